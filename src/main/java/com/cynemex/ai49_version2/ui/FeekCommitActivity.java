/*
 * Collects feedback text capped at 200 characters, shows a live count, and on submit requires a
 * logged-in user. init registers the length watcher and the submit listener, then binds an ad into
 * adLayout. The watcher trims the text and redraws the count label on every edit. The submit
 * handler either prompts for login or closes the screen. Callers pass an int through startIntent
 * under the "type" extra, which init reads back with a default of 1.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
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
import com.cynemex.ai49_version2.databinding.ActivityFeedBackBinding;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.util.AppUtils;

import app.auth.LoginAuthManager;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * Set from the "type" extra in init; stays 1 when the intent lacks that extra.
     */
    private int type = 1;
    public static final int MAX_NUM = 200;//显示文字的最大长度

    private int mTag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }


    @Override
    public void init() {
        getCustomTitle("意见反馈");

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }


        //监听文字输入长度
        viewBinding.contentEdit.addTextChangedListener(watcher);
        clicks();

        adControl.bindAd(viewBinding.adLayout,this);
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public int getImmersionTag() {
        return 8;
    }

    /**
     * 显示长度变化监听
     */
    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Deleting here calls afterTextChanged again. That second pass sees exactly 200
            // characters, skips the delete and draws the label, so the recursion ends after one
            // extra call. Pasting 205 characters keeps the first 200.
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }


            // The label is count/limit, e.g. "7/200". The span ends at the digit count of the
            // current length, so only "7" (indices 0 to 1) gets the dark colour, and "/200" keeps
            // the view's own colour.
            String length = editable.length() + "/" + MAX_NUM;
            SpannableString msg = new SpannableString(length);//需要显示的消息字符串
            //消息长度；消息中可变字符串的颜色
            msg.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, (editable.length() + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色
            viewBinding.numberText.setText(msg);
        }
    };

    private void clicks() {
        viewBinding.submitButton.setOnClickListener(v -> {
            // Whitespace-only input trims to empty and is rejected before any login check.
            String str = viewBinding.contentEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(FeekCommitActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty cached user name is treated as not logged in.
            String userName = CacheUtils.getUserPassword().getUserName();
            //1.验证是否登录
            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(FeekCommitActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                if (AppUtils.isOneKeyLoginEnabled()) {
                    // The login helper is created on first need and reused for later taps.
                    if (oneKeyLoginUtils == null) {
                        oneKeyLoginUtils = new LoginAuthManager();
                    }
                    oneKeyLoginUtils.startAuthPage(FeekCommitActivity.this);
                } else {
                    Intent intent = new Intent(FeekCommitActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            } else {
                //2.已登录，提示已提交
                Toast.makeText(FeekCommitActivity.this, "已提交成功", Toast.LENGTH_SHORT).show();
                // Closes the screen once the user is known to be logged in and the success toast
                // is shown.
                finish();
            }
        });
    }

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, FeekCommitActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
