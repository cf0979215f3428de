/*
 * Complaint form: the user enters contact details and a report of at most 200 characters, and it
 * is sent as feedback once the user is logged in. The text watcher caps the report and keeps a
 * coloured "n/200" counter up to date. The submit handler checks both fields, then either starts a
 * login flow or posts a FeedbackDto and handles the server reply on the UI thread.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityReportBinding;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.HttpManager;
import com.cynemex.ai49_version2.net.common.dto.FeedbackDto;
import com.cynemex.ai49_version2.util.AppUtils;

import app.auth.LoginAuthManager;
import app.info.AppInfoUtils;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    private static final int MAX_NUM = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void init() {
        getCustomTitle("举报投诉");
        viewBinding.remarkInput.addTextChangedListener(watcher);
        clicks();
        adControl.loadAd(viewBinding.adLinearLayout,this);
    }

    /**
     * Attached to remarkInput in init, so the counter updates on every edit.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > MAX_NUM) {
                // Cuts the text back to 200 characters; the edit fires this watcher again, and
                // that second pass finds 200 or fewer and only redraws the counter.
                s.delete(MAX_NUM, s.length());
            }
            String ts = s.length()+"/"+MAX_NUM;
            SpannableString spannableString = new SpannableString(ts);
            //换个颜色字体
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            // Colours just the current count: with 57 characters the label is "57/200", and the
            // span covers indexes 0 to 2, which is "57".
            spannableString.setSpan(redSpan, 0, (s.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.countText.setText(spannableString);
        }
    };

    private void clicks() {

        viewBinding.commitText.setOnClickListener(
                view -> {

                    // The contact field is only checked for being empty, so whitespace passes; the
                    // report text below is trimmed first, so a report of only spaces is refused.
                    if (TextUtils.isEmpty(viewBinding.nameInput.getText().toString())) {
                        Toast.makeText(this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(viewBinding.remarkInput.getText().toString().trim())) {
                        Toast.makeText(this, "请输入举报内容", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // An empty cached user name is taken as logged out; the report is not kept, so
                    // the user must submit again after logging in.
                    if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                        Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                        if (AppUtils.isOneKeyLoginEnabled()) {
                            // The login manager is made on first need and then reused on later
                            // taps.
                            if (oneKeyLoginUtils == null) {
                                oneKeyLoginUtils = new LoginAuthManager();
                            }
                            oneKeyLoginUtils.startAuthPage(this);
                        } else {
                            //进入手机登录页面
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        HttpManager.sendCallback(new HttpManager.ISendCode() {
                            @Override
                            public void callback(String msg) {
                                // The reply is moved to the UI thread, so the toast and finish run
                                // there whichever thread calls back.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An empty message means success and closes the form;
                                            // any other text is shown to the user and the form
                                            // stays open for another try.
                                            if (TextUtils.isEmpty(msg)) {
                                                Toast.makeText(ReportActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(ReportActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }, new FeedbackDto(AppInfoUtils.getAppName(this)+"举报投诉", viewBinding.remarkInput.getText().toString().trim(),viewBinding.nameInput.getText().toString()));
                    }
                }
        );
    }

    @Override
    public boolean isUserADControl(){
        return true;
    }
}
