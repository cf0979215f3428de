/*
 * Concrete binding for activity_formula, built in one pass of mapBindings over the inflated tree.
 * Slots 0 to 2 hold the root, an inner LinearLayout and an included bar layout, none of which
 * appear in sViewsWithIds. Slots 3 to 5 come from that map. The included view gets its own
 * IncludeBarBinding. With no variables, the other methods only set, test and clear one dirty flag.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityFormulaBindingImpl extends ActivityFormulaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken, and the highest slot, 5, gives the
        // array length 6 used below.
        sViewsWithIds.put(R.id.linClick, 3);
        sViewsWithIds.put(R.id.tvBa, 4);
        sViewsWithIds.put(R.id.adLinearLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.cynemex.ai49_version2.databinding.IncludeBarBinding mboundView11;

    public ActivityFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes adLayout, slot 3 beianQueryButton and slot 4 remarkNumText, in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each held LinearLayout once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // IncludeBarBinding.bind runs only when slot 2 holds a view; otherwise mboundView11 is
        // null, so any code using it must check for null first.
        this.mboundView11 = (bindings[2] != null) ? com.cynemex.ai49_version2.databinding.IncludeBarBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // setRootTag links this binding to the root before the first rebind is requested.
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
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only resets the flag, because no bound expressions exist.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
