/*
 * Exposes the text-style screen's views as final fields: the banner container, a back control
 * typed as TextView, the RecyclerView, the confirm control and four tab labels. The constructor
 * receives them in alphabetical id order and only stores each one, handing the component, root and
 * local field count to ViewDataBinding.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_text_style that TextStyleActivity reads.
 */
public abstract class ActivityTextStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    /**
     * Parameter order must match the Impl's casts. Swapping two TextViews, such as tvTab1 and
     * tvTab2, would still compile but give callers the wrong view.
     */
    public ActivityTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bannerContainer, TextView ivBack, RecyclerView recyclerView, TextView tvConfirm,
        TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
    }
}
