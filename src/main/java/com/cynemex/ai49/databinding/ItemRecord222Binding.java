/*
 * Binds the item_record222 layout, whose root is a RelativeLayout: bind finds ivImage, tvInput and
 * tvTime by ID, reuses the root as relRoot, and on the first missing ID throws a
 * NullPointerException naming it instead of returning.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.ytkyangge.huihua.R;

public final class ItemRecord222Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same object as rootView, with the same type.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTime;

  private ItemRecord222Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RelativeLayout relRoot,
      @NonNull TextView tvInput, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.relRoot = relRoot;
    this.tvInput = tvInput;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecord222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecord222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its LayoutParams without attaching; addView attaches only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecord222Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each ID is written to id before its search, so a break carries the failing ID out to the
    // throw; ivImage is checked first and is the one named if several are missing.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root and not searched, so this step never breaks out and leaves id
      // unchanged; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecord222Binding((RelativeLayout) rootView, ivImage, relRoot, tvInput, tvTime);
    }
    // getResourceName turns the ID into package:type/entry text, e.g. ending in "id/tvTime" when
    // only tvTime was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
