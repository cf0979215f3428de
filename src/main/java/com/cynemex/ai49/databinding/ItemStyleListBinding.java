/*
 * Binds one inflated item_style_list layout by finding its image and text children by id and
 * keeping them with the root LinearLayout, so callers skip repeated findViewById calls. Both
 * inflate overloads end in bind, which either returns a complete binding or throws.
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

public final class ItemStyleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView tv;

  private ItemStyleListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout linRoot, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.linRoot = linRoot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout's own root, while
    // parent still supplies layout params. Attaching is then done by hand, and passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // linRoot is the root view itself, cast rather than looked up, so it and getRoot return the
      // same object.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemStyleListBinding((LinearLayout) rootView, ivImage, linRoot, tv);
    }
    // id still holds the resource being looked up when the break happened, so the message names
    // the first missing child. For example, it names ivImage when the image is absent, even if tv
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
