// Stand-in for the one-tap phone login SDK (not on Maven Central): only the members this app calls.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Look of the carrier login page. The stand-in shows no page, so the settings are taken and not kept. */
public class AuthUIConfig {

    private AuthUIConfig() {
    }

    /**
     * Every setter ignores its argument and returns the same builder, so create() always yields a
     * config with no settings in this stub, while the SDK's builder keeps each value for its login
     * page.
     */
    public static class Builder {

        public Builder setPrivacyBefore(String text) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
        public Builder setPrivacyOneColor(int color) { return this; }
        public Builder setPrivacyTwoColor(int color) { return this; }
        public Builder setPrivacyOperatorColor(int color) { return this; }
        public Builder setNumberTextSpace(float space) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }
        public Builder privacyAlertProtocolLineSpaceDp(int space) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebHiddeProgress(boolean hidden) { return this; }
        public Builder setPrivacyAlertTitleTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyAlertBtnTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyAlertOneColor(int color) { return this; }
        public Builder setPrivacyAlertTwoColor(int color) { return this; }
        public Builder setPrivacyAlertThreeColor(int color) { return this; }
        public Builder setPrivacyAlertOperatorColor(int color) { return this; }
        public Builder setNavTypeface(Typeface typeface) { return this; }
        public Builder setSloganTypeface(Typeface typeface) { return this; }
        public Builder setLogBtnTypeface(Typeface typeface) { return this; }
        public Builder setSwitchTypeface(Typeface typeface) { return this; }
        public Builder setProtocolTypeface(Typeface typeface) { return this; }
        public Builder setNumberTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyAlertContentTypeface(Typeface typeface) { return this; }
        public Builder setProtocolNameTypeface(Typeface typeface) { return this; }
        public Builder protocolNameUseUnderLine(boolean underline) { return this; }
        public Builder privacyAlertProtocolNameUseUnderLine(boolean underline) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setBottomNavColor(int color) { return this; }
        public Builder setWebNavTextSizeDp(int size) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setProtocolShakePath(String path) { return this; }
        public Builder setCheckBoxShakePath(String path) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable drawable) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean show) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean autoLogin) { return this; }
        public Builder setPrivacyAlertBackgroundColor(int color) { return this; }
        public Builder setPrivacyAlertMaskAlpha(float alpha) { return this; }
        public Builder setPrivacyAlertAlignment(int gravity) { return this; }
        public Builder setPrivacyAlertWidth(int width) { return this; }
        public Builder setPrivacyAlertTitleBackgroundColor(int color) { return this; }
        public Builder setPrivacyAlertHeight(int height) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int size) { return this; }
        public Builder setPrivacyAlertTitleColor(int color) { return this; }
        public Builder setPrivacyAlertContentTextSize(int size) { return this; }
        public Builder setPrivacyAlertContentColor(int color) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int margin) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int margin) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int color) { return this; }
        public Builder setPrivacyAlertBtnTextColorPath(String path) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String anim) { return this; }
        public Builder setPrivacyAlertExitAnimation(String anim) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
