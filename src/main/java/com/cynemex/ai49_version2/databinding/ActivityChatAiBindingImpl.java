/*
 * Concrete binding for activity_chat_ai that finds every view in one walk of the inflated tree and
 * hands them to the parent constructor. sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills, with slot 0 holding the root. The layout declares no variables or
 * observables, so the remaining methods only track whether a rebind is pending. invalidateAll sets
 * the dirty flag, executeBindings clears it and hasPendingBindings reports it.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityChatAiBindingImpl extends ActivityChatAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0, and the highest slot, 9,
        // makes the array length 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.imgClickFinish, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.imgClickRight, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.edittext, 7);
        sViewsWithIds.put(R.id.ivSend, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
    }

    public ActivityChatAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in slot order, and the private constructor casts them into
        // the order the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Slot 0 becomes relRoots, slot 1 rootLayout and slot 9 adLayout, following the ids
        // registered above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // a later bind can find it.
        this.relRoots.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending and requests one through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the method returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expressions exist to evaluate against the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
