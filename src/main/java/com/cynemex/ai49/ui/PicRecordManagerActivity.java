/*
 * Hosts a PicRecordFragment in edit mode inside the content container and adds a banner ad into
 * adLinearLayout; the container id comes from the picture library's R class while the layout comes
 * from the app's R.
 */
package com.cynemex.ai49.ui;

import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.R;
import com.cynemex.ai49.databinding.ActivityContentEmptyBinding;

public class PicRecordManagerActivity extends BaseActivity<ActivityContentEmptyBinding> implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ytkyangge.huihua.R.layout.activity_content_empty;
    }

    @Override
    public void init() {
        PicRecordFragment fragment = PicRecordFragment.newInstance(true);
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of it possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,fragment).commitAllowingStateLoss();
        adControl.addBannerAd(viewBinding.adLinearLayout,this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
