/*
 * Exposes the web screen's two LinearLayouts, the ad layout and the web view container, as final
 * fields. The constructor stores them once, in alphabetical id order, after ViewDataBinding takes
 * the component, root and local field count.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_web that WebActivity reads.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final LinearLayout llWebView;
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, LinearLayout llWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.llWebView = llWebView;
    }
}
