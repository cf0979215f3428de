/*
 * Typed view holder for the activity_hand2 layout, with static factories to inflate it or bind an
 * existing root. Overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_hand2. The constructor only stores the five views it receives, which a
 * subclass must find in the tree first.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;

public abstract class ActivityHand2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final TextView imgalgVisible4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView setText;

    public ActivityHand2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, ImageView imgClickFinish, TextView imgalgVisible4,
        RecyclerView recyclerView, TextView tvSet) {
        // The local field count is passed on unchanged; it is the number of observable fields the
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Three fields are named differently from their parameters: adLinearLayout goes to
        // adLayout, imgClickFinish to finishImage and tvSet to setText.
        this.adLayout = adLinearLayout;
        this.finishImage = imgClickFinish;
        this.imgalgVisible4 = imgalgVisible4;
        this.recyclerView = recyclerView;
        this.setText = tvSet;
    }

    @NonNull
    public static ActivityHand2Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHand2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityHand2Binding>inflateInternal(inflater, R.layout.activity_hand2, null, false, component);
    }

    @NonNull
    public static ActivityHand2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach, while keeping the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHand2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated root, which is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityHand2Binding>inflateInternal(inflater, R.layout.activity_hand2, root, attachToRoot, component);
    }

    public static ActivityHand2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHand2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_hand2 layout.
        return (ActivityHand2Binding)bind(component, view, R.layout.activity_hand2);
    }
}
