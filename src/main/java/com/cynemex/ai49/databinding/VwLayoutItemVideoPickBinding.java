/*
 * Binds the vw_layout_item_video_pick layout: a RelativeLayout root holding the RelativeLayout
 * bigall, the ImageViews cbx and iv_thumbnail, and a plain View shadow. inflate creates the
 * unattached tree, attaches it on request, and hands it to bind. bind looks the four children up
 * in a fixed order and throws on the first missing one, so a returned binding has every field set.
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

public final class VwLayoutItemVideoPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigall;

  @NonNull
  public final ImageView cbx;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final View shadow;

  private VwLayoutItemVideoPickBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigall, @NonNull ImageView cbx, @NonNull ImageView ivThumbnail,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.bigall = bigall;
    this.cbx = cbx;
    this.ivThumbnail = ivThumbnail;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLayoutItemVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLayoutItemVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.vw_layout_item_video_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLayoutItemVideoPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run bigall, cbx, iv_thumbnail, then shadow. id is updated before each one so the
      // code after the block names the one that failed.
      id = R.id.bigall;
      RelativeLayout bigall = ViewBindings.findChildViewById(rootView, id);
      if (bigall == null) {
        break missingId;
      }

      id = R.id.cbx;
      ImageView cbx = ViewBindings.findChildViewById(rootView, id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow is kept as a plain View, so any view type with this id satisfies it.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; bigall is a separate child, not the root.
      return new VwLayoutItemVideoPickBinding((RelativeLayout) rootView, bigall, cbx, ivThumbnail,
          shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
