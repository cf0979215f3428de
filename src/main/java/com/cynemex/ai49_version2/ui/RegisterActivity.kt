/*
 * Collects a username, password and confirmation and checks them in a fixed order, where the first
 * failing check shows its toast and stops. Only then, and only if the agreement flag mFlagIsCheck
 * is set, does it call HttpManager.regis2 under a non-cancelable progress dialog held in
 * circleDialog. The response is handled on the main thread. It either shows an error toast, or
 * posts an EventRegister on the default EventBus and closes the screen.
 */
package com.cynemex.ai49_version2.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.mylhyl.circledialog.CircleDialog
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.ActivityRegisterDaohang19Binding
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.net.HttpManager
import com.cynemex.ai49_version2.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import app.image.ToastUtils2
import java.util.regex.Pattern

class RegisterActivity : BaseActivity<ActivityRegisterDaohang19Binding>() {
    /**
     * Agreement checkbox state; it starts false, so registration is refused until the user ticks
     * the box.
     */
    var mFlagIsCheck = false
    /**
     * Progress dialog of the pending request, kept so the response callback can dismiss it; each
     * submit replaces it.
     */
    var circleDialog: BaseCircleDialog? = null
    val str = "用户名不能为空"
    val str2 = "密码不能为空"

    /**
     * Returns true if s holds any character outside ASCII letters and digits, e.g. "abc_12"
     * matches on '_' while "abc123" does not; an empty string returns false.
     */
    private fun hasSpecialCharacter(s: String): Boolean {
        return Pattern.compile("[^A-Za-z0-9]").matcher(s).find()
    }

    override fun init() {
        getCustomTitle("注册")
        viewBinding.backButton.setOnClickListener { this.finish() }
        /**勾选*/
        viewBinding.checkboxLayout.setOnClickListener {
            // Both the row and the icon flip the same flag and redraw the icon, so they stay in
            // sync whichever is tapped.
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCheckbox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.switchCheckbox.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCheckbox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        // The integer tells HttpPrivacy3Activity which page to show: 1 from the agreement link, 2
        // from the privacy link.
        viewBinding.userAgreementText.setOnClickListener { HttpPrivacy3Activity.startIntent(this@RegisterActivity,1) }
        viewBinding.privacyText.setOnClickListener { HttpPrivacy3Activity.startIntent(this@RegisterActivity,2) }
        viewBinding.registerButton.setOnClickListener {
            run {
                if (TextUtils.isEmpty(viewBinding.usernameInput.text.toString())) {
                    ToastUtils2.showToastWithDuration(this@RegisterActivity, str, Toast.LENGTH_SHORT)
                } else if (viewBinding.usernameInput.text.toString().length < 3 || viewBinding.usernameInput.text.toString().length > 11) {
                    ToastUtils2.showShortToast(this@RegisterActivity, "请输入3-11位的用户名")
                } else if (TextUtils.isEmpty(viewBinding.passwordInput.text.toString())) {
                    ToastUtils2.showToastWithDuration(this@RegisterActivity, str2, Toast.LENGTH_SHORT)
                } else if (viewBinding.passwordInput.text.toString().length < 6 || viewBinding.passwordInput.text.toString().length > 16) {
                    ToastUtils2.showShortToast(this@RegisterActivity, "请输入6-16位的密码")
                } else if (TextUtils.isEmpty(viewBinding.confirmPasswordInput.text.toString())) {
                    ToastUtils2.showToastWithDuration(this@RegisterActivity, "密码不能为空", Toast.LENGTH_SHORT)
                } else if (hasSpecialCharacter(viewBinding.passwordInput.text.toString())) {
                    ToastUtils2.showShortToast(this@RegisterActivity, "密码只能输入字母和数字")

                } else if (viewBinding.passwordInput.text.toString() != viewBinding.confirmPasswordInput.text.toString()) {
                    ToastUtils2.showToastRes(this@RegisterActivity, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                } else {

                    // All field checks passed; with the agreement unticked a dialog is shown and
                    // return@setOnClickListener leaves the handler before any request is sent.
                    if (!mFlagIsCheck) {
                        PublicDialog.createPublicDialog(3).apply {
                            setCallBack {
                            }
                            show(supportFragmentManager, "PublicDialog")

                        }
                        return@setOnClickListener
                    }

                    circleDialog = CircleDialog.Builder().setWidth(0.5f).setCanceledOnTouchOutside(false).setCancelable(false).setProgressText("正在注册...").setProgressStyle(1)
                        .show(supportFragmentManager)
                    // The response is handled inside runOnUiThread because it dismisses a dialog,
                    // shows toasts and may finish the activity.
                    HttpManager.regis2(viewBinding.usernameInput.text.toString(), viewBinding.passwordInput.text.toString()) { state, msg ->
                        runOnUiThread {
                            circleDialog?.dismiss()
                            // An empty state means failure: the server msg is shown if present,
                            // otherwise a generic failure text.
                            if (TextUtils.isEmpty(state)) {
                                ToastUtils2.showToastWithDuration(this@RegisterActivity, if (TextUtils.isEmpty(msg)) "注册失败" else msg, Toast.LENGTH_SHORT)
                            } else {

                                // Subscribers receive state and msg through this event before the
                                // screen closes.
                                EventBus.getDefault().post(EventRegister(state, msg))
                                ToastUtils2.showToastWithDuration(this@RegisterActivity, "注册成功", Toast.LENGTH_SHORT)

                                this@RegisterActivity.finish()
                            }
                        }


                    }
                }
            }


        }
    }

    override fun sucToast(str: String) {
        ToastUtils2.showToastWithDuration(this@RegisterActivity, str, Toast.LENGTH_SHORT)
    }

    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_daohang19
    }
}
