/*
 * Holds the activity, its application context and the phone-number auth helper that concrete auth
 * page styles share. Each style implements configure() to push its UI settings into the helper. A
 * static factory picks the style from an orientation code. updateDimensions fills width and height
 * from the screen size and orientation, so a subclass can size its views before configure() builds
 * its config.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseAuthPage {
    public Context context;
    public Activity activity;
    public PhoneNumberAuthHelper authHelper;

    public int width;

    public int height;
    public abstract void configure();
    public BaseAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Only orientation code 0 is handled and yields a PhoneAuthPage; any other value returns null.
     */
    public static BaseAuthPage create2(int screenOrientation, FragmentActivity activity, PhoneNumberAuthHelper authHelper) {
        if (screenOrientation != 0) {
            return null;
        }
        return new PhoneAuthPage(activity, authHelper);
    }

    public void updateDimensions(int screenOrientation) {
        int screenH = DisplayUtils.dpToPx(context, DisplayUtils.getScreenHeight(context));
        int screenW = DisplayUtils.dpToPx(context, DisplayUtils.getScreenWidth(context));
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND defers to the orientation the activity itself requested, so the checks below see
        // a concrete portrait or landscape constant when one was set.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = activity.getRequestedOrientation();
        }
        // A requested orientation overrides the display's current rotation: landscape variants map
        // to ROTATION_90 and portrait variants to ROTATION_180, while any other value keeps the
        // rotation read from the display.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }
        // Rotations 0 and 180 keep the measured width and height, while 90 and 270 swap them. For
        // example, with screenW 393 and screenH 851, sensor landscape gives width 851 and height
        // 393.
        switch (rotation) {
            case Surface.ROTATION_0:
                //竖屏
                width = screenW;
                height = screenH;
                break;
            case Surface.ROTATION_180:
                //反竖屏
                width = screenW;
                height = screenH;
                break;
            case Surface.ROTATION_90:
                //横屏
                width = screenH;
                height = screenW;
                break;
            case Surface.ROTATION_270:
                //反横屏
                width = screenH;
                height = screenW;
                break;
        }
    }

    public void release() {}
}
