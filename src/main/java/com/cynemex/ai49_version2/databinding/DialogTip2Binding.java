/*
 * Holds one public RelativeLayout, tip2Root, and returns it from getRoot as this binding's root
 * view.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTip2Binding implements ViewBinding {
  @NonNull
  public RelativeLayout tip2Root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return tip2Root;
  }
}
