/*
 * Unlike the RelativeLayout bindings, getRoot here returns the public LinearLayout field
 * viphintRoot as the root.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogViphintBinding implements ViewBinding {
  @NonNull
  public LinearLayout viphintRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return viphintRoot;
  }
}
