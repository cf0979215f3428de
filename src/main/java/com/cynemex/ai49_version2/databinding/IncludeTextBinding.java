/*
 * Wraps a ConstraintLayout root and returns it from getRoot. The field is public and not final, so
 * callers assign it, and getRoot returns null until they do.
 */
package com.cynemex.ai49_version2.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
