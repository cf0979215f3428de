/*
 * Holds typed references to the views of the fragment_my_works layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_works. The
 * one-argument forms fill in the default binding component from DataBindingUtil before delegating.
 * This abstract class only declares and stores the fields; a concrete subclass locates the views
 * and passes them to the constructor, after which the final fields never change.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public abstract class FragmentMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgalgVisible;

  @NonNull
  public final TextView imgalgVisible2;

  @NonNull
  public final ImageView imgalgVisible3;

  @NonNull
  public final TextView imgalgVisible4;

  @NonNull
  public final RelativeLayout linCYHB;

  @NonNull
  public final RelativeLayout linClickXST;

  @NonNull
  public final RelativeLayout linFGQY;

  @NonNull
  public final RelativeLayout linHMKZ;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final RelativeLayout linRXFG;

  @NonNull
  public final RelativeLayout linTST;

  @NonNull
  public final LinearLayout linVisible2;

  @NonNull
  public final RelativeLayout linWST;

  @NonNull
  public final RelativeLayout linWZJH;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRootBgSet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout tvClicks;

  @NonNull
  public final TextView tvVisible2;

  /**
   * Stores each view exactly as given; the first three arguments go unchanged to ViewDataBinding,
   * where _localFieldCount tells it how many observed fields this binding tracks.
   */
  public FragmentMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgalgVisible, TextView imgalgVisible2, ImageView imgalgVisible3,
      TextView imgalgVisible4, RelativeLayout linCYHB, RelativeLayout linClickXST,
      RelativeLayout linFGQY, RelativeLayout linHMKZ, LinearLayout linLoading,
      RelativeLayout linRXFG, RelativeLayout linTST, LinearLayout linVisible2,
      RelativeLayout linWST, RelativeLayout linWZJH, LinearLayout llEmpty, RecyclerView recyclerView,
      RelativeLayout relRootBgSet, TextView title, TextView tv2, LinearLayout tvClicks,
      TextView tvVisible2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgalgVisible = imgalgVisible;
    this.imgalgVisible2 = imgalgVisible2;
    this.imgalgVisible3 = imgalgVisible3;
    this.imgalgVisible4 = imgalgVisible4;
    this.linCYHB = linCYHB;
    this.linClickXST = linClickXST;
    this.linFGQY = linFGQY;
    this.linHMKZ = linHMKZ;
    this.linLoading = linLoading;
    this.linRXFG = linRXFG;
    this.linTST = linTST;
    this.linVisible2 = linVisible2;
    this.linWST = linWST;
    this.linWZJH = linWZJH;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.relRootBgSet = relRootBgSet;
    this.title = title;
    this.tv2 = tv2;
    this.tvClicks = tvClicks;
    this.tvVisible2 = tvVisible2;
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload below, using
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, a non-null root
    // only supplies layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorksBinding>inflateInternal(inflater, R.layout.fragment_my_works, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorksBinding>inflateInternal(inflater, R.layout.fragment_my_works, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_my_works instead of creating new views.
   */
  public static FragmentMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view being one for fragment_my_works.
    return (FragmentMyWorksBinding)bind(component, view, R.layout.fragment_my_works);
  }
}
