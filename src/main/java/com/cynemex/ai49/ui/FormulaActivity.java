/*
 * Shows the app's registration number, read through MetaDataUtils under the key REMARKNUM, under a
 * custom title, with a row that opens the public registration lookup site inside WebActivity and a
 * banner ad below.
 */
package com.cynemex.ai49.ui;

import android.os.Bundle;
import android.view.View;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityFormulaBinding;

import metadata.MetaDataUtils;

/**
 * APP及算法备案公示
 */
public class FormulaActivity extends BaseActivity<ActivityFormulaBinding> {

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_formula;
    }

    @Override
    public void init() {
        getCustomTitle("APP及算法备案公示");

        ((ActivityFormulaBinding) viewBinding).tvBa.setText(MetaDataUtils.metadata(FormulaActivity.this,"REMARKNUM"));
        ((ActivityFormulaBinding) viewBinding).linClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title and address are passed straight to WebActivity, which loads the
                // lookup site in the app.
                WebActivity.startIntent(FormulaActivity.this,"app备案查询","https://beian.miit.gov.cn") ;
            }
        });
        adControl.addBannerAd(((ActivityFormulaBinding) viewBinding).adLinearLayout, this);

    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
