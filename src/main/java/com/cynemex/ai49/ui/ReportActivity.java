/*
 * Collects contact details and report text and sends them through HttpManager as a FeedbackDto,
 * but only for a logged-in user; others are sent to LoginActivity. A TextWatcher caps the report
 * at MAX_NUM characters and shows a count. The send callback is handled on the UI thread: an empty
 * code means success and closes the screen, any other code is shown as the message.
 */
package com.cynemex.ai49.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityReportBinding;
import com.cynemex.ai49.net.CacheUtils;
import com.cynemex.ai49.net.HttpManager;
import com.cynemex.ai49.net.common.dto.FeedbackDto;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    private static final int MAX_NUM = 200;

    private void clicks() {
        viewBinding.tvCommitNet.setOnClickListener(v->{
            // The contact field is checked without trimming, while the report is trimmed, so
            // whitespace-only report text is rejected but whitespace-only contact text passes.
            if (TextUtils.isEmpty(viewBinding.name.getText().toString())){
                Toast.makeText(ReportActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etRemark.getText().toString().trim())){
                Toast.makeText(ReportActivity.this, "请输入举报内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The login check reads the user name from CacheUtils; an empty name means not logged
            // in.
            String userName = CacheUtils.getUserPassword().getUserName();
            if (TextUtils.isEmpty(userName)){
                Toast.makeText(ReportActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(ReportActivity.this, LoginActivity.class));
            }else {
                HttpManager.sendCallback(new HttpManager.ISendCode() {
                    @Override
                    public void callback(String code) {
                        // Posting to the UI thread lets the callback arrive from a background
                        // thread while the toasts and finish still run on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // An empty code is treated as success; a non-empty code is
                                    // shown as the error text.
                                    if (TextUtils.isEmpty(code)) {
                                        Toast.makeText(ReportActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else {
                                        Toast.makeText(ReportActivity.this, code, Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, new FeedbackDto("ai49举报投诉",viewBinding.name.getText().toString(),viewBinding.etRemark.getText().toString().trim()));
            }
        });
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Truncating inside afterTextChanged fires the watcher once more, and that pass finds
            // the length within MAX_NUM and only updates the count.
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }


            // E.g. 57 characters gives "57/200", and the span below covers the first 2 characters.
            String s = editable.length() + "/" + MAX_NUM;

            SpannableString spannableString = new SpannableString(s);
            // Only the digits of the current length are colored #333333; the "/200" part keeps the
            // view's own color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    0,("" + editable.length()).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.tvN.setText(spannableString);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void init() {
        getCustomTitle("举报投诉");
        viewBinding.etRemark.addTextChangedListener(watcher);
        clicks();

        adControl.addBannerAd(viewBinding.adLinearLayout,this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

}
