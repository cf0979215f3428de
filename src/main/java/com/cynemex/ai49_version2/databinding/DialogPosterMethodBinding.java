/*
 * Holds one public RelativeLayout, posterMethodRoot, and returns it from getRoot as the root view
 * of this binding.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPosterMethodBinding implements ViewBinding {
  @NonNull
  public RelativeLayout posterMethodRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return posterMethodRoot;
  }
}
