/*
 * Full-screen host for the drawing record list. At init it places a PicRecordFragment in edit mode
 * into the content container and loads an ad into the ad container.
 */
package com.cynemex.ai49_version2.ui;

import android.os.Bundle;
import android.view.View;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityContentEmptyBinding;

public class PicRecordManagerActivity extends BaseActivity<ActivityContentEmptyBinding> implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ytkyangge.huihua.R.layout.activity_content_empty;
    }

    @Override
    public void init() {
        PicRecordFragment fragment = PicRecordFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss();
        adControl.loadAd(viewBinding.adContainer,this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled yet, so every click falls to the empty default.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean isUserADControl(){
        return true;
    }
}
