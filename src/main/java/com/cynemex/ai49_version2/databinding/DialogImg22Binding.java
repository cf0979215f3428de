/*
 * Holds one public RelativeLayout, img22Root, and returns it from getRoot as this binding's root
 * view.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogImg22Binding implements ViewBinding {
  @NonNull
  public RelativeLayout img22Root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return img22Root;
  }
}
