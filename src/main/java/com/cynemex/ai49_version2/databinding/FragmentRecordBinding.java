/*
 * Declares the record screen's view references: a list with loading and empty states, and a bottom
 * bar for selecting and deleting entries. The empty state is a nested binding, not a plain view,
 * so its own views are reached through that field.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btDeleteLayout;
    @NonNull
    public final ImageView closeImage;
    /**
     * A nested binding for the included empty layout. The subclass registers it as contained so
     * its pending state and lifecycle follow this one.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView titleText;
    /**
     * Receives twelve views and keeps nine; btnSelectAll, mTitle and progressBar are not stored.
     * titleText receives the tvCancel view and cancelText receives tvDeleteCount, so code that
     * writes the delete count goes through cancelText.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btDelete, TextView btnSelectAll, EmptyLayoutBinding emptyLayout,
        ImageView imgClickFinish, LinearLayout linBottom, LinearLayout linClickAll,
        LinearLayout llLoading, TextView mTitle, ProgressBar progressBar,
        RecyclerView recyclerView, TextView tvCancel, TextView tvDeleteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeleteLayout = btDelete;
        this.emptyLayout = emptyLayout;
        this.closeImage = imgClickFinish;
        this.bottomLayout = linBottom;
        this.selectAllLayout = linClickAll;
        this.loadingLayout = llLoading;
        this.recyclerView = recyclerView;
        this.titleText = tvCancel;
        this.cancelText = tvDeleteCount;
    }
}
