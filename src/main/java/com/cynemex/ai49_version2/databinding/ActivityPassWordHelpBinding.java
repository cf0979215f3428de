/*
 * Exposes as final fields the seven views of activity_pass_word_help that have ids: five
 * LinearLayouts and two TextViews. A subclass finds them and passes them in. The constructor hands
 * the first three arguments to ViewDataBinding and keeps the rest as given.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_pass_word_help that PasswordHelpActivity reads.
 */
public abstract class ActivityPassWordHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final LinearLayout layoutContentOne;
    @NonNull
    public final LinearLayout layoutContentTwo;
    @NonNull
    public final LinearLayout layoutTabOne;
    @NonNull
    public final LinearLayout layoutTabTwo;
    @NonNull
    public final TextView tvTabOne;
    @NonNull
    public final TextView tvTabTwo;
    /**
     * Parameter order is alphabetical by field name, so layoutTabOne comes fourth even though it
     * holds slot 1 in the subclass's table.
     */
    public ActivityPassWordHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, LinearLayout layoutContentOne, LinearLayout layoutContentTwo,
        LinearLayout layoutTabOne, LinearLayout layoutTabTwo, TextView tvTabOne, TextView tvTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.layoutContentOne = layoutContentOne;
        this.layoutContentTwo = layoutContentTwo;
        this.layoutTabOne = layoutTabOne;
        this.layoutTabTwo = layoutTabTwo;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
    }
}
