/*
 * Requests runtime permissions behind a confirmation dialog and reports the outcome through
 * PermissionCallback. On pre-API-23 devices, or when every permission is already granted,
 * onConsent fires at once with no dialog. Otherwise the user first confirms, then RxPermissions
 * shows the system prompt, and its combined result chooses among consent, a toast with reject, or
 * a path to the app's settings screen. The fragment variant also shows a DialogTop during the
 * prompt and uses CarmeraDialog for permanent denial. The activity variant uses a second
 * ConfirmDialog for that case instead.
 */
package com.cynemex.ai49_version2.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cynemex.ai49_version2.dialog.CarmeraDialog;
import com.cynemex.ai49_version2.dialog.DialogTop;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

import app.image.ToastUtils2;
import ui.ConfirmDialog;

public class PermissionUtils {
    /**
     * Ready-made permission sets to pass as the permissions argument of the request methods.
     */
    public static String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    public static String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String STORAGE_RATIONALE="文件读写权限，用于存储数据到本地";

    /**
     * onConsent means every requested permission is granted. onReject covers cancelling, denying,
     * a stream error, and the settings path.
     */
    public interface PermissionCallback {
        void onConsent();

        void onReject();
    }

    /**
     * Opens this app's system details screen through startActivityForResult. The activity's
     * onActivityResult then receives requestCode on return. A launch failure is only printed.
     */
    public static void openAppSettings( FragmentActivity activity,int requestCode) {
        Intent i = new Intent( android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package",activity.getPackageName(), null));
        try {
            activity.startActivityForResult(i, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // Uses the application context, so the check does not depend on which Activity or Fragment
        // context is passed.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty array returns true, because there is nothing left to check.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission))
                return false;
        }
        return true;
    }

    public static void requestPermissionsInFragment(final Fragment fragment,final String featureName, final String[] permissions, final PermissionCallback callback, final DialogTop dialogTop) {
        // The fragment must be attached, since every dialog and RxPermissions call below uses this
        // activity.
        final FragmentActivity fragmentActivity=fragment.getActivity();
        // Runtime permissions exist only from API 23, and older devices grant them at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(fragmentActivity, permissions)) {
                callback.onConsent();
            } else {


                new ConfirmDialog.Builder(fragmentActivity, "权限请求", "当前功能需要用到" + featureName+"，是否立即授权？", "授权").setNegativeText("取消").build().setCallback(new ConfirmDialog.Callback() {


                    @Override
                    public void onConfirm() {
                        // DialogTop stays visible while the system prompt is up. Each result
                        // branch and the error handler below dismiss it.
                        dialogTop.show(fragment.getChildFragmentManager(), "dialogTop");


                        // 申请权限
                        RxPermissions rxPermission = new RxPermissions(fragmentActivity);
                        // requestEachCombined merges the results into one Permission. granted is
                        // true only if all are granted. shouldShowRequestPermissionRationale is
                        // true if a denied one can still be asked again. The remaining case means
                        // at least one was denied with "don't ask again".
                        rxPermission.requestEachCombined(permissions)
                                .subscribe(permission -> {
                                    // 用户已经同意该权限
                                    if (permission.granted) {
                                        dialogTop.dismiss();
                                        callback.onConsent();
                                    }
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    else if (permission.shouldShowRequestPermissionRationale) {
                                        dialogTop.dismiss();
                                        ToastUtils2.showShortToast(fragmentActivity, "授权失败");
                                        callback.onReject();
                                    }
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    else {
                                        dialogTop.dismiss();
                                        CarmeraDialog carmeraDialog=CarmeraDialog.newInstance();
                                        carmeraDialog.setCallback(new IDialogCallBack() {
                                            @Override
                                            public void ok(String args) {

                                                // An argument of "1" from CarmeraDialog sends the
                                                // user to settings. Reject is reported first on both
                                                // branches, because nothing is granted yet and
                                                // returning from settings does not re-run this
                                                // check.
                                                if(args.equals("1"))
                                                {
                                                    callback.onReject();
                                                    openAppSettings(fragmentActivity,9001);

                                                }else
                                                {
                                                    callback.onReject();
                                                }




                                            }
                                        });
                                        carmeraDialog.show(fragment.getChildFragmentManager(),"fragment.getChildFragmentManager()");

                                    }
                                }, error -> {
                                    // An error in the permission stream still dismisses DialogTop,
                                    // so it is not left on screen, and then reports reject.
                                    dialogTop.dismiss();
                                    error.printStackTrace();
                                    callback.onReject();
                                });
                    }

                    @Override
                    public void onCancel() {
                        // Declining the first dialog rejects without ever showing the system
                        // prompt.
                        super.onCancel();
                        callback.onReject();
                    }
                }).show(false);


            }
        } else {
            // Below API 23 there is nothing to ask at runtime.
            callback.onConsent();
        }
    }

    /**
     * Follows the same flow as requestPermissionsInFragment, but there is no DialogTop over the
     * system prompt. A permanent denial leads to a second ConfirmDialog that names the feature.
     */
    public static void requestPermissionsInActivity(final FragmentActivity activity,final String featureName, final String[] permissions, final PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(activity, permissions)) {
                callback.onConsent();
            } else {

                new ConfirmDialog.Builder(activity, "权限请求", "当前功能需要用到" + featureName+"，是否立即授权？", "授权").setNegativeText("取消").build().setCallback(new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {

                        // 申请权限
                        RxPermissions rxPermission = new RxPermissions(activity);
                        rxPermission.requestEachCombined(permissions)
                                .subscribe(permission -> {
                                    // 用户已经同意该权限
                                    if (permission.granted) {
                                        callback.onConsent();
                                    }
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    else if (permission.shouldShowRequestPermissionRationale) {

                                        ToastUtils2.showShortToast(activity, "授权失败");
                                        callback.onReject();
                                    }
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    else {

                                        // Reached only when the system will no longer show its own
                                        // prompt, so app settings are the only remaining way to
                                        // grant.
                                        new ConfirmDialog.Builder(activity, "权限手动设置", "请在权限设置中授予\"" + featureName + "\"，否则该功能无法使用", "去设置").setNegativeText("取消").build().setCallback(new ConfirmDialog.Callback() {


                                            @Override
                                            public void onConfirm() {

                                                // Reject is reported even on the way to settings, so
                                                // the caller must check again when the user returns.
                                                openAppSettings(activity,9001);
                                                callback.onReject();
                                            }

                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                                callback.onReject();
                                            }
                                        }).show(false);

                                    }
                                }, error -> {
                                    // A stream error is treated as a rejection, so the caller
                                    // still gets a result.
                                    error.printStackTrace();
                                    callback.onReject();
                                });
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        callback.onReject();
                    }
                }).show(false);


            }
        } else {
            callback.onConsent();
        }
    }

}
