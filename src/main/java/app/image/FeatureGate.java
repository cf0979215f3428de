/*
 * Decides whether the user may open a feature and, if not, sends them toward login or payment.
 * checkFeatureWithLauncher first requires a login, offering a dialog that leads to one-key login
 * or LoginActivity. It then asks isAllowed, which passes free or VIP features and otherwise
 * compares a per-user usage counter in preferences with the configured free-trial count. A denied
 * feature either goes through the supplied PayActivity launcher or shows the VIP hint dialog.
 */
package app.image;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.auth.LoginAuthManager;

import com.cynemex.ai49_version2.dialog.PublicDialog;
import com.cynemex.ai49_version2.dialog.VipHintDialog;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;
import com.cynemex.ai49_version2.net.constants.SysConfigEnum;
import com.cynemex.ai49_version2.ui.LoginActivity;
import com.cynemex.ai49_version2.ui.PayActivity;
import com.cynemex.ai49_version2.util.AppUtils;

/**
 * 功能访问控制门面
 * 统一处理登录检查、权限检查、试用次数检查、VIP弹窗、PayActivity启动
 */
public class FeatureGate {


    /**
     * 按当前用户身份 + 试用次数判断该功能入口是否可进入（纯判断，不带 Activity）。
     * 若需要同时做「弹登录框 / 调起支付页」的完整流程，请使用 {@link #checkFeature}。
     *
     */
    public static boolean isAllowed(FeatureEnum featureEnum) {
        // Free or VIP access skips the trial count altogether.
        if (CacheUtils.isFreeOrVip(featureEnum)) return true;
        int fr = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS);
        // A trial limit of zero or less denies access whatever the counter holds.
        if (fr <= 0) return false;
        // The key is USE_NUMBER followed by the user name, so each account keeps its own count,
        // and an absent entry counts as 0. Example: FREE_TRIALS 3 with counter 2 allows, while
        // counter 3 denies.
        int use = (int) PrefsUtils.get("USE_NUMBER" + CacheUtils.getUserPassword().getUserName(), 0);
        return fr > use;
    }

    /**
     * Called only when access is granted, on the caller's thread.
     */
    public interface FeatureCallback {
        void onAllowed();
    }


    /**
     * 主入口：检查登录 → 检查权限 → 通过后执行回调
     */
    public static void checkFeature(FragmentActivity activity, FeatureEnum featureEnum, FeatureCallback callback, LoginAuthManager loginAuthManager) {
        // A null launcher makes a denied feature fall back to the VIP dialog.
        checkFeatureWithLauncher(activity, featureEnum, callback, null,  loginAuthManager);
    }


    /**
     * 主入口：检查登录 → 检查权限 → 通过后执行回调（支持自定义 PayActivity 启动器）
     */
    public static void checkFeatureWithLauncher(FragmentActivity activity,
                                                FeatureEnum featureEnum,
                                                FeatureCallback callback,
                                                ActivityResultLauncher<Intent> payActivityResultLauncher,
                                                LoginAuthManager loginAuthManager) {
        // 1. 检查登录
        if (!CacheUtils.isLogin()) {
            // After showing this dialog the method returns without checking the feature. The
            // callback does not run here even if the user logs in afterwards.
            PublicDialog publicDialog = PublicDialog.createPublicDialog(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String message) {
                    // loginAuthManager is used only on this branch, so it is needed only when
                    // one-key login is on.
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        loginAuthManager.startAuthPage(activity);
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            });
            publicDialog.show(activity.getSupportFragmentManager(), "PublicDialog18");
            return;
        }

        // 2. 检查权限（VIP / 试用次数）
        if (isAllowed(featureEnum)) {
            callback.onAllowed();
        } else {
            if (payActivityResultLauncher != null) {
                // 使用自定义启动器
                payActivityResultLauncher.launch(PayActivity.getIntent(activity, featureEnum));
            } else {
                // 使用默认方式弹 VIP 弹窗
                showVipDialog(activity, featureEnum, callback);
            }
        }
    }

    /**
     * 显示 VIP 权限弹窗
     */
    public static void showVipDialog(FragmentActivity activity, FeatureEnum featureEnum, FeatureCallback callback) {
        // A null or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) return;

        VipHintDialog vipHintDialog = VipHintDialog.createVipHintDialog();
        vipHintDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String message) {
                try{
                    // Opens PayActivity without a feature, unlike the launcher path, which builds
                    // its intent with PayActivity.getIntent.
                    activity.startActivity(new Intent(activity, PayActivity.class));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Showing a dialog through a destroyed FragmentManager would throw, so the dialog is
        // skipped in that case.
        if (!activity.getSupportFragmentManager().isDestroyed()) {
            vipHintDialog.show(activity.getSupportFragmentManager(), "showVipDialog2");
        }
    }


}
