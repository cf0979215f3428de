/*
 * Holds the views of the AI drawing result screen and keeps a dirty-flag state machine in which no
 * data variables are bound. The first constructor passes the inflated root to mapBindings, which
 * fills a 34-slot array using the id-to-slot table. The second constructor hands those slots to
 * the superclass, marks the root, and calls invalidateAll. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears the flag, so hasPendingBindings is true from
 * construction until the first executeBindings run.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ytkyangge.huihua.R;

public class FragmentAiDrawingResultBindingImpl extends FragmentAiDrawingResultBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the tagged root, so the highest slot, 33 for tvVisibleHint, gives an array length of
     * 34.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relTop, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.imgClickFinish, 3);
        sViewsWithIds.put(R.id.deleteicon2, 4);
        sViewsWithIds.put(R.id.linRoot2, 5);
        sViewsWithIds.put(R.id.relSet, 6);
        sViewsWithIds.put(R.id.imgSet, 7);
        sViewsWithIds.put(R.id.linShared, 8);
        sViewsWithIds.put(R.id.linMSC, 9);
        sViewsWithIds.put(R.id.linTop, 10);
        sViewsWithIds.put(R.id.imgArrow, 11);
        sViewsWithIds.put(R.id.viewLineVisible, 12);
        sViewsWithIds.put(R.id.tvDes, 13);
        sViewsWithIds.put(R.id.tvClickFz, 14);
        sViewsWithIds.put(R.id.relAlgBg2, 15);
        sViewsWithIds.put(R.id.tvTime222, 16);
        sViewsWithIds.put(R.id.llLoading, 17);
        sViewsWithIds.put(R.id.ivLoadAiMessage, 18);
        sViewsWithIds.put(R.id.tvSet, 19);
        sViewsWithIds.put(R.id.llError, 20);
        sViewsWithIds.put(R.id.tvAgain, 21);
        sViewsWithIds.put(R.id.tvErrorText, 22);
        sViewsWithIds.put(R.id.llSaveContainer, 23);
        sViewsWithIds.put(R.id.tvAgainContainer, 24);
        sViewsWithIds.put(R.id.llSave, 25);
        sViewsWithIds.put(R.id.llShare, 26);
        sViewsWithIds.put(R.id.llDelete, 27);
        sViewsWithIds.put(R.id.llNetResult, 28);
        sViewsWithIds.put(R.id.tvComple, 29);
        sViewsWithIds.put(R.id.tvSave2, 30);
        sViewsWithIds.put(R.id.tvFinish, 31);
        sViewsWithIds.put(R.id.adLayout, 32);
        sViewsWithIds.put(R.id.tvVisibleHint, 33);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll. Bit 0x1 is the
     * only bit this class sets afterwards.
     */
    public long mDirtyFlags = -1L;

    public FragmentAiDrawingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root plus the 33 ids in sViewsWithIds. A slot above 33 would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentAiDrawingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route. The casts follow the
        // superclass parameter order, not slot order. For example, the first view is slot 32
        // (adLayout) and the second is slot 4 (deleteicon2). A view whose layout type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout, so the view carries no binding
        // marker besides the one set next.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Must run after the fields are assigned, because the requested rebind ends in
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single 0x1 bit, replacing the -1 start value. The lock
                // pairs with the one in executeBindings, which clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a requested rebind has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id and stores nothing, so no variable set on this
            // binding reaches the views.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, and every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. No view is written, so hasPendingBindings
            // becomes false right after this runs.
            mDirtyFlags = 0;
        }
    }
}
