/*
 * Base of the activity_mine_main binding: eighteen final view references, each set once by the
 * constructor from the arguments a subclass passes, with nothing added to ViewDataBinding.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_mine_main that MineNewFragment reads. The fields carry the obfuscated letters
 * MineNewFragment uses; they follow the layout ids in alphabetical order (a = imgalg3 ... r =
 * username).
 */
public abstract class ActivityMineMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final ImageView b;
    /**
     * c through g are the five LinearLayouts, taken from lin1, lin2, linJC, linNotDate and linSet
     * in that order.
     */
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final LinearLayout g;
    @NonNull
    public final TextView h;
    /**
     * i holds the view passed as recyclerView, and j the one passed as recyclerViewPhoto.
     */
    @NonNull
    public final RecyclerView i;
    @NonNull
    public final RecyclerView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    /**
     * Parameters keep the layout id names and are stored in the fields a to r in the same order,
     * so argument order alone decides which view each letter holds. There are ten TextViews, five
     * LinearLayouts and two RecyclerViews among them, so a swap of same-typed arguments still
     * compiles.
     */
    public ActivityMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgalg3, ImageView imgsetHeaders, LinearLayout lin1, LinearLayout lin2,
        LinearLayout linJC, LinearLayout linNotDate, LinearLayout linSet, TextView loginOut,
        RecyclerView recyclerView, RecyclerView recyclerViewPhoto, TextView tvClickPuy,
        TextView tvClickQCZ, TextView tvSKDH, TextView tvTextBottoms, TextView tvWdzp,
        TextView tvnhwd2, TextView tvnhwdl, TextView username) {
        // _localFieldCount is the number of observable fields tracked; ActivityMineMainBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = imgalg3;
        this.b = imgsetHeaders;
        this.c = lin1;
        this.d = lin2;
        this.e = linJC;
        this.f = linNotDate;
        this.g = linSet;
        this.h = loginOut;
        this.i = recyclerView;
        this.j = recyclerViewPhoto;
        this.k = tvClickPuy;
        this.l = tvClickQCZ;
        this.m = tvSKDH;
        this.n = tvTextBottoms;
        this.o = tvWdzp;
        this.p = tvnhwd2;
        this.q = tvnhwdl;
        this.r = username;
    }
}
