/*
 * Binds the item_record layout, whose root is a LinearLayout: bind looks up ivCheckState, ivImage,
 * tvTime and tvTitle by ID in that order, uses the root itself as relRoot, and throws a
 * NullPointerException naming the first ID not found.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.ytkyangge.huihua.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckState;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheckState, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout relRoot, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckState = ivCheckState;
    this.ivImage = ivImage;
    this.relRoot = relRoot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams while attaching stays deferred; addView then runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is set before every search, so a break leaves the failing ID in it; ivCheckState is
    // searched first and so is reported ahead of any later gap.
    missingId: {
      id = R.id.ivCheckState;
      AppCompatImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast from the root instead of found by ID, so it can never be the missing view; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, ivCheckState, ivImage, relRoot, tvTime,
          tvTitle);
    }
    // A missing tvTitle, for instance, produces a message ending in ":id/tvTitle", the name
    // getResourceName gives in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
