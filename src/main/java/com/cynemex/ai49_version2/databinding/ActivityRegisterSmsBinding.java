/*
 * Gives the activity code direct access to the eleven views of activity_register_sms that have
 * ids: four EditTexts, four TextViews, two LinearLayouts and one ImageView. A subclass locates
 * them and passes them to the constructor. The constructor hands the first three arguments to
 * ViewDataBinding and stores the views.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_register_sms that RegisterSMSActivity reads.
 */
public abstract class ActivityRegisterSmsBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView checksText;
    @NonNull
    public final LinearLayout clickYesLayout;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final LinearLayout registerButtonLayout;
    @NonNull
    public final EditText smsCodeInput;
    @NonNull
    public final TextView smsCodeText;
    @NonNull
    public final ImageView switchCheckbox;
    /**
     * Order is alphabetical by field name, from agreementText first to switchCheckbox last. With
     * four EditText and four TextView parameters, a swapped pair compiles without any error.
     */
    public ActivityRegisterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreementText, TextView checksText, LinearLayout clickYesLayout,
        EditText confirmPasswordInput, EditText nameInput, EditText passwordInput,
        TextView privacyText, LinearLayout registerButtonLayout, EditText smsCodeInput,
        TextView smsCodeText, ImageView switchCheckbox) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.checksText = checksText;
        this.clickYesLayout = clickYesLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.privacyText = privacyText;
        this.registerButtonLayout = registerButtonLayout;
        this.smsCodeInput = smsCodeInput;
        this.smsCodeText = smsCodeText;
        this.switchCheckbox = switchCheckbox;
    }
}
