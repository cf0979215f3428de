/*
 * Binds the dialog_img22 layout, whose RelativeLayout root holds one required image child. bind
 * checks for that child and returns a binding in which relClick and the root are the same view.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogImg22Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final RelativeLayout relClick;

  /**
   * When built by bind, relClick and rootView refer to the same object, so listeners or changes
   * applied to either affect the whole dialog root.
   */
  private DialogImg22Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSet,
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
  public static DialogImg22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImg22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned. addView then attaches it
    // when asked, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_img22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImg22Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSet;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      // The root view itself serves as relClick.
      RelativeLayout relClick = (RelativeLayout) rootView;

      // No lookup is needed for relClick, so imgSet is the only child whose absence can reach the
      // throw below.
      return new DialogImg22Binding((RelativeLayout) rootView, imgSet, relClick);
    }
    // id can only hold the imgSet ID at this point. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
