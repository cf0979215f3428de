/*
 * Binds the record screen, including a nested empty-layout binding, into a 14-slot array. Slot 1
 * is a RelativeLayout whose include fills slot 2, and slots 3 to 13 come from the id table. The
 * parent owns the child binding: invalidation, pending checks, lifecycle owner and executeBindings
 * are all forwarded to it. Changes the child reports come back through onFieldChange as local
 * field 0 and set bit 0x1, while invalidation of the parent itself uses bit 0x2.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    /**
     * Describes the one include in this layout, so mapBindings builds its binding instead of
     * leaving a plain view in the slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Within the view in slot 1, the include tagged empty_layout is bound with the
        // empty_layout resource and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        // Plain ids start at slot 3, after the root (0), the container (1) and the include (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClickFinish, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llLoading, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.linBottom, 9);
        sViewsWithIds.put(R.id.linClickAll, 10);
        sViewsWithIds.put(R.id.btnSelectAll, 11);
        sViewsWithIds.put(R.id.btDelete, 12);
        sViewsWithIds.put(R.id.tvDeleteCount, 13);
    }
    /**
     * The root layout from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    // Holds the included empty layout
    @NonNull
    public final RelativeLayout contentLayout;
    public long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the container, the include and the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is the included emptyLayout. That index is what
        // onFieldChange matches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.cynemex.ai49_version2.databinding.EmptyLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Links the child binding to this one, so the child is tracked and rebinds as part of this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        // The container from slot 1 has its mapping tag cleared, like the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidation. Bit 0x1 stays free for changes
                // reported by the included layout.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both rebind in the same pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id returns true and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((com.cynemex.ai49_version2.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(com.cynemex.ai49_version2.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other field of the child is ignored here
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 so a pending 0x2 invalidation is kept, for example 0x2 |
                        // 0x1 gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes the same lifecycle owner as its parent.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits before the child runs, so a change reported during the child's pass
            // sets a fresh flag.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(emptyLayout);
    }
}
