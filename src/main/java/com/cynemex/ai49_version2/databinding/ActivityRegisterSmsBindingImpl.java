/*
 * Creates the activity_register_sms binding. mapBindings fills a twelve-slot array from the
 * inflated root, with slot numbers taken from sViewsWithIds and the root in slot 0. The array
 * constructor casts each slot into the parent's view fields, clears the root's tag, stores this
 * binding on root and marks it dirty. With no variables or observed fields, mDirtyFlags is the
 * only state; invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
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

public class ActivityRegisterSmsBindingImpl extends ActivityRegisterSmsBinding {

    /**
     * Null since no included layouts need resolving here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, found by its tag layout/activity_register_sms_0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // nameInput takes slot 1, so bindings[1] is cast to EditText and passed fifth, matching
        // nameInput's alphabetical place among the parameters.
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.smsCodeInput, 2);
        sViewsWithIds.put(R.id.smsCodeText, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
        sViewsWithIds.put(R.id.confirmPasswordInput, 5);
        sViewsWithIds.put(R.id.switchCheckbox, 6);
        sViewsWithIds.put(R.id.checksText, 7);
        sViewsWithIds.put(R.id.agreementText, 8);
        sViewsWithIds.put(R.id.privacyText, 9);
        sViewsWithIds.put(R.id.clickYesLayout, 10);
        sViewsWithIds.put(R.id.registerButtonLayout, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityRegisterSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids in slots 1 to 11 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order (ids in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout-name tag that mapBindings used to recognise the root, before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first pass.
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
        // Returns true for any id; no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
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
