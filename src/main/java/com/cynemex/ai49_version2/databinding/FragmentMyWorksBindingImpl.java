/*
 * Binds the works screen layout, rooted in a RelativeLayout, into a 22-slot array and forwards the
 * slots to FragmentMyWorksBinding. Construction maps the views, hands them to the superclass in
 * its parameter order, detags the root, registers the binding and invalidates. The only state kept
 * afterwards is a dirty flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ytkyangge.huihua.R;

public class FragmentMyWorksBindingImpl extends FragmentMyWorksBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 21 with the root in slot 0. The order here sets each view's array
        // position, not its position in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relRootBgSet, 1);
        sViewsWithIds.put(R.id.imgalgVisible, 2);
        sViewsWithIds.put(R.id.imgalgVisible3, 3);
        sViewsWithIds.put(R.id.imgalgVisible4, 4);
        sViewsWithIds.put(R.id.imgalgVisible2, 5);
        sViewsWithIds.put(R.id.linLoading, 6);
        // Slot 7 feeds the title parameter.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.llEmpty, 10);
        sViewsWithIds.put(R.id.tvVisible2, 11);
        sViewsWithIds.put(R.id.linVisible2, 12);
        sViewsWithIds.put(R.id.linWST, 13);
        sViewsWithIds.put(R.id.linTST, 14);
        sViewsWithIds.put(R.id.linClickXST, 15);
        sViewsWithIds.put(R.id.linRXFG, 16);
        sViewsWithIds.put(R.id.linWZJH, 17);
        sViewsWithIds.put(R.id.linHMKZ, 18);
        sViewsWithIds.put(R.id.linCYHB, 19);
        sViewsWithIds.put(R.id.linFGQY, 20);
        sViewsWithIds.put(R.id.tvClicks, 21);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump around because they follow the superclass parameters. For example,
        // slot 19 (linCYHB) is passed fifth as linCyhb, and slot 9 (recyclerView) is passed
        // sixteenth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // Placed last so the rebind it requests sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending with the single bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true and is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
