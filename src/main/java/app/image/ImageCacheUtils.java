/*
 * Builds, but does not create, a PNG path in the app's external cache directory named after the
 * current millisecond, so two calls within one millisecond return the same path.
 */
package app.image;

import com.cynemex.ai49_version2.MyApplication;

import java.io.File;

public class ImageCacheUtils {

    public static String defaultImageCachePath() {
        String fileName = System.currentTimeMillis() + "_100.png";
        String filterPath = MyApplication.getInstance().getExternalCacheDir() + File.separator + fileName;
        com.blankj.utilcode.util.LogUtils.d("getDefaultImageCache = " + filterPath);
        return filterPath;
    }
}
