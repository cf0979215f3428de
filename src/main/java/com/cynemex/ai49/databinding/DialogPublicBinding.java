/*
 * Wraps the dialog_public layout in a typed holder of its root and six required children. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in field order and
 * builds the binding only when all six are present; otherwise it throws, naming the first missing
 * id. tvNoClick and tvOkClick are held as LinearLayout containers here, not as single widgets.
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

import com.ytkyangge.huihua.R;

public final class DialogPublicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout, so the layout's top-level view must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final TextView tvClickYes;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final LinearLayout tvNoClick;

  @NonNull
  public final LinearLayout tvOkClick;

  @NonNull
  public final TextView tvnoclicks;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogPublicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull TextView tvClickYes, @NonNull TextView tvContext, @NonNull LinearLayout tvNoClick,
      @NonNull LinearLayout tvOkClick, @NonNull TextView tvnoclicks) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.tvClickYes = tvClickYes;
    this.tvContext = tvContext;
    this.tvNoClick = tvNoClick;
    this.tvOkClick = tvOkClick;
    this.tvnoclicks = tvnoclicks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view; attaching is left to the addView
    // below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each null result breaks out here, skipping the constructor call and reaching the throw; the
    // first missing id in field order is the one reported.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvNoClick;
      // findChildViewById is generic, so the declared type sets the cast. If the view with this id
      // is not a LinearLayout, this assignment throws ClassCastException rather than returning
      // null.
      LinearLayout tvNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClick == null) {
        break missingId;
      }

      id = R.id.tvOkClick;
      LinearLayout tvOkClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOkClick == null) {
        break missingId;
      }

      id = R.id.tvnoclicks;
      TextView tvnoclicks = ViewBindings.findChildViewById(rootView, id);
      if (tvnoclicks == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a RelativeLayout fails this
      // cast.
      return new DialogPublicBinding((RelativeLayout) rootView, alginRela, tvClickYes, tvContext,
          tvNoClick, tvOkClick, tvnoclicks);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
