/*
 * Lets a user set a new password against a merchant order number. The submit handler checks the
 * order number and the twice-typed password, then calls HttpManager.findUserPasswordByOrder while
 * a progress dialog covers the screen. init sets the title, links the right header icon to
 * PasswordHelpActivity and then calls clicks, which installs that handler and adds the banner ad.
 * Both network callbacks dismiss the shared circleDialog; success closes the screen and failure
 * keeps it open with the server's message.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityResetPassWordBinding;
import com.cynemex.ai49.net.HttpManager;
import com.cynemex.ai49.net.common.vo.FindUserPasswordByOrderVO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q3.ToastUtils;

import z0.DialogParams;

public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> {
    /**
     * Progress dialog of the request in flight, replaced on every submit that passes validation
     * and dismissed by whichever callback runs.
     */
    public BaseCircleDialog circleDialog;

    private void clicks() {
        viewBinding.tvCommitNet.setOnClickListener(view -> {
            // Checks run in this order and stop at the first failure, so only one toast shows;
            // e.g. a 5-character password with a mismatched confirmation reports only the length
            // error.
            if (TextUtils.isEmpty(viewBinding.name.getText().toString())) {
                ToastUtils.showToast(this, "请输入商户单号");
            } else if (viewBinding.pass.getText().toString().length() < 6 || viewBinding.pass.getText().toString().length() > 16) {
                ToastUtils.showToast(this, "请输入6-16位的密码");
            } else if (hasSpecialCharacter(viewBinding.pass.getText().toString())) {
                ToastUtils.showToast(this, "密码只能输入字母和数字");
            } else if (!viewBinding.pass.getText().toString().equals(viewBinding.pass2.getText().toString())) {
                ToastUtils.showToast(this, "两次密码输入不一致");
            } else {
                // Built with cancelable and cancel-on-touch-outside both off, so the dialog stays
                // until a callback dismisses it.
                circleDialog = new DialogParams.Builder().setWidth(0.5f).setCanceledOnTouchOutside(false).setCancelable(false).setProgressText("正在重置...").setProgressStyle(1).show(getSupportFragmentManager());
                // The text fields are read again here, giving the same values that just passed
                // validation.
                HttpManager.findUserPasswordByOrder(viewBinding.name.getText().toString(), viewBinding.pass.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                    @Override
                    public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                        // The returned vo is not read; success only dismisses, toasts and closes
                        // the screen.
                        circleDialog.dismiss();
                        ToastUtils.showToast(ResetPassWordActivity.this, "重置成功");
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        // The inputs are left as typed, so the user can correct them and submit
                        // again.
                        circleDialog.dismiss();
                        ToastUtils.showToast(ResetPassWordActivity.this, msg);
                    }
                });
            }
        });
        // Runs once from init, after the submit listener is in place.
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
    }

    /**
     * 判断字符串是否包含特殊字符
     *
     * @param str 字符串
     * @return true 包含，false 不包含
     */
    private boolean hasSpecialCharacter(String str) {
        // 定义特殊字符的正则表达式
        String specialCharPattern = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(specialCharPattern);

        // 匹配字符串
        Matcher matcher = pattern.matcher(str.toString());

        // 判断是否找到特殊字符
        return matcher.find();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    public void init() {
        getCustomTitle("重置密码");
        viewBinding.imgClickRight.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the help screen; it does not touch the form state.
                        startActivity(new Intent(ResetPassWordActivity.this, PasswordHelpActivity.class));
                    }
                });
        clicks();
    }

    @Override
    public boolean isUserADControl() {
        // Returning true opts this screen into the base class ad handling whose adControl clicks
        // uses for the banner.
        return true;
    }
}
