package app.info;

import android.content.Context;

import com.cynemex.ai49_version2.util.AppUtils;

/**
 * App name, manifest meta-data and the default download address. The first two read the running
 * application through AppUtils, so the Context only names the caller.
 */
public class AppInfoUtils {

    public static String getAppName(Context context) {
        return AppUtils.getAppName();
    }

    /**
     * Returns null when the key is absent from the manifest's meta-data.
     */
    public static String getMetaData(Context context, String key) {
        return AppUtils.getMetaDataString(key);
    }

    /**
     * The app's page in the app store, used when the server config gives no app_download_url.
     */
    public static String getDefaultDownloadUrl(Context context) {
        return "https://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName();
    }
}
