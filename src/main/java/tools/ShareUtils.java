package tools;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.util.AppUtils;

import app.info.AppInfoUtils;

/**
 * Shares the app as a text message (name and download address) through the system share sheet.
 */
public class ShareUtils {

    /**
     * Shares the default download address (the app store page).
     */
    public static void shareDefaultApp(Activity activity) {
        shareText(activity, AppInfoUtils.getDefaultDownloadUrl(activity));
    }

    /**
     * Shares the download address from the server config (app_download_url).
     */
    public static void shareAppWithUrl(Activity activity) {
        shareText(activity, CacheUtils.getLoginData().getConfig("app_download_url", AppInfoUtils.getDefaultDownloadUrl(activity)));
    }

    private static void shareText(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName());
        intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用「" + AppUtils.getAppName() + "」，下载地址：" + url);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
