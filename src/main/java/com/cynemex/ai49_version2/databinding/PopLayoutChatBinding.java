/*
 * Holds a LinearLayout as the root view and returns it from getRoot, as the ViewBinding contract
 * requires.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopLayoutChatBinding implements ViewBinding {

  @NonNull public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
