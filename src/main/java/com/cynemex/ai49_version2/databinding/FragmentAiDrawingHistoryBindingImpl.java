/*
 * Binds a small layout with no binding variables: a nine-entry ID table fills slots 1 to 9 of a
 * 10-slot array, the array constructor casts each slot and passes it to the superclass, and slot 0
 * is kept as the root LinearLayout. A dirty-flag word, locked on this object, marks a pending
 * rebind that executeBindings only clears.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public class FragmentAiDrawingHistoryBindingImpl extends FragmentAiDrawingHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.titileTime, 2);
        sViewsWithIds.put(R.id.tvGo, 3);
        sViewsWithIds.put(R.id.imgSet, 4);
        sViewsWithIds.put(R.id.llSaveContainer, 5);
        sViewsWithIds.put(R.id.llDelete, 6);
        // llSave is put before llShare but takes slot 8 while llShare takes 7; the order of put
        // calls does not matter, only the slot numbers, which the casts in the constructor follow.
        sViewsWithIds.put(R.id.llSave, 8);
        sViewsWithIds.put(R.id.llShare, 7);
        sViewsWithIds.put(R.id.adLayout, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAiDrawingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one past the highest slot 9 in the table, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAiDrawingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[4], filled from imgSet, is cast to RoundedImageView from the
        // shapeimageview library, so the view at this ID must be of that class.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
