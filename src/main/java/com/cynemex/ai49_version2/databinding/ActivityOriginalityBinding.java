/*
 * Holds a final reference to each of the eleven views in activity_originality that carry an id,
 * typed as LinearLayout, View, ImageView or TextView, so callers reach them as fields rather than
 * by id lookup. A concrete subclass finds the views in the inflated tree and hands them to the
 * constructor. The constructor passes the binding component, root and observed-field count up to
 * ViewDataBinding, then stores each view.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_originality that OriginalityActivity reads.
 */
public abstract class ActivityOriginalityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final View imageCover;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivInfo;
    @NonNull
    public final ImageView ivTemplate;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llToggle;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvUse;
    /**
     * Views arrive in alphabetical order of the field names, not in layout order. Several
     * parameters share a type, so passing two TextViews in swapped positions still compiles but
     * binds the wrong view.
     */
    public ActivityOriginalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, View imageCover, ImageView ivArrow, TextView ivBack,
        TextView ivInfo, ImageView ivTemplate, LinearLayout llDetail, LinearLayout llToggle,
        TextView tvCopy, TextView tvPrompt, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.imageCover = imageCover;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivTemplate = ivTemplate;
        this.llDetail = llDetail;
        this.llToggle = llToggle;
        this.tvCopy = tvCopy;
        this.tvPrompt = tvPrompt;
        this.tvUse = tvUse;
    }
}
