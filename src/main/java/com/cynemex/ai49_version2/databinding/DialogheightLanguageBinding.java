/*
 * Holds one public RelativeLayout, heightLanguageRoot, and returns that same field from getRoot as
 * the root view of this binding.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogheightLanguageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout heightLanguageRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return heightLanguageRoot;
  }
}
