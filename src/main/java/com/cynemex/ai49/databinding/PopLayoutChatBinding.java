/*
 * Binds the pop_layout_chat layout, holding its root LinearLayout and the two LinearLayout
 * children linEdit and linEdit2. inflate creates the view tree and hands it to bind, which looks
 * up each child by id and throws if any is absent. A returned binding therefore always has all
 * three views set.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class PopLayoutChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linEdit2;

  private PopLayoutChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linEdit2) {
    this.rootView = rootView;
    this.linEdit = linEdit;
    this.linEdit2 = linEdit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives. Attaching happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.pop_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      // Checked only after linEdit is found, so when both are missing the error names linEdit.
      id = R.id.linEdit2;
      LinearLayout linEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit2 == null) {
        break missingId;
      }

      return new PopLayoutChatBinding((LinearLayout) rootView, linEdit, linEdit2);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
