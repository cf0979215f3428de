/*
 * Holds one public RelativeLayout, publicRoot, and returns it from getRoot as this binding's root
 * view.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPublicBinding implements ViewBinding {
  @NonNull
  public RelativeLayout publicRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return publicRoot;
  }
}
