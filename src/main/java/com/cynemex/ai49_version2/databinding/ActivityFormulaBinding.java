/*
 * Typed view holder for the activity_formula layout, with static factories to inflate it or bind
 * an existing root. Overloads without a component forward DataBindingUtil's default component to
 * the overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_formula. The constructor stores the three views it is given.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public abstract class ActivityFormulaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final LinearLayout beianQueryButton;

    @NonNull
    public final TextView remarkNumText;

    public ActivityFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, LinearLayout linClick, TextView tvBa) {
        // Parameter names differ from field names: adLinearLayout becomes adLayout, linClick
        // becomes beianQueryButton and tvBa becomes remarkNumText.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLinearLayout;
        this.beianQueryButton = linClick;
        this.remarkNumText = tvBa;
    }

    @NonNull
    public static ActivityFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityFormulaBinding>inflateInternal(inflater, R.layout.activity_formula, null, false, component);
    }

    @NonNull
    public static ActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated root; attachToRoot decides
        // whether the root is added to it.
        return ViewDataBinding.<ActivityFormulaBinding>inflateInternal(inflater, R.layout.activity_formula, root, attachToRoot, component);
    }

    public static ActivityFormulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of an activity_formula layout.
        return (ActivityFormulaBinding)bind(component, view, R.layout.activity_formula);
    }
}
