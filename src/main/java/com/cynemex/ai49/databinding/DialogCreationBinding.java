/*
 * Binds the dialog_creation layout: inflate builds the view tree, and bind finds the image and
 * linear-layout children by ID. bind returns a binding that holds them together with the
 * RelativeLayout root, or throws if either child is absent.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgalg;

  @NonNull
  public final LinearLayout linAlg;

  /**
   * Only bind calls this, after confirming both children exist, so neither field is ever null.
   */
  private DialogCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgalg,
      @NonNull LinearLayout linAlg) {
    this.rootView = rootView;
    this.imgalg = imgalg;
    this.linAlg = linAlg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the root is attached by addView below
    // when requested. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Children are looked up in a fixed order, imgalg before linAlg, so when both are missing
      // the exception names imgalg.
      id = R.id.imgalg;
      ImageView imgalg = ViewBindings.findChildViewById(rootView, id);
      if (imgalg == null) {
        break missingId;
      }

      id = R.id.linAlg;
      LinearLayout linAlg = ViewBindings.findChildViewById(rootView, id);
      if (linAlg == null) {
        break missingId;
      }

      return new DialogCreationBinding((RelativeLayout) rootView, imgalg, linAlg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. If
    // the ID is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
