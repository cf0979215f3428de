/*
 * Exposes the six views of activity_reset_pass_word that have ids: three EditTexts, two TextViews
 * and a LinearLayout. A subclass locates them and passes them to the constructor. The constructor
 * gives the first three arguments to ViewDataBinding and stores the views as final fields.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_reset_pass_word that ResetPassWordActivity reads.
 */
public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final TextView helpLink;
    @NonNull
    public final EditText orderInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView submitButton;
    /**
     * Parameters follow alphabetical field order, so orderInput comes fourth even though it holds
     * slot 1 in the subclass's table.
     */
    public ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainer, EditText confirmInput, TextView helpLink, EditText orderInput,
        EditText passwordInput, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.confirmInput = confirmInput;
        this.helpLink = helpLink;
        this.orderInput = orderInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }
}
