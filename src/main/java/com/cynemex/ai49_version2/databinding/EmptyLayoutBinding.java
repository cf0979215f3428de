/*
 * Abstract ViewDataBinding base whose constructor forwards the component, root view and local
 * field count; EmptyLayoutBindingImpl passes the LinearLayout from its bindings array.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
