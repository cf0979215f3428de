/*
 * Base of the activity_main binding: eight final view references, each set once by the
 * constructor, with nothing added to ViewDataBinding.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_main that MainActivity reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView firstText;
    /**
     * pager is the only ViewPager2 field, so a wrong slot for it fails the cast in the subclass
     * rather than binding silently.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondText;
    /**
     * Views are taken in alphabetical order of their ids. clickImage, firstText and secondText are
     * all TextViews, so swapping two of them still compiles.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clickImage, ImageView firstImage, LinearLayout firstLayout, TextView firstText,
        ViewPager2 pager, ImageView secondImage, LinearLayout secondLayout, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickImage = clickImage;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.pager = pager;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
    }
}
