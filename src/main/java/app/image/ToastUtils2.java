/*
 * Thin wrappers around Toast.makeText that show a message from text or a string resource id, with
 * a short or caller-chosen duration.
 */
package app.image;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showShortToast(Context context, String message){
        showToastWithDuration(context,message,Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToastWithDuration(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
