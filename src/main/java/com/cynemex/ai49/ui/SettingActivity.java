/*
 * Settings screen that shows account state and opens related screens. initDats only sets the title
 * and click listeners; updateData sets which rows are visible from the cached user name, AI_TOOL
 * access and the two pay-required checks. updateData runs on every onResume, right after a
 * confirmed logout, and from four @Subscribe handlers for payment, auto-login and account deletion
 * results, all on the main thread. Account deletion takes a reason in DialogCancel, a second
 * confirmation in PublicDialog, then shows a loading dialog and calls LoginNet.logoutAccount; eve4
 * hides the loader when the DeleteUserEvent result arrives.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivitySettingBinding;
import com.cynemex.ai49.dialog.DialogCancel;
import com.cynemex.ai49.dialog.PublicDialog;
import com.cynemex.ai49.entity.IDialogCallBack;
import com.cynemex.ai49.net.CacheUtils;
import com.cynemex.ai49.net.InterfaceManager.LoginNet;
import com.cynemex.ai49.net.constants.FeatureEnum;
import com.cynemex.ai49.net.event.AutoLoginEvent;
import com.cynemex.ai49.net.event.DeleteUserEvent;
import com.cynemex.ai49.net.event.PayEvent;
import com.cynemex.ai49.net.event.PayResultEvent;

import i3.PayStatusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q3.ToastUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {


    /**
     * Sets only listeners and title; visibility is left to updateData, which onResume calls when
     * the screen appears.
     */
    private void initDats() {
        getCustomTitle("设置");
        viewBinding.relClickPuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached user name counts as logged out, so the purchase row sends such
                // users to LoginActivity before PayActivity.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, PayActivity.class));
                }
            }
        });
        viewBinding.clickGS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FormulaActivity.class));
            }
        });
        viewBinding.linAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutMeActivity.class));
            }
        });
        viewBinding.linFeekBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeekCommitActivity.startIntent(SettingActivity.this, 1);
            }
        });
        viewBinding.relClickRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing for a logged-in user; updateData hides this row in that state.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });
        viewBinding.relClickRootOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After confirmation the login cache is cleared and updateData runs at once, so
                // the rows switch to the logged-out layout without waiting for onResume.
                PublicDialog publicDialog = PublicDialog.newInstance(12);
                publicDialog.setDialog(info -> {
                    CacheUtils.exitLogin();
                    updateData();
                });
                publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
        viewBinding.clickJB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ReportActivity.class));
            }
        });
        viewBinding.click5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 3);
            }
        });
        viewBinding.click6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1001);
            }
        });
        viewBinding.linClickYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1);
            }
        });
        viewBinding.click67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 2);
            }
        });
        viewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two steps before any request: empty reason text only toasts, and a non-empty
                // reason still needs the PublicDialog confirmation.
                DialogCancel dialogCancel = DialogCancel.newInstance();
                dialogCancel.setDialog(text -> {
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToast(SettingActivity.this, "请输入内容");
                    } else {
                        PublicDialog dialog = PublicDialog.newInstance(4);
                        dialog.setDialog(new IDialogCallBack() {
                            @Override
                            public void ok(String msg) {
                                // The loader shown here is hidden only in eve4, when the
                                // DeleteUserEvent result arrives.
                                showLoadDialog(false);
                                LoginNet.logoutAccount(text);
                            }
                        });
                        dialog.show(SettingActivity.this.getSupportFragmentManager(), "PublicDialog");
                    }
                });
                dialogCancel.show(SettingActivity.this.getSupportFragmentManager(), "DialogCancel");
            }
        });
    }

    private void updateData() {
        // Despite its name, isLogin is true when no user name is cached, so the first branch below
        // is the logged-in layout.
        boolean isLogin = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        boolean isVip = CacheUtils.canUse(FeatureEnum.AI_TOOL);

        if (!isLogin) {
            viewBinding.relClickRootOut.setVisibility(View.VISIBLE);
            viewBinding.linLogin.setVisibility(View.VISIBLE);
            viewBinding.username.setText("ID：" + CacheUtils.getUserPassword().getUserName());
            // The VIP icon and the purchase row show only if either pay check says payment is
            // needed; then access to AI_TOOL shows the icon and hides the row, and no access does
            // the reverse.
            if (PayStatusUtils.isNeedPay() || CacheUtils.isNeedPay()) {
                viewBinding.imgVipIcon.setVisibility(isVip ? View.VISIBLE : View.GONE);
                viewBinding.relClickPuy.setVisibility(isVip ? View.GONE : View.VISIBLE);
            } else {
                viewBinding.imgVipIcon.setVisibility(View.GONE);
                viewBinding.relClickPuy.setVisibility(View.GONE);
            }
            // Account deletion and logout are offered only in the logged-in layout, and the login
            // row is hidden there.
            viewBinding.cancel.setVisibility(View.VISIBLE);
            viewBinding.relClickRoot.setVisibility(View.GONE);
        } else {
            viewBinding.relClickRootOut.setVisibility(View.GONE);
            viewBinding.relClickRoot.setVisibility(View.VISIBLE);
            viewBinding.cancel.setVisibility(View.GONE);
            viewBinding.linLogin.setVisibility(View.GONE);
            // Logged-out users still see the purchase row when payment is needed; its click sends
            // them to LoginActivity.
            if (PayStatusUtils.isNeedPay() || CacheUtils.isNeedPay()) {
                viewBinding.relClickPuy.setVisibility(View.VISIBLE);
            } else {
                viewBinding.relClickPuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void init() {
        initDats();
    }

    @Override
    public boolean isUserEvent() {
        // Paired with the four @Subscribe handlers below, which all refresh through updateData.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve1(final PayResultEvent event) {
        // Exceptions from the refresh are caught and printed so they do not leave the subscriber.
        try {
            if (event != null) {
                // Failed or null results change nothing on screen.
                if (event.isSuccess()) {
                    updateData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve2(final PayEvent event) {
        try {
            // Only a successful PayEvent refreshes; any exception, including from the event
            // itself, is caught below.
            if (event.isSucceed()) {
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve3(final AutoLoginEvent event) {
        // A successful auto-login changes the cached user, so the layout is recomputed.
        if (event != null) {
            if (event.isSuccess()) {
                try {
                    updateData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eve4(final DeleteUserEvent event) {
        // Hidden before checking the result, because showLoadDialog ran before logoutAccount
        // whatever the outcome.
        hideLoadDialog();
        if (event != null) {
            if (!event.isSuccess()) {
                // The event's message is shown when present, otherwise a generic retry message.
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
                // Refreshes so the rows match the cached account state after deletion.
                updateData();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshing here picks up changes made in LoginActivity or PayActivity when the user
            // returns.
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }
}
