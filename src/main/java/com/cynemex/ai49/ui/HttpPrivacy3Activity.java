/*
 * Shows a policy or agreement page in a WebView, chosen by an integer type extra passed through
 * startIntent. init reads the type and ties the progress bar to page start, progress and finish
 * events. It registers an AppInfoBridge as DuanZiObject so page scripts can read the app name,
 * COMPANY_NAME and KEFU_QQ metadata. It then loads either a bundled asset or a remote page whose
 * query string is filled from that same metadata. A banner ad is added to the layout on each
 * resume.
 */
package com.cynemex.ai49.ui;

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
import com.cynemex.ai49.databinding.ActivityPrivacyBinding;
import com.cynemex.ai49.util.AppInfoUtils;
import com.cynemex.ai49.view.LollipopFixedWebView;

import meta.AppMetaUtils;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {
    private int type = 1;
    public ProgressBar bar;
    /**
     * The type picks the page in init: 1, 2, 3, 123123 and 1001 each load a page, and any other
     * value loads nothing.
     */
    public static void startIntent(Context context, int type) {
        Intent starter = new Intent(context,HttpPrivacy3Activity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {

        if (getIntent() != null) {
            // Falls back to 1, the bundled asset page, when the extra is absent.
            type = getIntent().getIntExtra("type",1);
        }

        bar = (ProgressBar) findViewById(R.id.webProgress);
        // A max of 100 matches the 0 to 100 range that onProgressChanged reports, so newProgress
        // is passed to setProgress unchanged.
        bar.setMax(100);

        WebView webView = (LollipopFixedWebView) findViewById(R.id.webView);

        // Registered before any loadUrl call, so the bridge is already present when page scripts
        // run; pages reach it as window.DuanZiObject.
        webView.addJavascriptInterface(new AppInfoBridge(this,
                AppMetaUtils.getAppName(this),
                AppMetaUtils.metadata(this,"COMPANY_NAME"),
                AppMetaUtils.metadata(this,"KEFU_QQ")), "DuanZiObject");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        // Drops any objects registered under these names, so page scripts see DuanZiObject but not
        // these.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageStarted shows the bar again, so it is visible only while a page is
                // loading.
                bar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Delegating to the base client, which returns false, keeps link navigation inside
                // this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });



        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                bar.setProgress(newProgress);
            }
        });

        if (type==1) {
            getCustomTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }else if (type==2) {
            getCustomTitle("隐私政策");
            // This URL is built by concatenation from AppInfoUtils rather than from a format
            // template, and both literal substrings are removed from the KEFU_QQ value before it
            // becomes the qq parameter.
            webView.loadUrl("http://privacy.site.example/aitool.html?" +
                    "n=" + AppInfoUtils.getAppName() + "" +
                    "&gs=" + AppInfoUtils.metadata("COMPANY_NAME") + "" +
                    "&qq="+AppInfoUtils.metadata("KEFU_QQ").replace("QQ","").replace("@qq.com",""));
        }else if (type == 123123){
            getCustomTitle("会员服务协议");
            webView.loadUrl(String.format(zc2,
                    AppMetaUtils.getAppName(this),
                    AppMetaUtils.metadata(this,"COMPANY_NAME"),
                    AppMetaUtils.metadata(this,"KEFU_QQ")));

        }else if (type == 3){
            getCustomTitle("个人信息收集清单");
            webView.loadUrl(String.format(personalInfoUrl,
                    AppMetaUtils.getAppName(this),
                    AppMetaUtils.metadata(this,"COMPANY_NAME"),
                    AppMetaUtils.metadata(this,"KEFU_QQ")));

        }else if (type == 1001){
            getCustomTitle("第三方SDK共享清单");
            webView.loadUrl(String.format(thirdSdkUrl,
                    AppMetaUtils.getAppName(this),
                    AppMetaUtils.metadata(this,"COMPANY_NAME"),
                    AppMetaUtils.metadata(this,"KEFU_QQ")));

        }


    }

    /**
     * Each template takes three %s arguments in the order app name, company, KEFU_QQ, and the
     * String.format calls in init supply them in that order.
     */
    public static String zc2 = "http://privacy.site.example/vip_agreement.html?n=%s&gs=%s&qq=%s";
    private String personalInfoUrl = "http://privacy.site.example/aitool_personal.html?n=%s&gs=%s&qq=%s";
    private String thirdSdkUrl = "http://privacy.site.example/aitool_other_sdk.html?n=%s&gs=%s&qq=%s";

    @Override
    public int getImmersionTag() {
        return 8;
    }

    public static class AppInfoBridge {

        private String appName, kefuQQ, companyName;


        /**
         * Parameter order is app name, company, then KEFU_QQ, matching the call in init.
         */
        public AppInfoBridge(Context context, String appName, String companyName, String kefuQQ) {
            this.appName = appName;
            this.kefuQQ = kefuQQ;
            this.companyName = companyName;
        }

        @JavascriptInterface
        public String getAppName(){
            return appName;
        }

        @JavascriptInterface
        public String getCompany(){
            return companyName;
        }


        @JavascriptInterface
        public String getKefuQQ(){
            return kefuQQ;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume rather than once in init.
        adControl.addBannerAd(viewBinding.addLine,this);
    }
    @Override
    public boolean isUserADControl() {return true;}
}
