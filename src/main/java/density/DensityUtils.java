package density;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display density, so no Context is needed.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
