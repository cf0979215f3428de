/*
 * Configures a full-screen auth page. configure() registers a click listener and an
 * activity-result listener on the helper, then removes previously registered custom views and XML
 * configs. It then measures the screen and installs a single AuthUIConfig with privacy text,
 * colours, typefaces, animations and privacy-alert sizing. Events from the page come back through
 * these listeners, which log them and close the page on back actions. The alert width comes from
 * width, so updateDimensions must run before the config is built.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import density.DensityUtils;

public class PhoneAuthPage extends BaseAuthPage{

    public PhoneAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configure() {

        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // Starts from an empty object so a missing, empty or malformed payload makes
                // optBoolean return false and optString return an empty string instead of failing.
                JSONObject jsonObj = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                // Codes 700000, 700010 and 700011 close the page, 700002 may show a warning, and
                // the rest are only logged.
                switch (code) {
                    case "700000":
                        Log.e("全屏竖屏样式", "点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e("全屏竖屏样式", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // When isChecked is false, or the payload lacks it, the custom toast is
                        // shown.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(PhoneAuthPage.this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        Log.e("全屏竖屏样式", "      mAuthHelper.getCurrentCarrierName()=" + authHelper.getCurrentCarrierName());
                        break;
                    case "700003":
                        Log.e("全屏竖屏样式", "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e("全屏竖屏样式", "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700010":
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        authHelper.quitLoginPage();
                        break;
                    case "700011":
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        authHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }

            }
        });

        // Removing every registered custom view and XML config first keeps configurations from
        // earlier calls from stacking onto this page.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();
        Drawable image = context.getDrawable(R.drawable.selector_e056fc_radio23_btn_s);

        // The same selector is loaded a second time so the login button and the privacy alert
        // button each get a separate Drawable object.
        Drawable imageD = context.getDrawable(R.drawable.selector_e056fc_radio23_btn_s);
        authHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int i, int i1, Intent intent) {
                Log.i("全屏竖屏样式", "requestcode=" + i + ";resultcode=" + i1 + ";data=" + intent);
                // Only request code 1002 with result code 1 closes the page; any other result is
                // just logged.
                if (i == 1002) {
                    if (i1 == 1) {
                        authHelper.quitLoginPage();
                    }
                }
            }
        });
        // On API 26 BEHIND is used, so updateDimensions reads the activity's requested
        // orientation; on other levels sensor portrait is fixed. The same value is later passed to
        // setScreenOrientation.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        updateDimensions(screenOrientation);

        // The alert width is three quarters of the computed width, truncated: a width of 393 gives
        // 294.75, so 294.
        int mPrivacyAlertWidth = (int) ((float) width * 3 / 4);


        // setPrivacyState(false) starts the privacy checkbox unchecked, which is the state that
        // leads to the 700002 toast. The privacy alert is turned off by
        // setPrivacyAlertIsNeedShow(false), though its size, colours and animations are still set.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        // 协议前的文案
                        .setPrivacyBefore("我已阅读并同意")
                        // 协议1名称和URL
                        .setAppPrivacyOne("《用户使用协议》", AppUtils.getUserAgreementUrl())
                        // 协议2名称和URL
                        .setAppPrivacyTwo("《隐私政策》",AppUtils.getPrivacyUrl())
                        .setAppPrivacyColor(ContextCompat.getColor(context, R.color.black),Color.parseColor("#25A6FF"))
                        //协议一颜色
                        .setPrivacyOneColor(Color.parseColor("#25A6FF"))
                        //协议二颜色
                        .setPrivacyTwoColor(Color.parseColor("#25A6FF"))
                        //运营商协议颜色
                        .setPrivacyOperatorColor(Color.parseColor("#25A6FF"))
                        // 号码间距
                        .setNumberTextSpace(0.3f)
                        // 隐私协议前缀
                        .setVendorPrivacyPrefix("《")
                        // 隐私协议后缀
                        .setVendorPrivacySuffix("》")
                        // 切换账号按钮是否隐藏
                        .setSwitchAccHidden(true)
                        .setLogBtnToastHidden(true)
                        .privacyAlertProtocolLineSpaceDp(DensityUtils.dpToPx(20f))
                        .setNavColor(Color.parseColor("#25A6FF"))
                        .setStatusBarColor(Color.parseColor("#25A6FF"))
                        .setWebViewStatusBarColor(Color.parseColor("#25A6FF"))
                        .setWebNavColor(Color.parseColor("#25A6FF"))
                        .setWebHiddeProgress(true)
                        .setPrivacyAlertTitleTypeface(Typeface.MONOSPACE)
                        .setPrivacyAlertBtnTypeface(Typeface.MONOSPACE)
                        .setPrivacyAlertOneColor(Color.parseColor("#25A6FF"))
                        .setPrivacyAlertTwoColor(Color.parseColor("#25A6FF"))
                        .setPrivacyAlertThreeColor(Color.parseColor("#25A6FF"))
                        .setPrivacyAlertOperatorColor(Color.parseColor("#25A6FF"))
                        .setNavTypeface(Typeface.SANS_SERIF)
                        .setSloganTypeface(Typeface.SERIF)
                        .setLogBtnTypeface(Typeface.MONOSPACE)
                        .setSwitchTypeface(Typeface.MONOSPACE)
                        .setProtocolTypeface(Typeface.MONOSPACE)
                        .setNumberTypeface(Typeface.MONOSPACE)
                        .setPrivacyAlertContentTypeface(Typeface.MONOSPACE)
                        .setProtocolNameTypeface(Typeface.SANS_SERIF)
                        .protocolNameUseUnderLine(true)
                        .privacyAlertProtocolNameUseUnderLine(true)
                        .setPrivacyState(false)
                        .setLightColor(false)
                        .setBottomNavColor(0)
                        .setWebNavTextSizeDp(20)

                        // 设置授权界面页面进场动画
                        .setAuthPageActIn("in_activity", "out_activity")
                        // 设置授权界面页面退场动画
                        .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                        .setCheckBoxShakePath("protocol_shake")
                        .setLogoImgPath("icon1")
                        .setScreenOrientation(screenOrientation)
                .setLogBtnBackgroundDrawable(image)
                        .setPrivacyAlertBtnBackgroundImgDrawable(imageD)
                        .setPrivacyAlertIsNeedShow(false)
                        .setPrivacyAlertIsNeedAutoLogin(true)
                        .setPrivacyAlertBackgroundColor(Color.WHITE)
                        .setPrivacyAlertMaskAlpha(0.5f)
                        .setPrivacyAlertAlignment(Gravity.CENTER)
                        .setPrivacyAlertWidth(mPrivacyAlertWidth)
                        .setPrivacyAlertTitleBackgroundColor(Color.parseColor("#ffffff"))
                        .setPrivacyAlertHeight(DensityUtils.dpToPx(80f))
                        .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                        .setPrivacyAlertTitleTextSize(20)
                        .setPrivacyAlertTitleColor(Color.parseColor("#ffffff"))
                        .setPrivacyAlertContentTextSize(14)
                        .setPrivacyAlertContentColor(Color.parseColor("#ffffff"))
                        .setPrivacyAlertContentHorizontalMargin(DensityUtils.dpToPx(20f))
                        .setPrivacyAlertContentVerticalMargin(DensityUtils.dpToPx(10f))
                        .setPrivacyAlertBtnTextColor(Color.parseColor("#25A6FF"))
                        .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                        .setPrivacyAlertEntryAnimation("in_activity")
                        .setPrivacyAlertExitAnimation("out_activity")
                        .setPrivacyAlertOneColor(Color.parseColor("#25A6FF"))
                        .create()
        );
    }
}
