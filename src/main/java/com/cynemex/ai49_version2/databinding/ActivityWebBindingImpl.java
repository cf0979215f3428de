/*
 * Builds ActivityWebBinding over the web screen's inflated root: mapBindings fills a 3-element
 * array, and the array constructor gives slot 2 to adLayout and slot 1 to llWebView. It then
 * untags the root, attaches this binding to it and marks it dirty. Because no variable or
 * observable exists, the overrides below only manage mDirtyFlags.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, found by its tag layout/activity_web_0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWebView, 1);
        sViewsWithIds.put(R.id.adLayout, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus llWebView's slot 1 and adLayout's slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Both parameters are LinearLayouts, so a swapped slot would compile and silently exchange the
     * ad and web containers.
     */
    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order (ids in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag mapBindings matched on, now that the root is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and executeBindings later resets it to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
