/*
 * Typed view holder for the activity_content_empty layout, with static factories that inflate the
 * layout or bind an already inflated root. Overloads without a component pass DataBindingUtil's
 * default component to the ones that take one. Those call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_content_empty. The constructor stores the three views it receives,
 * which a subclass must locate first.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ytkyangge.huihua.R;

public abstract class ActivityContentEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout content;

    public ActivityContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, ConstraintLayout container, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter adLinearLayout is stored in the field adContainer, so the view id and the
        // field name differ.
        this.adContainer = adLinearLayout;
        this.container = container;
        this.content = content;
    }

    @NonNull
    public static ActivityContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityContentEmptyBinding>inflateInternal(inflater, R.layout.activity_content_empty, null, false, component);
    }

    @NonNull
    public static ActivityContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root, and attachToRoot decides
        // whether the root is also added to it.
        return ViewDataBinding.<ActivityContentEmptyBinding>inflateInternal(inflater, R.layout.activity_content_empty, root, attachToRoot, component);
    }

    public static ActivityContentEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_content_empty layout.
        return (ActivityContentEmptyBinding)bind(component, view, R.layout.activity_content_empty);
    }
}
