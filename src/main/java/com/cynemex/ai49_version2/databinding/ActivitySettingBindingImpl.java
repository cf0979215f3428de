/*
 * Maps the settings layout's views onto the fields of ActivitySettingBinding and tracks rebinds
 * for a binding that holds no variables. The two-argument constructor lets mapBindings scan the
 * inflated root into a 16-element array indexed by the slots in sViewsWithIds. The array
 * constructor then casts those slots into the parent's fields, detaches the root's tag and marks
 * the binding dirty. After that, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test mDirtyFlags under the binding's own lock.
 */
package com.cynemex.ai49_version2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because no included layout is mapped, so mapBindings builds no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, found by its tag layout/activity_setting_0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountInfoLayout, 1);
        sViewsWithIds.put(R.id.idText, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.vipItem, 4);
        sViewsWithIds.put(R.id.payButton, 5);
        sViewsWithIds.put(R.id.feedbackItem, 6);
        sViewsWithIds.put(R.id.reportItem, 7);
        sViewsWithIds.put(R.id.formulaItem, 8);
        sViewsWithIds.put(R.id.aboutItem, 9);
        sViewsWithIds.put(R.id.thirdPartyItem, 10);
        sViewsWithIds.put(R.id.childPrivacyItem, 11);
        sViewsWithIds.put(R.id.privacyItem, 12);
        sViewsWithIds.put(R.id.userAgreementItem, 13);
        sViewsWithIds.put(R.id.logoutButton, 14);
        sViewsWithIds.put(R.id.cancelAccountButton, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay above the highest slot, which is 15 for cancelAccountButton, because slot 0
        // is the root and every id slot indexes the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order (ids in alphabetical order), not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so hasPendingBindings reports true until
        // that first pass runs executeBindings.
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
        // Accepts any id and value but stores nothing, so setting a variable never changes a view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no observable is ever registered that could
        // report a change.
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
