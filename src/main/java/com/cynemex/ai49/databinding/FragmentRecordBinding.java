/*
 * Binding for the fragment_record layout that exposes eleven views plus emptyInclude, the nested
 * binding of an included layout. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_record, and bind attaches to a view that was already inflated. The short
 * forms fill in DataBindingUtil's default component before delegating.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final TextView btnSelectAll;

  /**
   * This is not a view but the EmptyLayoutBinding of an included layout; its own views are reached
   * through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyInclude;

  @NonNull
  public final ImageView imgClickFinish;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linClickAll;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteCount;

  /**
   * Assigns the fields in parameter order; the subclass that observes emptyInclude passes 1 as
   * _localFieldCount.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btDelete, TextView btnSelectAll, EmptyLayoutBinding emptyInclude,
      ImageView imgClickFinish, LinearLayout linBottom, LinearLayout linClickAll,
      LinearLayout llLoading, TextView mTitle, ProgressBar progressBar, RecyclerView recyclerView,
      TextView tvCancel, TextView tvDeleteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btnSelectAll = btnSelectAll;
    this.emptyInclude = emptyInclude;
    this.imgClickFinish = imgClickFinish;
    this.linBottom = linBottom;
    this.linClickAll = linClickAll;
    this.llLoading = llLoading;
    this.mTitle = mTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDeleteCount = tvDeleteCount;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view being one for fragment_record.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
