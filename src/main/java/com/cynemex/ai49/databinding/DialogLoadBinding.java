/*
 * Binds the dialog_load layout: inflate creates the tree, and bind resolves an image view and two
 * text views under the RelativeLayout root. bind fails with the name of the first view it cannot
 * find.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadAiMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv2;

  /**
   * Called only from bind after all three lookups succeed, so each field is a non-null view of
   * this tree.
   */
  private DialogLoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoadAiMessage,
      @NonNull TextView title, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ivLoadAiMessage = ivLoadAiMessage;
    this.title = title;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent. The
    // optional addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order is ivLoadAiMessage, title, tv2. The first null stops the sequence, so later
      // views are never searched.
      id = R.id.ivLoadAiMessage;
      ImageView ivLoadAiMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadAiMessage == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // view.
      return new DialogLoadBinding((RelativeLayout) rootView, ivLoadAiMessage, title, tv2);
    }
    // For example, if ivLoadAiMessage and title are found but tv2 is not, id holds the tv2 ID and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
