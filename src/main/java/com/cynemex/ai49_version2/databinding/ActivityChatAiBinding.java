/*
 * Holds typed references to the views of the activity_chat_ai layout and provides static factories
 * that produce them. Each inflate overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload asks ViewDataBinding.inflateInternal to
 * inflate R.layout.activity_chat_ai. The bind overloads follow the same path for a view that is
 * already inflated. The constructor only stores the views it is handed, so a subclass must find
 * them in the tree first.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ytkyangge.huihua.R;

public abstract class ActivityChatAiBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final EditText a;

    @NonNull
    public final ImageView imgClickFinish;

    @NonNull
    public final ImageView imgClickRight;

    @NonNull
    public final LinearLayout b;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final RelativeLayout relRoots;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout e;

    /**
     * Receives the views in parameter order and copies each into a final field. Some parameter
     * names differ from field names: edittext is stored in a, ivSend in b, recyclerView in c and
     * swipeRefresh in e.
     */
    public ActivityChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, EditText edittext, ImageView imgClickFinish, ImageView imgClickRight,
        LinearLayout ivSend, TextView mTitle, RecyclerView recyclerView, RelativeLayout relRoots,
        LinearLayout rootLayout, SwipeRefreshLayout swipeRefresh) {
        // The local field count is the number of observable fields to track; the subclass in this
        // package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.a = edittext;
        this.imgClickFinish = imgClickFinish;
        this.imgClickRight = imgClickRight;
        this.b = ivSend;
        this.mTitle = mTitle;
        this.c = recyclerView;
        this.relRoots = relRoots;
        this.rootLayout = rootLayout;
        this.e = swipeRefresh;
    }

    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without layout
        // params from any container.
        return ViewDataBinding.<ActivityChatAiBinding>inflateInternal(inflater, R.layout.activity_chat_ai, null, false, component);
    }

    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the default-component path, but the caller chooses the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root view, and attachToRoot
        // decides whether that view is also added to it.
        return ViewDataBinding.<ActivityChatAiBinding>inflateInternal(inflater, R.layout.activity_chat_ai, root, attachToRoot, component);
    }

    public static ActivityChatAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_chat_ai layout.
        return (ActivityChatAiBinding)bind(component, view, R.layout.activity_chat_ai);
    }
}
