/*
 * Declares the view references for the user's works screen: a list, its empty, loading and
 * visibility states, and a row of category entries. The subclass passes every mapped view to the
 * constructor, which keeps only the ones exposed as fields.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyWorksBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cyhbLayout;
    @NonNull
    public final RelativeLayout clickXstLayout;
    /**
     * Filled from the llEmpty view.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RelativeLayout fgqyLayout;
    @NonNull
    public final RelativeLayout hmkzLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rxfgLayout;
    @NonNull
    public final RelativeLayout tstLayout;
    @NonNull
    public final LinearLayout visible2Layout;
    /**
     * Filled from tvClicks, which is a LinearLayout despite its text-view prefix.
     */
    @NonNull
    public final LinearLayout clicksLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RelativeLayout wstLayout;
    @NonNull
    public final RelativeLayout wzjhLayout;
    /**
     * The text inside visible2Layout, filled from tvVisible2.
     */
    @NonNull
    public final TextView visible2Text;
    /**
     * Takes 21 views and stores 14. The four imgalgVisible views, relRootBgSet, title and tv2 are
     * received but dropped, so code outside cannot reach them through this binding.
     */
    public FragmentMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgalgVisible,
        TextView imgalgVisible2, ImageView imgalgVisible3, TextView imgalgVisible4, RelativeLayout linCyhb,
        RelativeLayout linClickXst, RelativeLayout linFgqy, RelativeLayout linHmkz, LinearLayout linLoading,
        RelativeLayout linRxfg, RelativeLayout linTst, LinearLayout linVisible2,
        RelativeLayout linWst, RelativeLayout linWzjh, LinearLayout llEmpty, RecyclerView recyclerView,
        RelativeLayout relRootBgSet, TextView title, TextView tv2, LinearLayout tvClicks,
        TextView tvVisible2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyhbLayout = linCyhb;
        this.clickXstLayout = linClickXst;
        this.emptyLayout = llEmpty;
        this.fgqyLayout = linFgqy;
        this.hmkzLayout = linHmkz;
        this.recyclerView = recyclerView;
        this.rxfgLayout = linRxfg;
        this.tstLayout = linTst;
        this.visible2Layout = linVisible2;
        this.clicksLayout = tvClicks;
        this.loadingLayout = linLoading;
        this.wstLayout = linWst;
        this.wzjhLayout = linWzjh;
        this.visible2Text = tvVisible2;
    }
}
