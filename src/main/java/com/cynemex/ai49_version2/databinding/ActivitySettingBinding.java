/*
 * Holds final references to the fifteen views of activity_setting that carry ids: fourteen
 * TextViews and the LinearLayout accountInfoLayout. The screen's code can then reach each view as
 * a field. A subclass supplies the views, and the constructor passes the binding component, root
 * and observed-field count to ViewDataBinding before storing every view as given.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting that SettingActivity reads.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutItem;
    @NonNull
    public final LinearLayout accountInfoLayout;
    @NonNull
    public final TextView cancelAccountButton;
    @NonNull
    public final TextView childPrivacyItem;
    @NonNull
    public final TextView feedbackItem;
    @NonNull
    public final TextView formulaItem;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView privacyItem;
    @NonNull
    public final TextView reportItem;
    @NonNull
    public final TextView thirdPartyItem;
    @NonNull
    public final TextView userAgreementItem;
    @NonNull
    public final TextView vipItem;
    /**
     * Arguments must follow alphabetical field order. Fourteen of them are TextViews, so a
     * subclass that swaps two still compiles but wires loginButton, for example, to the view meant
     * for logoutButton.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutItem, LinearLayout accountInfoLayout, TextView cancelAccountButton,
        TextView childPrivacyItem, TextView feedbackItem, TextView formulaItem, TextView idText,
        TextView loginButton, TextView logoutButton, TextView payButton, TextView privacyItem,
        TextView reportItem, TextView thirdPartyItem, TextView userAgreementItem, TextView vipItem) {
        // _localFieldCount is the number of observable fields ViewDataBinding will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutItem = aboutItem;
        this.accountInfoLayout = accountInfoLayout;
        this.cancelAccountButton = cancelAccountButton;
        this.childPrivacyItem = childPrivacyItem;
        this.feedbackItem = feedbackItem;
        this.formulaItem = formulaItem;
        this.idText = idText;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.payButton = payButton;
        this.privacyItem = privacyItem;
        this.reportItem = reportItem;
        this.thirdPartyItem = thirdPartyItem;
        this.userAgreementItem = userAgreementItem;
        this.vipItem = vipItem;
    }
}
