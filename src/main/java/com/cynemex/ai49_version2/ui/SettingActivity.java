/*
 * Runs the settings screen, whose buttons and rows change with login and payment state. Login is
 * taken to mean a non-empty cached user name. updateData rebuilds all of that visibility and runs
 * on every resume, after a local logout, and from the main-thread EventBus handlers for payment
 * results, auto-login and account deletion. When a logged-out user taps login or pay, they go to
 * either the one-key auth page or LoginActivity. Account cancellation is a two-dialog chain that
 * shows a loader and calls LoginNet. The loader is hidden, and the outcome reported, only when a
 * DeleteUserEvent arrives.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivitySettingBinding;
import com.cynemex.ai49_version2.dialog.DialogCancel;
import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.InterfaceManager.LoginNet;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.event.AutoLoginEvent;
import com.cynemex.ai49_version2.net.event.DeleteUserEvent;
import com.cynemex.ai49_version2.net.event.PayEvent;
import com.cynemex.ai49_version2.net.event.PayResultEvent;
import com.cynemex.ai49_version2.util.AppUtils;

import app.auth.LoginAuthManager;

import app.image.ToastUtils2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.VipStatus;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    /**
     * Only attaches listeners. No visibility is set here, because onResume calls updateData after
     * init has run.
     */
    private void initDats() {
        getCustomTitle("设置");
        viewBinding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user tapping pay is sent to login instead, and the return keeps
                // PayActivity from opening as well.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    // 检查是否启用一键登录
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        // Created lazily on first use and then reused by both the pay and login
                        // buttons.
                        if (oneKeyLoginUtils == null) {
                            oneKeyLoginUtils = new LoginAuthManager();
                        }
                        oneKeyLoginUtils.startAuthPage(SettingActivity.this);
                    } else {
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }
                    return;
                }
                startActivity(new Intent(SettingActivity.this, PayActivity.class));
            }
        });
        viewBinding.formulaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, FormulaActivity.class));
            }
        });
        viewBinding.aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AboutMeActivity.class));
            }
        });
        viewBinding.feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeekCommitActivity.startIntent(SettingActivity.this, 1);
            }
        });
        // Does nothing when a user name is cached; updateData also hides this button in that
        // state.
        viewBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    // 检查是否启用一键登录
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        if (oneKeyLoginUtils == null) {
                            oneKeyLoginUtils = new LoginAuthManager();
                        }
                        oneKeyLoginUtils.startAuthPage(SettingActivity.this);
                    } else {
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }
                }
            }
        });
        viewBinding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout happens only from the confirmation dialog's callback, and the string it
                // passes is ignored.
                PublicDialog dialog = PublicDialog.createPublicDialog(12);
                dialog.setCallBack(s -> logout(s));
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }

            private void logout(String s) {
                // Refreshes right after clearing the cached login, so the logged-out layout
                // appears without waiting for the next onResume.
                CacheUtils.exitLogin();
                updateData();
            }
        });

        final View.OnClickListener toReport = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ReportActivity.class));
            }
        };
        viewBinding.reportItem.setOnClickListener(toReport);

        final View.OnClickListener toPrivacy = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The integer passed to HttpPrivacy3Activity is the only thing that differs
                // between the four document rows below.
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 3);
            }
        };
        viewBinding.privacyItem.setOnClickListener(toPrivacy);

        viewBinding.userAgreementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1001);
            }
        });

        viewBinding.thirdPartyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1);
            }
        });

        viewBinding.childPrivacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 2);
            }
        });

        viewBinding.cancelAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据是否启用一键登录决定注销弹窗的类型
                DialogCancel dialogCancel = DialogCancel.newInstance(AppUtils.isOneKeyLoginEnabled() ? 1 : 0);
                dialogCancel.setCallback((a) -> confirmCancel(a));

                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }

            private void confirmCancel(String a) {
                // The exact sentinel string ends the flow silently and is tested before emptiness,
                // so only a genuinely empty input gets the "please enter content" toast.
                if (a.equals("-1!@")) {
                    return;
                } else if (TextUtils.isEmpty(a)) {
                    ToastUtils2.showShortToast(SettingActivity.this, "请输入内容");
                    return;
                }
                // Acts as a second confirmation; no request is sent until its ok callback fires.
                PublicDialog publicDialog = PublicDialog.createPublicDialog(4);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String item) {
                        // The loader shown here stays up until eve4 receives a DeleteUserEvent and
                        // hides it.
                        showLoadDialog(false);
                        // Same flag as the one that chose the DialogCancel type. With one-key
                        // login, the typed text is not sent; otherwise it goes to logoutAccount.
                        if (AppUtils.isOneKeyLoginEnabled()) {
                            LoginNet.logoutAccount2();
                        } else {
                            LoginNet.logoutAccount(a);
                        }
                    }
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    /**
     * Both flags are read once per call. Logged out, the login button shows and the pay button
     * appears only when the user is VIP or payment is needed. Logged in, a user who is neither has
     * both VIP row and pay hidden. Otherwise exactly one of them shows: a VIP with AI_TOOL sees
     * the VIP row, and without it sees pay.
     */
    private void updateData() {
        boolean noLogin = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        boolean hasAiTool = CacheUtils.canUse(FeatureEnum.AI_TOOL);
        if (noLogin) { // 未登录
            viewBinding.logoutButton.setVisibility(View.GONE);
            viewBinding.loginButton.setVisibility(View.VISIBLE);
            viewBinding.cancelAccountButton.setVisibility(View.GONE);
            viewBinding.accountInfoLayout.setVisibility(View.GONE);
            viewBinding.vipItem.setVisibility(View.GONE);
            // 是否需要充值判断
            if (VipStatus.isVip() || CacheUtils.isNeedPay()) {
                viewBinding.payButton.setVisibility(View.VISIBLE);
            } else {
                viewBinding.payButton.setVisibility(View.GONE);
            }
        } else { // 已登录
            viewBinding.logoutButton.setVisibility(View.VISIBLE);
            viewBinding.accountInfoLayout.setVisibility(View.VISIBLE);
            viewBinding.idText.setText("ID：" + CacheUtils.getUserPassword().getUserName());

            if (!VipStatus.isVip() && !CacheUtils.isNeedPay()) {
                viewBinding.vipItem.setVisibility(View.GONE);
                viewBinding.payButton.setVisibility(View.GONE);
            } else {
                // hasAiTool switches these two in opposite directions, so they are never both
                // visible in this branch.
                viewBinding.vipItem.setVisibility(hasAiTool ? View.VISIBLE : View.GONE);
                viewBinding.payButton.setVisibility(hasAiTool ? View.GONE : View.VISIBLE);
            }

            viewBinding.cancelAccountButton.setVisibility(View.VISIBLE);
            viewBinding.loginButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null event is ignored, and any exception from the refresh is printed rather than thrown
     * back into EventBus delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(PayResultEvent event) {
        try {
            if (event == null)
                return;

            if (event.isSuccess()) {
                updateData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve2(PayEvent event) {
        try {
            if (event.isSucceed()) {
                updateData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A successful auto-login refreshes the screen so the logged-in layout replaces the login
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve3(AutoLoginEvent event) {
        if (event == null)
            return;
        if (event.isSuccess()) {
            try {
                updateData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve4(DeleteUserEvent event) {
        // Runs before the null check, so the cancellation loader closes whatever the event holds.
        hideLoadDialog();
        if (event == null)
            return;
        if (!event.isSuccess()) {
            if (!TextUtils.isEmpty(event.getMsg())) {
                // The server message is preferred, with a generic failure text when it is empty.
                Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
            updateData();
        }
    }

    @Override
    public void init() {
        initDats();
    }

    /**
     * Refreshes whenever the screen returns, for example from LoginActivity or PayActivity, so the
     * layout reflects changes made there; errors are printed instead of crashing the resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            updateData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

}
