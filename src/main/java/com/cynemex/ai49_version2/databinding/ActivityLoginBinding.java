/*
 * Base of the activity_login binding. It keeps one final reference per view with an id, each set
 * once in the constructor from the arguments a subclass passes, and adds no behaviour of its own
 * to ViewDataBinding.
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
 * Views of activity_login that LoginActivity reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView ivLoginType;
    /**
     * llCode and llPasswordConfirm are the two LinearLayout fields. The layout's root LinearLayout
     * is not among them; the subclass holds it as rootLayout.
     */
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llPasswordConfirm;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Parameters follow the view ids in alphabetical order. There are four EditTexts and seven
     * TextViews among them, so passing two of the same type in swapped order still compiles but
     * leaves each field on the other's view.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSubmit, EditText etAccount, EditText etCode, EditText etPassword,
        EditText etPasswordConfirm, ImageView ivAgree, ImageView ivLoginType, LinearLayout llCode,
        LinearLayout llPasswordConfirm, TextView tvAgree, TextView tvForgetPassword,
        TextView tvGetCode, TextView tvPrivacyPolicy, TextView tvSwitch, TextView tvUserAgreement) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // ActivityLoginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.ivAgree = ivAgree;
        this.ivLoginType = ivLoginType;
        this.llCode = llCode;
        this.llPasswordConfirm = llPasswordConfirm;
        this.tvAgree = tvAgree;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSwitch = tvSwitch;
        this.tvUserAgreement = tvUserAgreement;
    }
}
