/*
 * Declares the data-binding class for vw_activity_video_pick, exposing its eleven id-bearing views
 * as public fields. The class is abstract: the static inflate and bind methods hand the layout id
 * to the data-binding library, which builds the concrete subclass and fills the fields through the
 * constructor. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ProgressBar pbVideoPick;

  @NonNull
  public final RelativeLayout relalg3;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final View rvTopDivider;

  @NonNull
  public final RecyclerView rvVideoPick;

  @NonNull
  public final RelativeLayout tbPick;

  @NonNull
  public final TextView tvFolder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, with no null checks.
   */
  public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFolder, LinearLayout llFolder, TextView mTitle, ProgressBar pbVideoPick,
      RelativeLayout relalg3, RelativeLayout rlBack, RelativeLayout rlDone, View rvTopDivider,
      RecyclerView rvVideoPick, RelativeLayout tbPick, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFolder = ivFolder;
    this.llFolder = llFolder;
    this.mTitle = mTitle;
    this.pbVideoPick = pbVideoPick;
    this.relalg3 = relalg3;
    this.rlBack = rlBack;
    this.rlDone = rlDone;
    this.rvTopDivider = rvTopDivider;
    this.rvVideoPick = rvVideoPick;
    this.tbPick = tbPick;
    this.tvFolder = tvFolder;
  }

  @NonNull
  public static VwActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both inflate paths go
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VwActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VwActivityVideoPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VwActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it. root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<VwActivityVideoPickBinding>inflateInternal(inflater, R.layout.vw_activity_video_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VwActivityVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VwActivityVideoPickBinding>inflateInternal(inflater, R.layout.vw_activity_video_pick, null, false, component);
  }

  @Deprecated
  public static VwActivityVideoPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library knows which binding to create for an already inflated
    // view; the result is cast to this type.
    return (VwActivityVideoPickBinding)bind(component, view, R.layout.vw_activity_video_pick);
  }
}
