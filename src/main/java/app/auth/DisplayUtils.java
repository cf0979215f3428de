/*
 * Static helpers that read the default display's pixel size through the window service and scale a
 * value by display density; BaseAuthPage passes both sizes through dpToPx before using them.
 */
package app.auth;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a window service the metrics stay unfilled, so both sizes come back as 0.
        if(wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if(wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int dpToPx(Context context, float f) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Divides by density and adds 0.5 before truncating, which rounds to nearest for
            // positive input: 1080 at density 2.75 gives 392.7 + 0.5, so 393. If anything throws,
            // the input is returned truncated.
            return (int)(f / scale + 0.5f);
        } catch (Exception e) {
            return (int)f;
        }
    }

}
