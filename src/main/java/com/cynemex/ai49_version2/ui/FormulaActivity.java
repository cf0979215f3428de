/*
 * Shows the app's filing number from the "REMARKNUM" manifest meta-data. A button opens the
 * government filing query site in WebActivity, and then an ad is bound into adLayout.
 */
package com.cynemex.ai49_version2.ui;

import android.os.Bundle;
import android.view.View;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityFormulaBinding;

import app.info.AppInfoUtils;

public class FormulaActivity extends BaseActivity<ActivityFormulaBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_formula;
    }

    @Override
    public void init() {
        getCustomTitle("APP及算法备案公示");


        // The number comes from manifest meta-data, so it can differ per build without changing
        // this layout.
        viewBinding.remarkNumText.setText(AppInfoUtils.getMetaData(this, "REMARKNUM"));
        viewBinding.beianQueryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startIntent(FormulaActivity.this, "app备案查询", "https://beian.miit.gov.cn");
            }
        });

        adControl.bindAd(viewBinding.adLayout, this);

    }


    @Override
    public boolean isUserADControl() {
        return true;
    }


    @Override
    public int getImmersionTag() {
        return 8;
    }
}
