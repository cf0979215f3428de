/*
 * Runs a password-reset form: the submit handler checks the merchant order number, the new
 * password's length and characters, and that the confirmation matches, stopping at the first
 * failure with a toast. Once all checks pass, it shows a modal progress dialog and sends the order
 * number and new password through HttpManager.findUserPasswordByOrder. Both callbacks move to the
 * UI thread and dismiss that dialog. Success closes the screen, and an error shows the returned
 * message. A help link opens PasswordHelpActivity, and the ad container is bound when the
 * listeners are wired.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityResetPassWordBinding;
import com.cynemex.ai49_version2.net.HttpManager;
import com.cynemex.ai49_version2.net.common.vo.FindUserPasswordByOrderVO;

import app.image.ToastUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> {

    /**
     * Assigned on each submit that passes validation and dismissed by whichever request callback
     * runs, so the click handler and the callbacks share this one reference.
     */
    public BaseCircleDialog circleDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("重置密码");
        viewBinding.helpLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ResetPassWordActivity.this, PasswordHelpActivity.class));
            }
        });

        clicks();
    }

    private void clicks() {

        viewBinding.submitButton.setOnClickListener(v -> {

            // Only zero length is rejected here, so an order number of spaces passes to the
            // request.
            if (TextUtils.isEmpty(viewBinding.orderInput.getText().toString())) {
                ToastUtils2.showShortToast(this,"请输入商户单号");
                return;
            }

            // Both bounds are inclusive: 6 and 16 characters pass, while 5 or 17 are rejected.
            if (viewBinding.passwordInput.getText().toString().length() < 6 || viewBinding.passwordInput.getText().toString().length() > 16) {
                ToastUtils2.showShortToast(this,"请输入6-16位的密码");
                return;
            }

            // The character check runs only on passwords that already passed the length check, so
            // "abc12!" fails here while "abc123" passes.
            if (hasSpecialCharacter(viewBinding.passwordInput.getText().toString())) {
                ToastUtils2.showShortToast(this,"密码只能输入字母和数字");
                return;
            }

            // The confirmation only has to equal the first field exactly, because the length and
            // character rules were already applied to that field.
            if (!viewBinding.passwordInput.getText().toString().equals(viewBinding.confirmInput.getText().toString())) {
                ToastUtils2.showShortToast(this,"两次密码输入不一致");
                return;
            }

            // Back presses and outside touches cannot close this dialog, so it closes only through
            // one of the request callbacks.
            circleDialog = new CircleDialog.Builder()
                    .setWidth(0.5f)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setText("正在重置...")
                    .setProgressStyle(1)
                    .show(getSupportFragmentManager());

            // The success path does not inspect vo, so any call to this callback counts as a
            // successful reset.
            HttpManager.findUserPasswordByOrder(viewBinding.orderInput.getText().toString(), viewBinding.passwordInput.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                @Override
                public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                    // runOnUiThread posts to the main thread, or runs at once if already on it,
                    // because dismissing the dialog, toasting and finishing are UI operations.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();

                            ToastUtils2.showShortToast(ResetPassWordActivity.this, "重置成功");
                            // Only success closes the screen; the error path leaves the inputs in
                            // place for another try.
                            finish();
                        }
                    });

                }

                @Override
                public void error(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();

                            ToastUtils2.showShortToast(ResetPassWordActivity.this, msg);


                        }
                    });
                }
            });

        });

        //绑定厂商广告
        adControl.bindAd(viewBinding.adContainer, this);

    }


    // 检查是否包含特殊字符
    private boolean hasSpecialCharacter(String input) {
        // A negated character class, so find() is true as soon as any character other than an
        // ASCII letter or digit appears anywhere in the input.
        String specialSymbles = "[^A-Za-z0-9]";
        // Non-ASCII letters such as Chinese or accented characters also match, so "pass密码1" counts
        // as special; an empty string has nothing to find and yields false.
        Pattern pattern = Pattern.compile(specialSymbles);
        Matcher matcher = pattern.matcher(input.toString());
        return matcher.find();
    }
}
