/*
 * Binds the item_main_list layout: bind finds three descendants by ID, reuses the root as relRoot,
 * and throws a NullPointerException naming the first ID it cannot find, so returned bindings never
 * hold nulls.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.ytkyangge.huihua.R;

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final LinearLayout tvInput;

  @NonNull
  public final TextView tvSet;

  private ItemMainListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout relRoot, @NonNull LinearLayout tvInput, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.relRoot = relRoot;
    this.tvInput = tvInput;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that container's LayoutParams;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivImage;
      // RoundedImageView comes from the shapeimageview library; the view with this ID must be of
      // that class or the assignment throws ClassCastException.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot fail the missing check; a root other than LinearLayout
      // throws ClassCastException here, before tvInput is searched.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.tvInput;
      LinearLayout tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new ItemMainListBinding((LinearLayout) rootView, ivImage, relRoot, tvInput, tvSet);
    }
    // Only a break reaches here, with id holding the missing view's ID, e.g. tvSet when ivImage
    // and tvInput were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
