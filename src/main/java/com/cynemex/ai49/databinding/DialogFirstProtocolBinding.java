/*
 * Binds the dialog_first_protocol layout: inflate creates the tree, and bind collects six required
 * children (three linear layouts, two text views and an image view) under the RelativeLayout root.
 * A missing child aborts bind with a NullPointerException naming its resource, so a returned
 * binding has every field set.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogFirstProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvPrimary;

  @NonNull
  public final ImageView tvPrimaryClose;

  @NonNull
  public final LinearLayout tvSecondary;

  /**
   * Assigns each field once. With a private constructor and bind as its only caller, the fields
   * cannot be set to views outside this tree.
   */
  private DialogFirstProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alginRela, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull LinearLayout tvPrimary, @NonNull ImageView tvPrimaryClose,
      @NonNull LinearLayout tvSecondary) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.title = title;
    this.tvContent = tvContent;
    this.tvPrimary = tvPrimary;
    this.tvPrimaryClose = tvPrimaryClose;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout's own
    // root. When attachToParent is true, the explicit addView does the attaching and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_first_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets every failed lookup share one error path below instead of repeating
    // the throw six times.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      LinearLayout tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvPrimaryClose;
      ImageView tvPrimaryClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryClose == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      LinearLayout tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException even though all children were found.
      return new DialogFirstProtocolBinding((RelativeLayout) rootView, alginRela, title, tvContent,
          tvPrimary, tvPrimaryClose, tvSecondary);
    }
    // id is the ID of the lookup that failed. For example, if tvPrimaryClose is absent, the later
    // tvSecondary lookup is skipped and the message names tvPrimaryClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
