/*
 * Typed view holder for the activity_feed_back layout, with static factories to inflate it or bind
 * an existing root. The overloads without a component forward DataBindingUtil's default component
 * to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_feed_back. The constructor only stores the four views it receives.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final AppCompatEditText contentEdit;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView numberText;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, AppCompatEditText etRemark, TextView tvCommitNet,
        TextView tvN) {
        // Parameter and field names differ: adLinearLayout goes to adLayout, etRemark to
        // contentEdit, tvCommitNet to submitButton and tvN to numberText.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLinearLayout;
        this.contentEdit = etRemark;
        this.submitButton = tvCommitNet;
        this.numberText = tvN;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated root, which is added to root only
        // if attachToRoot is true.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_feed_back layout.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
