/*
 * Holds final references to the nine views of activity_register_daohang19 that have ids: three
 * EditTexts, four TextViews, a LinearLayout and an ImageView. A subclass collects them from the
 * inflated tree and passes them to the constructor. The constructor gives the binding component,
 * root and observed-field count to ViewDataBinding and stores each view.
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
 * Views of activity_register_daohang19 that RegisterActivity reads.
 */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final LinearLayout checkboxLayout;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final ImageView switchCheckbox;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final EditText usernameInput;
    /**
     * Views are expected in alphabetical order of field name. So backButton comes first and
     * usernameInput last, the reverse of their slot numbers 9 and 1 in the subclass.
     */
    public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backButton, LinearLayout checkboxLayout, EditText confirmPasswordInput,
        EditText passwordInput, TextView privacyText, TextView registerButton,
        ImageView switchCheckbox, TextView userAgreementText, EditText usernameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.checkboxLayout = checkboxLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.privacyText = privacyText;
        this.registerButton = registerButton;
        this.switchCheckbox = switchCheckbox;
        this.userAgreementText = userAgreementText;
        this.usernameInput = usernameInput;
    }
}
