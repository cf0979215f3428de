/*
 * Holds a public TextView, footerRoot, and returns it from getRoot as this binding's root view.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  public TextView footerRoot;

  @Override
  @NonNull
  public TextView getRoot() {
    return footerRoot;
  }
}
