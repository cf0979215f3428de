/*
 * Binds the dialog_img layout: inflate creates it, and bind finds the ImageViewTouch child and a
 * RelativeLayout child by ID, throwing a NullPointerException that names whichever is missing
 * first.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.view.imagezoom.ImageViewTouch;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouch imgSet;

  @NonNull
  public final RelativeLayout relClick;

  /**
   * Both children come from successful lookups in bind, so neither field is null. relClick is
   * found by its own ID here rather than taken from the root.
   */
  private DialogImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewTouch imgSet,
      @NonNull RelativeLayout relClick) {
    this.rootView = rootView;
    this.imgSet = imgSet;
    this.relClick = relClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the layout root. A null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSet;
      ImageViewTouch imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      // Checked after imgSet, so if both are missing the exception reports imgSet.
      id = R.id.relClick;
      RelativeLayout relClick = ViewBindings.findChildViewById(rootView, id);
      if (relClick == null) {
        break missingId;
      }

      return new DialogImgBinding((RelativeLayout) rootView, imgSet, relClick);
    }
    // Turns the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
