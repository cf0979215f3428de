/*
 * Binds the main screen's layout, rooted in a RelativeLayout, to the fields of FragmentMainBinding
 * through a 12-slot array built by mapBindings. The constructor chain maps the views, stores the
 * root, clears its tag, registers the binding on the root and invalidates. The dirty flag then
 * moves from 0x1 to 0 on the first executeBindings, which is the only state this class changes.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers from 1 to 11; slot 0 is the root, which gives the array length of 12 passed in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.altv, 1);
        sViewsWithIds.put(R.id.linSet, 2);
        sViewsWithIds.put(R.id.tvalg2, 3);
        sViewsWithIds.put(R.id.tvalg3, 4);
        sViewsWithIds.put(R.id.tvMores, 5);
        sViewsWithIds.put(R.id.linClickAihh, 6);
        sViewsWithIds.put(R.id.linClickTST, 7);
        sViewsWithIds.put(R.id.linClickCYHB, 8);
        sViewsWithIds.put(R.id.linClickWZJS, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tvAlg, 11);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature. Slot 8 (linClickCYHB) goes to the
        // linClickCyhb parameter before slot 7 (linClickTST) goes to linClickTst, so swapping
        // these two casts would bind the wrong cards.
        super(bindingComponent, root, 0, (TextView)bindings[1], (CardView)
                bindings[6], (CardView) bindings[8], (CardView) bindings[7],
            (CardView) bindings[9], (ImageView) bindings[2], (RecyclerView)
                bindings[10], (TextView) bindings[11], (TextView)bindings[5], (TextView)
                bindings[3], (TextView)bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root layout before the binding itself is registered on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules executeBindings, so the binding counts as pending
        // until that call arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against executeBindings clearing it at the same moment.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only effect of a bind pass is to clear the pending flag.
            mDirtyFlags = 0;
        }
    }
}
