/*
 * Receives 33 views of the result layout in alphabetical id order and keeps 25 of them in
 * single-letter final fields, passing the component, root and local field count to
 * ViewDataBinding. The letters run in the same order as the kept parameters, so adding a kept view
 * means shifting every later letter.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_ai_drawing_result that DrawingFragment reads. The fields carry the obfuscated
 * letters DrawingFragment uses: they follow the 25 ids it reads in alphabetical order (a =
 * deleteicon2 ... y = tvVisibleHint). adLayout, imgArrow, linMSC, linTop, relTop, tvClickFz, tvDes
 * and viewLineVisible are accepted but not kept.
 */
public abstract class FragmentAiDrawingResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    /**
     * e and f hold linRoot2 and linShared.
     */
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final TextView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final TextView k;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    /**
     * o and p are the two RelativeLayouts, relAlgBg2 and relSet.
     */
    @NonNull
    public final RelativeLayout o;
    @NonNull
    public final RelativeLayout p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    /**
     * u holds tvFinish, which is typed LinearLayout, not TextView.
     */
    @NonNull
    public final LinearLayout u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;
    /**
     * y holds tvVisibleHint, also typed LinearLayout.
     */
    @NonNull
    public final LinearLayout y;
    /**
     * Order matters because many parameters share a type. The compiler cannot catch two swapped
     * TextViews, such as llDelete and llSave, which would land in g and k the wrong way round.
     */
    public FragmentAiDrawingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, ImageView deleteicon2, ImageView imgArrow, ImageView imgClickFinish,
        ImageView imgSet, ImageView ivLoadAiMessage, LinearLayout linMSC, LinearLayout linRoot2,
        LinearLayout linShared, LinearLayout linTop, TextView llDelete, LinearLayout llError,
        LinearLayout llLoading, LinearLayout llNetResult, TextView llSave,
        LinearLayout llSaveContainer, TextView llShare, TextView mTitle, RelativeLayout relAlgBg2,
        RelativeLayout relSet, RelativeLayout relTop, TextView tvAgain, TextView tvAgainContainer,
        TextView tvClickFz, TextView tvComple, TextView tvDes, TextView tvErrorText,
        LinearLayout tvFinish, TextView tvSave2, TextView tvSet, TextView tvTime222,
        LinearLayout tvVisibleHint, View viewLineVisible) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = deleteicon2;
        this.b = imgClickFinish;
        this.c = imgSet;
        this.d = ivLoadAiMessage;
        this.e = linRoot2;
        this.f = linShared;
        this.g = llDelete;
        this.h = llError;
        this.i = llLoading;
        this.j = llNetResult;
        this.k = llSave;
        this.l = llSaveContainer;
        this.m = llShare;
        // n takes mTitle and x takes tvTime222, both TextViews.
        this.n = mTitle;
        this.o = relAlgBg2;
        this.p = relSet;
        this.q = tvAgain;
        this.r = tvAgainContainer;
        this.s = tvComple;
        this.t = tvErrorText;
        this.u = tvFinish;
        this.v = tvSave2;
        this.w = tvSet;
        this.x = tvTime222;
        this.y = tvVisibleHint;
    }
}
