/*
 * Concrete binding for activity_feed_back. Besides its id-mapped views, it holds the root, an
 * inner LinearLayout and an included bar layout. mapBindings fills a seven-slot array: slots 0 to
 * 2 hold the views with no entry in sViewsWithIds, and slots 3 to 6 come from that map. The
 * included view is wrapped in its own IncludeBarBinding. With no variables, the remaining methods
 * only set, test and clear a single dirty flag.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because the root, the inner LinearLayout and the included layout
        // take slots 0 to 2.
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.tvN, 4);
        sViewsWithIds.put(R.id.tvCommitNet, 5);
        sViewsWithIds.put(R.id.adLinearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.cynemex.ai49_version2.databinding.IncludeBarBinding mboundView11;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views are passed in parent-constructor order: slot 6 becomes adLayout,
        // slot 3 contentEdit, slot 5 submitButton and slot 4 numberText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each held LinearLayout after it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // When slot 2 is empty, mboundView11 stays null rather than binding a missing view;
        // otherwise IncludeBarBinding.bind wraps the included root.
        this.mboundView11 = (bindings[2] != null) ? com.cynemex.ai49_version2.databinding.IncludeBarBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Leaves one pending rebind; executeBindings later clears it without touching the included
        // binding.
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
        boolean variableSet = true;
            // No variables are declared, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
