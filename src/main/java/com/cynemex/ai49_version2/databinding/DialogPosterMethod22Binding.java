/*
 * Holds one public RelativeLayout, posterMethod22Root, and returns that same field from getRoot as
 * the root view of this binding.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPosterMethod22Binding implements ViewBinding {
  @NonNull
  public RelativeLayout posterMethod22Root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return posterMethod22Root;
  }
}
