/*
 * Ties the views of the dialog_cancel layout to typed fields. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up each required child by ID and builds the
 * binding only when all five are found. The binding keeps the root RelativeLayout and the child
 * views for its lifetime and exposes them as final fields, so callers read views from it instead
 * of searching the tree again.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.XEditText;
import com.ytkyangge.huihua.R;

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final XEditText password;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tvClickYes;

  @NonNull
  public final LinearLayout tvnoclicks;

  /**
   * Private, so bind is the only way to build an instance. Since bind checks every child for null
   * first, each field here is non-null and refers to a view inside rootView.
   */
  private DialogCancelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull XEditText password, @NonNull TextView title, @NonNull LinearLayout tvClickYes,
      @NonNull LinearLayout tvnoclicks) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.password = password;
    this.title = title;
    this.tvClickYes = tvClickYes;
    this.tvnoclicks = tvnoclicks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and leaves it unattached, so the caller must place getRoot()
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters and
    // the inflater returns the layout's own root rather than the parent. Attaching is done by
    // addView below, and if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.password;
      XEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      LinearLayout tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      id = R.id.tvnoclicks;
      LinearLayout tvnoclicks = ViewBindings.findChildViewById(rootView, id);
      if (tvnoclicks == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new DialogCancelBinding((RelativeLayout) rootView, alginRela, password, title,
          tvClickYes, tvnoclicks);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if alginRela is found but password is not, id still equals the password ID and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
