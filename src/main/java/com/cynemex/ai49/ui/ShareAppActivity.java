/*
 * Shows a QR code of the configured download URL and shares the app when the button is tapped.
 * init draws a 150dp QR image with Glide, wires the button to dat and adds a banner ad. dat picks
 * what to share from whether the "app_download_url" config is empty.
 */
package com.cynemex.ai49.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.databinding.ActivityShareAppBinding;
import com.cynemex.ai49.net.CacheUtils;

import l3.AppUtils;

import q3.QRCodeUtils;
import q3.RoundTransform;
import q3.ShareUtils;

import x1.DimensionUtils;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    private void dat() {
        // An empty or missing "app_download_url" shares the APK file; any other value shares the
        // download URL.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareApkFile(this);
        } else {
            ShareUtils.shareDownloadUrl(this);
        }
    }

    @Override
    public void init() {
        getCustomTitle("分享应用");
        // The QR image is 150dp square with rounded corners; if the config key is absent, the app
        // name is encoded instead of a URL.
        Glide.with(this).load(QRCodeUtils.createQRImage(CacheUtils.getLoginData().getConfig("app_download_url", AppUtils.getAppName(this)), DimensionUtils.dp2px(150.0F), DimensionUtils.dp2px(150.0F), null)).transform(new RoundTransform(this, 8)).into(viewBinding.ivIcon);
        viewBinding.tvCommitNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dat();
            }
        });
        adControl.addBannerAd(viewBinding.adLinearLayout, this);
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
