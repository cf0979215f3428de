/*
 * Binding for the fragment_new_hand layout that exposes its single RecyclerView and provides
 * static inflate and bind factories. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.fragment_new_hand. The shorter forms supply
 * DataBindingUtil's default component first.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public abstract class FragmentNewHandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding and keeps the
   * RecyclerView that a subclass located.
   */
  public FragmentNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentNewHandBinding>inflateInternal(inflater, R.layout.fragment_new_hand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHandBinding>inflateInternal(inflater, R.layout.fragment_new_hand, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_new_hand; no new views are created.
   */
  public static FragmentNewHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHandBinding)bind(component, view, R.layout.fragment_new_hand);
  }
}
