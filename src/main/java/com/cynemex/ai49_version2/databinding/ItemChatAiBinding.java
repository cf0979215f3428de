/*
 * Returns a LinearLayout root for the chat item. The root lives in a public, non-final field that
 * callers set directly.
 */
package com.cynemex.ai49_version2.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChatAiBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
