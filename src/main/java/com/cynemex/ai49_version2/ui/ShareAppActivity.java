/*
 * Shows a QR code for the app download URL and offers a share button. The URL comes from the
 * cached login config, with the app's default URL as the fallback. Sharing picks between two
 * ShareUtils paths, depending on whether that config entry is non-empty, and the ad container is
 * bound during init.
 */
package com.cynemex.ai49_version2.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityShareAppBinding;
import com.cynemex.ai49_version2.net.CacheUtils;

import app.image.QrCodeUtils;
import app.image.RoundedCorners;
import tools.ShareUtils;

import density.DensityUtils;

import app.info.AppInfoUtils;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public void init() {

        getCustomTitle("分享应用");
        // The QR bitmap is sized 150dp square in pixels. Its URL falls back to AppInfoUtils'
        // default, so a code is drawn even with no configured URL.
        Glide.with(this)
                .load(QrCodeUtils.createQrCode(CacheUtils.getLoginData().getConfig("app_download_url", AppInfoUtils.getDefaultDownloadUrl(this)), DensityUtils.dpToPx(150.0F), DensityUtils.dpToPx(150.0F), null))
                .transform(new RoundedCorners(this, 8))
                .into(viewBinding.qrImage);

        viewBinding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        //绑定厂商广告
        adControl.bindAd(viewBinding.adContainer, this);

    }

    private void shareApp() {
        // The "" default means only a configured URL counts, so a missing or empty entry shares
        // via shareDefaultApp even though the QR shows the fallback URL.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareDefaultApp(this);
            return;
        }
        ShareUtils.shareAppWithUrl(this);
    }

}
