package com.cynemex.ai49_version2.ext

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.auth.LoginAuthManager
import app.image.FeatureGate
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.net.CacheUtils
import com.cynemex.ai49_version2.net.ai.AiInterface
import com.cynemex.ai49_version2.net.constants.FeatureEnum
import com.cynemex.ai49_version2.ui.LoginActivity
import com.cynemex.ai49_version2.util.AppUtils
import com.cynemex.ai49_version2.util.KotlinUtils

/**
 * Runs block when a user is logged in. Otherwise the login dialog is shown and block does not
 * run; its OK opens one-tap login when that is enabled, else LoginActivity.
 */
fun ensureLogin(activity: FragmentActivity, block: () -> Unit) {
    if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
        val dialog = PublicDialog.createPublicDialog(7)
        dialog.setCallBack {
            if (AppUtils.isOneKeyLoginEnabled()) {
                LoginAuthManager().startAuthPage(activity)
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        dialog.show(activity.supportFragmentManager, "PublicDialog")
        return
    }
    block()
}

/**
 * Fetches and stores the user's use count, then runs block on the main thread, also when the
 * fetch failed. block is skipped if the activity is finishing by then.
 */
fun getAiUseCount(activity: FragmentActivity, block: () -> Unit) {
    KotlinUtils.getAiUseCount {
        if (!activity.isFinishing) block()
    }
}

/**
 * Runs block when the AI tool may be used (VIP, free, or free trials left), after recording the
 * use. Otherwise FeatureGate shows the VIP dialog that leads to PayActivity, or the login dialog
 * when no user is logged in.
 */
fun ensureUsePay(activity: FragmentActivity, block: () -> Unit) {
    FeatureGate.checkFeature(activity, FeatureEnum.AI_TOOL, {
        AiInterface.sendCounts("CHAT_CONSTANTUIL")
        block()
    }, LoginAuthManager())
}
