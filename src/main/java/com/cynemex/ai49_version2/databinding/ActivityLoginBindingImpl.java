/*
 * Binds activity_login. mapBindings walks the inflated root once and fills an array of slots from
 * the view ids in sViewsWithIds. The second constructor hands the slots to ActivityLoginBinding's
 * fields and keeps the root here. With no variables or expressions in the layout, the other
 * methods only keep the pending-rebind flag.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, found by its tag layout/activity_login_0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here has to match the index cast in the second constructor. Changing
        // one without the other puts a view in the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginType, 1);
        sViewsWithIds.put(R.id.etAccount, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.llPasswordConfirm, 4);
        sViewsWithIds.put(R.id.etPasswordConfirm, 5);
        sViewsWithIds.put(R.id.llCode, 6);
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.tvGetCode, 8);
        sViewsWithIds.put(R.id.tvForgetPassword, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.tvSwitch, 11);
        sViewsWithIds.put(R.id.ivAgree, 12);
        sViewsWithIds.put(R.id.tvAgree, 13);
        sViewsWithIds.put(R.id.tvUserAgreement, 14);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * For example, btnSubmit is the first view argument but comes from slot 10, while ivLoginType
     * sits in slot 1 and is passed seventh.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order (ids in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[14]);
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
