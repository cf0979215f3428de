/*
 * Shows a legal document, chosen by the "type" extra, in a WebView with a progress bar. init reads
 * the type, configures the WebView and registers PrivacyInfoBridge under the script name
 * "DuanZiObject". It then hooks page start, finish and progress into the bar, and loads either a
 * bundled asset or a remote page whose query carries the app name, company name and support QQ.
 * onResume binds an ad into addLine each time the screen returns to the foreground.
 */
package com.cynemex.ai49_version2.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.databinding.ActivityPrivacyBinding;
import com.cynemex.ai49_version2.util.AppUtils;
import com.cynemex.ai49_version2.view.LollipopFixedWebView;

import app.info.AppInfoUtils;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {
    /**
     * The three templates take, in order, the app name, the COMPANY_NAME meta-data and the KEFU_QQ
     * meta-data through String.format. The values are inserted as they are, with no URL encoding.
     */
    private String personalInfoUrl = "http://privacy.example/aitool_personal.html?n=%s&gs=%s&qq=%s";
    private String thirdSdkUrl = "http://privacy.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s";
    /**
     * This field is public and static, so other classes can read or reassign it. The next load of
     * type 123123 uses whatever value it holds at that moment.
     */
    public static String vipAgreementUrl = "http://privacy.example/vip_agreement.html?n=%s&gs=%s&qq=%s";

    public ProgressBar bar;

    private int type = 1;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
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
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        bar = findViewById(R.id.webProgress);
        // A max of 100 matches the 0-100 range that onProgressChanged reports.
        bar.setMax(100);


        LollipopFixedWebView mWebView = findViewById(R.id.webView);
        // The bridge is registered before any loadUrl below, so the page's script can call its
        // getters from the first load.
        mWebView.addJavascriptInterface(
                new PrivacyInfoBridge(
                        HttpPrivacy3Activity.this,
                        AppInfoUtils.getAppName(HttpPrivacy3Activity.this),
                        AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "COMPANY_NAME"),
                        AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "KEFU_QQ")
                ),
                "DuanZiObject"
        );

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default decision, so links open inside this WebView rather than
                // being handed elsewhere.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The bar is shown at every page start and hidden at finish; onProgressChanged
                // fills it in between.
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                bar.setProgress(newProgress);
            }
        });


        // Type 1 loads the bundled user agreement, 2 the privacy policy, 3 the personal
        // information list, 1001 the third-party SDK list and 123123 the member agreement. Any
        // other value sets no title and loads nothing.
        if (type == 1) {
            getCustomTitle("用户协议");
            mWebView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (type == 2) {
            getCustomTitle("隐私政策");
            // Unlike the other remote types, this URL is built by concatenation and takes its
            // values from AppUtils. The QQ value has "QQ" and "@qq.com" removed, so a KEFU_QQ of
            // "QQ12345" is sent as "12345".
            mWebView.loadUrl("http://privacy.example/aitool.html?n=" + AppUtils.getAppName()
                    + "&gs=" + AppUtils.getMetaDataString("COMPANY_NAME")
                    + "&qq=" + AppUtils.getMetaDataString("KEFU_QQ").replace("QQ", "").replace("@qq.com", ""));
        } else if (type == 123123) {
            getCustomTitle("会员服务协议");
            mWebView.loadUrl(String.format(vipAgreementUrl, AppInfoUtils.getAppName(HttpPrivacy3Activity.this)
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "COMPANY_NAME")
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "KEFU_QQ")));
        } else if (type == 3) {
            getCustomTitle("个人信息收集清单");
            mWebView.loadUrl(String.format(personalInfoUrl, AppInfoUtils.getAppName(HttpPrivacy3Activity.this)
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "COMPANY_NAME")
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "KEFU_QQ")));
        } else if (type == 1001) {
            getCustomTitle("第三方SDK共享清单");
            mWebView.loadUrl(String.format(thirdSdkUrl, AppInfoUtils.getAppName(HttpPrivacy3Activity.this)
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "COMPANY_NAME")
                    , AppInfoUtils.getMetaData(HttpPrivacy3Activity.this, "KEFU_QQ")));
        }
    }


    // Exposes app name, company and support QQ to the page's script
    public static class PrivacyInfoBridge {
        /**
         * These values are fixed at construction; the page reads them only through the annotated
         * getters below.
         */
        public String appName, company, kefuQQ;

        public PrivacyInfoBridge(Context context, String appName, String company, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Binding here rather than in init rebinds the ad every time the activity returns to the
        // foreground.
        adControl.bindAd(viewBinding.addLine, this);
    }
}
