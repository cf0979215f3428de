package com.cynemex.ai49_version2.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynemex.ai49_version2.util.pickvideo.MaxHeightLayout;

/**
 * Root is the MaxHeightLayout in rootView, so callers get that type without a cast.
 */
public final class VwLayoutFolderListBinding implements ViewBinding {

  @NonNull public MaxHeightLayout rootView;

  @Override
  @NonNull
  public MaxHeightLayout getRoot() {
    return rootView;
  }

}
