/*
 * Registers an account by phone number, SMS code and password. Tapping smsCodeText checks the
 * number length, shows a cancelable progress dialog and asks HttpManager.sendCode for a code. On
 * success, the shared countDownTimer locks that button for 60 seconds. clickYesLayout runs the
 * field checks in order and requires the agreement flag. It then calls HttpManager.regisSms under
 * a non-cancelable dialog, whose main-thread callback either reports failure or posts an
 * EventRegister and finishes. onDestroy cancels the timer so no tick reaches the views after the
 * screen is gone.
 */
package com.cynemex.ai49_version2.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.mylhyl.circledialog.CircleDialog
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.ActivityRegisterSmsBinding
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.ext.toast
import com.cynemex.ai49_version2.net.HttpManager
import com.cynemex.ai49_version2.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import app.image.ToastUtils2
import java.util.regex.Pattern

class RegisterSMSActivity : BaseActivity<ActivityRegisterSmsBinding>() {
    /**
     * Agreement checkbox state, toggled by both checksText and switchCheckbox; registration is
     * refused while it is false.
     */
    var mFlagIsCheck = false
    var circleDialog: BaseCircleDialog? = null
    val str = "手机号不能为空"
    val str2 = "密码不能为空"

    /**
     * True when s contains any character other than ASCII letters and digits; "pass_1" matches on
     * '_', an empty string does not.
     */
    private fun hasSpecialCharacter(s: String): Boolean {
        return Pattern.compile("[^A-Za-z0-9]").matcher(s).find()
    }

    override fun init() {

        findViewById<View>(R.id.imgClickFinish).setOnClickListener {
            finish()
        }
        viewBinding.registerButtonLayout.setOnClickListener {
            finish()
        }
        /**勾选*/
        viewBinding.checksText.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCheckbox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.switchCheckbox.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCheckbox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.agreementText.setOnClickListener { HttpPrivacy3Activity.startIntent(this@RegisterSMSActivity, 1) }
        viewBinding.privacyText.setOnClickListener { HttpPrivacy3Activity.startIntent(this@RegisterSMSActivity, 2) }
        /*获取验证码*/
        viewBinding.smsCodeText.setOnClickListener {
            val trim = viewBinding.nameInput.text.toString()
            // Only the length is checked, so any 11 characters pass here; the number is read again
            // from the field when the request is built.
            if (TextUtils.isEmpty(trim) || trim.length!=11) {
                toast("请输入正确的手机号码")
            } else {
                // Unlike the registration dialog, this one can be dismissed by touching outside or
                // pressing back.
                circleDialog = CircleDialog.Builder().setWidth(0.5f).setCanceledOnTouchOutside(true).setCancelable(true).setProgressText("正在发送验证码...").setProgressStyle(1)
                    .show(supportFragmentManager)

                HttpManager.sendCode(viewBinding.nameInput.text.toString(), {
                    circleDialog?.dismiss()

                    // Exactly this value counts as success and starts the countdown; any other
                    // string is shown to the user as the error.
                    if (it == "---"){
                        countDownTimer.start()
                        toast("验证码已发送")
                    }else{
                        toast(it)
                    }

                }, this@RegisterSMSActivity)

            }
        }
        viewBinding.clickYesLayout.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.nameInput.text.toString())) {
                ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, str, Toast.LENGTH_SHORT)
            } else if (viewBinding.nameInput.text.toString().length != 11) {
                ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, getString(R.string.qsrzqdsjhm), Toast.LENGTH_SHORT)
            } else if (TextUtils.isEmpty(viewBinding.smsCodeInput.text.toString())) {
                ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, "请输入验证码", Toast.LENGTH_SHORT)
            } else if (viewBinding.passwordInput.text.toString().length < 6 || viewBinding.passwordInput.text.toString().length > 16) {
                ToastUtils2.showShortToast(this@RegisterSMSActivity, "请输入6-16位的密码")
            } else if (TextUtils.isEmpty(viewBinding.confirmPasswordInput.text.toString())) {
                ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, "密码不能为空", Toast.LENGTH_SHORT)
            } else if (hasSpecialCharacter(viewBinding.passwordInput.text.toString())) {
                ToastUtils2.showShortToast(this@RegisterSMSActivity, "密码只能输入字母和数字")
            } else if (viewBinding.passwordInput.text.toString() != viewBinding.confirmPasswordInput.text.toString()) {
                ToastUtils2.showToastRes(this@RegisterSMSActivity, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
            } else {
                // Every field check passed; with the agreement unticked a dialog is shown and the
                // handler returns before any request.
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
                // The callback is moved to the main thread because it dismisses the dialog, toasts
                // and may finish the activity; an empty state is failure, showing msg or a
                // fallback text.
                HttpManager.regisSms(viewBinding.nameInput.text.toString(), viewBinding.passwordInput.text.toString(), viewBinding.smsCodeInput.text.toString()) { state, msg ->
                    runOnUiThread {
                        circleDialog?.dismiss()
                        if (TextUtils.isEmpty(state)) {
                            ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, if (TextUtils.isEmpty(msg)) "注册失败" else msg, Toast.LENGTH_SHORT)
                        } else {
                            // Subscribers receive state and msg through this event before the
                            // screen closes.
                            EventBus.getDefault().post(EventRegister(state, msg))
                            ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, "注册成功", Toast.LENGTH_SHORT)
                            this@RegisterSMSActivity.finish()
                        }
                    }
                }


            }
        }
    }

    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_sms
    }

    override fun sucToast(str: String) {
        ToastUtils2.showToastWithDuration(this@RegisterSMSActivity, str, Toast.LENGTH_SHORT)
    }

    /**
     * Created with the activity, so it exists before any click can start it; 60000 ms in total
     * with a tick every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {//倒计时时间显示
            // Whole seconds left, truncated: 59400 ms gives 59, shown as "59 S"; every tick also
            // sets the smsbg_n background and makes the button unclickable.
            val second: Long = millisUntilFinished / 1000
            viewBinding.smsCodeText.text = "$second S"
            viewBinding.smsCodeText.setTextColor(Color.parseColor("#99ffffff"))
            viewBinding.smsCodeText.setBackgroundResource(R.mipmap.smsbg_n)
            viewBinding.smsCodeText.isClickable = false
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            // Restores the button text, colour and background and makes it clickable so a new code
            // can be requested.
            viewBinding.smsCodeText.text = "重新获取验证码"
            viewBinding.smsCodeText.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.smsCodeText.setBackgroundResource(R.mipmap.smsbg)
            viewBinding.smsCodeText.isClickable = true
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a pending tick cannot update views of a destroyed
        // activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /** Callback with a result and a message */
    interface IReCallBack {
        fun callBack(result: String?, message: String?)
    }
}
