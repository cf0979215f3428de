package vip;

import android.content.Context;

import com.cynemex.ai49_version2.net.CacheUtils;
import com.cynemex.ai49_version2.net.constants.FeatureEnum;

/**
 * VIP state. There is no billing here that could report a purchase, so a user is VIP only when
 * the server lists the AI_TOOL feature for the logged-in account.
 */
public class VipStatus {

    public static void init(Context context) {
        CacheUtils.init(context);
    }

    public static boolean isVip() {
        return CacheUtils.isLogin() && CacheUtils.canUse(FeatureEnum.AI_TOOL);
    }

    /** Whether buying is offered: the server's pay setting. */
    public static boolean isPayEnabled() {
        return CacheUtils.isNeedPay();
    }
}
