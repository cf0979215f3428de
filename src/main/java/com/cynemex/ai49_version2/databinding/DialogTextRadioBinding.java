/*
 * Holds one public RelativeLayout, textRadioRoot, and returns it from getRoot as the root view of
 * this binding.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTextRadioBinding implements ViewBinding {
  @NonNull
  public RelativeLayout textRadioRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return textRadioRoot;
  }
}
