/*
 * Turns the platform permission check into a boolean, so callers don't compare result codes
 * themselves.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /**
     * 是否有某个权限
     *
     * @param permission 权限 ，如：Manifest.permission.ACCESS_COARSE_LOCATION
     */
    public static boolean hasPermission(Context context, String permission) {
        // True only when ContextCompat reports PERMISSION_GRANTED; a denied result gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
