/*
 * Feedback screen where the user types a remark of at most 200 characters, with a live counter,
 * and taps submit. Submitting needs non-blank text and a stored user name; without a name the
 * login screen opens on top, otherwise a success toast is shown and the screen closes. init reads
 * the type extra, installs the watcher and the click handler, and adds a banner ad.
 */
package com.cynemex.ai49.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityFeedBackBinding;
import com.cynemex.ai49.net.CacheUtils;

/**
 * 意见反馈界面
 */
public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {
    /**
     * Taken from the "type" extra in init, defaulting to 1 when the extra is absent.
     */
    private int type = 1;
    public static final int MAX_NUM = 200;
    private int mTag;

    private void clicks() {
        ((ActivityFeedBackBinding) viewBinding).tvCommitNet.setOnClickListener(v -> {


            // Whitespace-only input counts as empty, so it is rejected before the login check.
            if (TextUtils.isEmpty(((ActivityFeedBackBinding) viewBinding).etRemark.getEditableText().toString().trim())) {
                Toast.makeText(FeekCommitActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }

            // A blank user name is treated as not logged in; this screen is not finished, so it
            // stays underneath the login activity.
            if(TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
                Toast.makeText(FeekCommitActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(FeekCommitActivity.this,LoginActivity.class));
            }else{
                Toast.makeText(FeekCommitActivity.this, "已提交成功", Toast.LENGTH_SHORT).show();

                finish();
            }


        });
    }

    /**
     * Starts the screen with the type value that init reads back under the same key.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, FeekCommitActivity.class);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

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

        ((ActivityFeedBackBinding) viewBinding).etRemark.addTextChangedListener(watcher);

        clicks();
        adControl.addBannerAd(((ActivityFeedBackBinding) viewBinding).adLinearLayout, this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }


    // 限制输入框中输入的字数
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text beyond 200 characters is cut off; the delete re-enters this callback, which
            // then finds the length within the limit. For example, pasting 250 characters deletes
            // positions 200 to 250 and the counter reads 200/200.
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }
            String currentNum = editable.length() + "/" + MAX_NUM;
            SpannableString mWordStyleNum3 = new SpannableString(currentNum);
            // Only the digits of the current count are coloured, so for 57/200 the span covers the
            // first two characters.
            mWordStyleNum3.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, (editable.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ActivityFeedBackBinding) viewBinding).tvN.setText(mWordStyleNum3);

        }
    };
}
