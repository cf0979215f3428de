/*
 * Binds activity_mine_main. mapBindings walks the inflated root once and fills slots from the ids
 * in sViewsWithIds. The second constructor passes them to ActivityMineMainBinding's letter fields
 * and keeps the root here. The layout has no variables or expressions, so the other methods only
 * keep the pending-rebind flag.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public class ActivityMineMainBindingImpl extends ActivityMineMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, found by its tag layout/activity_mine_main_0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the indexes cast in the second constructor. Changing one
        // without the other moves a view to the wrong letter field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgsetHeaders, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.tvnhwdl, 3);
        sViewsWithIds.put(R.id.tvnhwd2, 4);
        sViewsWithIds.put(R.id.imgalg3, 5);
        sViewsWithIds.put(R.id.linSet, 6);
        sViewsWithIds.put(R.id.tvClickPuy, 7);
        sViewsWithIds.put(R.id.linJC, 8);
        sViewsWithIds.put(R.id.loginOut, 9);
        sViewsWithIds.put(R.id.tvSKDH, 10);
        sViewsWithIds.put(R.id.tvWdzp, 11);
        sViewsWithIds.put(R.id.lin1, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.lin2, 14);
        sViewsWithIds.put(R.id.tvClickQCZ, 15);
        sViewsWithIds.put(R.id.linNotDate, 16);
        sViewsWithIds.put(R.id.recyclerViewPhoto, 17);
        sViewsWithIds.put(R.id.tvTextBottoms, 18);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMineMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * For example, the first view argument, imgalg3 (field a), comes from slot 5, and the last,
     * username (field r), from slot 2. The RecyclerViews for i and j come from slots 13 and 17.
     */
    public ActivityMineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order (ids in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared now that mapBindings has found slot 0 by it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Sets the flag and schedules a pass that runs executeBindings, which clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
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
        // No observable field is bound, so a field change never marks the binding dirty.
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
