/*
 * Holds a RelativeLayout as the root view and returns it from getRoot, as the ViewBinding contract
 * requires.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecord222Binding implements ViewBinding {

  @NonNull public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
