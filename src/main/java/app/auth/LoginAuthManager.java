/*
 * Drives one-tap phone-number login through the gateway auth SDK. setupAuthSdk builds the token
 * listener, fetches the helper with it and sets the SDK key; startLogin then pre-fetches the
 * number, while startAuthPage builds the page style, configures the helper and requests a token.
 * Results arrive in the listener, which posts a TokenDto on the EventBus on success, shows toasts
 * on failure and closes the auth page. The helper, listener and loading dialog are fields shared
 * across these steps, so setupAuthSdk must run before initAuthHelper, which reuses tokenListener.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.net.common.dto.TokenDto;
import com.cynemex.ai49_version2.net.util.SharePreferenceUtils;

import app.image.ToastUtils2;

public class LoginAuthManager {
    public static final String TAG = "f";
    /**
     * Orientation code handed to BaseAuthPage.create2; only 0 yields a page, so another value
     * leaves authPage null.
     */
    public int orientation = 0;
    public BaseAuthPage authPage;

    public AlertDialog loadingDialog;

    public TokenResultListener tokenListener;


    public PhoneNumberAuthHelper authHelper;

    /**
     * 预取号
     */
    public void preLogin() {
        // Pre-fetches with a 5000 ms timeout; both outcomes are ignored, so a failure here only
        // shows up when the token is requested later.
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
            }

            @Override
            public void onTokenFailed(String vendor, String errorMsg) {
            }
        });
    }

    /**
     * 获取Token
     *
     * @param timeOut 超时时间，单位毫秒
     */
    public void requestLoginToken(int timeOut, FragmentActivity activity) {
        authHelper.getLoginToken(MyApplication.getInstance(), timeOut);
        // The loading dialog appears only while the FLAGCONSTANT preference is empty; "1" is
        // stored right after, so later calls skip the dialog.
        if (TextUtils.isEmpty((String) SharePreferenceUtils.get("FLAGCONSTANT", ""))) {
            showLoadingDialog("加载中", activity);
            SharePreferenceUtils.put("FLAGCONSTANT", "1");
        }
    }

    /**
     * 关闭LoadingDialog
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化SDK并预取号
     */
    public void startLogin() {
        setupAuthSdk("YOUR_AUTH_SDK_SECRET");
        preLogin();
    }

    /**
     * 显示授权页
     */
    public void startAuthPage(FragmentActivity activity) {
        setupAuthSdk("YOUR_AUTH_SDK_SECRET");
        // Must follow setupAuthSdk so the page is built around the freshly obtained helper.
        authPage = BaseAuthPage.create2(orientation, activity, authHelper);
        initAuthHelper(activity);
    }

    /**
     * 初始化authHelper
     */
    public final void initAuthHelper(FragmentActivity activity) {
        // Fetched again with the listener built in setupAuthSdk; if that never ran, tokenListener
        // is still null here.
        authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), tokenListener);
        authHelper.checkEnvAvailable();// 环境检测
        // configure() registers the click and result listeners and the UI config before the token
        // request below opens the page.
        authPage.configure();
        // With this set, back presses reach PhoneAuthPage's click listener as 700010 and 700011,
        // and that listener closes the page itself.
        authHelper.userControlAuthPageCancel(); // 用户需要手动释放授权页
        authHelper.keepAuthPageLandscapeFullSreen(true);
        authHelper.keepAllPageHideNavigationBar();
        authHelper.expandAuthPageCheckedScope(true);
        requestLoginToken(5000, activity);
    }

    public void setupAuthSdk(String appSecret) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String json) {
                // Dismissed on every success callback, including ones that do not carry the final
                // token.
                dismissLoadingDialog();
                Log.e(TAG, "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(json);
                    // Code 600001 is only logged; only 600000 leads to the token being published.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + json);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功   " + getAuthHelper(LoginAuthManager.this) + "   ");
                        // Subscribers get the SDK token wrapped in a TokenDto; the page is then
                        // closed and the listener detached so no further callbacks reach this
                        // manager.
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                                new TokenDto(
                                        tokenRet.getToken()
                                )
                        );
                        // getAuthHelper reads the field when the callback runs, so it acts on
                        // whichever helper was stored last.
                        getAuthHelper(LoginAuthManager.this).quitLoginPage();
                        getAuthHelper(LoginAuthManager.this).setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String json) {
                Log.e(TAG, "获取token失败：" + json);

                dismissLoadingDialog();
                getAuthHelper(LoginAuthManager.this).hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(json);
                    //在调用登录流程前，若网络环境没有切换为蜂窝网络，则提醒用户手动打开移动网络
                    if (tokenRet != null && tokenRet.getCode().equals("600008")) {
                        ToastUtils2.showShortToast(MyApplication.getInstance(),"请开启移动网络后重试");
                    }
                    else if (tokenRet != null && tokenRet.getCode().equals("600011")) {
                        ToastUtils2.showShortToast(MyApplication.getInstance(),"登录失败，请重试");
                    }
                    else if(tokenRet != null && tokenRet.getCode().equals("600012")){
                        ToastUtils2.showShortToast(MyApplication.getInstance(),"预取号失败，请检查手机时间设置是否正确");
                    }else if(tokenRet != null) {
                        ToastUtils2.showShortToast(MyApplication.getInstance(),"__" + tokenRet.getMsg());
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Runs after the try block, so the page is closed and the listener detached on
                // every failure, including unparseable results.
                getAuthHelper(LoginAuthManager.this).quitLoginPage();
                getAuthHelper(LoginAuthManager.this).setAuthListener(null);
            }
        };
        // Replaces any previously stored helper and enables SDK logging before the key is set.
        authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        //设置sdk密钥
        authHelper.setAuthSDKInfo(appSecret);

    }

    /**
     * 加载中对话框
     */
    public void showLoadingDialog(String message, Context context) {
        // The dialog is built once with the first context passed in and reused on later calls; the
        // user can cancel it.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
            builder.setView(LayoutInflater.from(context)
                    .inflate(R.layout.bgdialog_sekkbar, null));
            builder.setCancelable(true);
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * Static accessor through which the anonymous listener reaches the current authHelper field.
     */
    public static PhoneNumberAuthHelper getAuthHelper(LoginAuthManager loginAuthManager) {
        return loginAuthManager.authHelper;
    }

    public static String getTag() {
        return TAG;
    }
}
