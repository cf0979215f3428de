/*
 * Drives one screen that both logs in and registers an account, switching modes through numFlag
 * and setBtnClick, which swap the icon, the visible fields and the switch label. Submitting
 * validates the fields, shows a non-cancelable LoadDialog held in the shared dialog field and
 * calls sendRequest. sendRequest logs in through NetManager, or registers through HttpManager with
 * or without an SMS code, depending on the NEED_SMS_VERIFICATION_CODE config flag. A successful
 * registration switches to login mode and posts an EventRegister, which eve1 turns into a login
 * request. eve2 then closes the dialog and either reports the failure message or finishes the
 * activity, while a 60 second timer throttles the get-code button.
 */
package com.cynemex.ai49_version2.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.ActivityLoginBinding
import com.cynemex.ai49_version2.dialog.DialogPassWord
import com.cynemex.ai49_version2.dialog.LoadDialog
import com.cynemex.ai49_version2.dialog.PublicDialog
import com.cynemex.ai49_version2.ext.toast
import com.cynemex.ai49_version2.net.CacheUtils
import com.cynemex.ai49_version2.net.HttpManager
import com.cynemex.ai49_version2.net.NetManager
import com.cynemex.ai49_version2.net.constants.SysConfigEnum
import com.cynemex.ai49_version2.net.event.AutoLoginEvent
import com.cynemex.ai49_version2.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.image.ToastUtils2
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Agreement state, toggled by both tvAgree and ivAgree; submit is blocked with a PublicDialog
     * until it is true.
     */
    var mFlagIsCheck = false

    /**
     * 登录注册  1登录 ；2注册
     */
    var numFlag = 0
    /**
     * Shared by code sending, submit and eve1. Each new show replaces the reference, and the
     * network callbacks and eve2 dismiss whichever dialog it holds at that moment.
     */
    var dialog: LoadDialog? = null
    /**
     * Empty-account message, chosen in init from the config flag; eve1 also shows it when the
     * event's name is empty.
     */
    var str = ""
    /**
     * Shown by eve1 when an EventRegister carries an empty password.
     */
    val str2 = "密码不能为空"
    override fun isUserEvent(): Boolean {
        return true
    }

    override fun getImmersionTag(): Int {
        return 6
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    /**
     * 是否包含特殊字符
     *
     * @param str
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        // find() rejects the password if any character other than an ASCII letter or digit
        // appears anywhere in it.
        return Pattern.compile("[^A-Za-z0-9]")
            .matcher(str).find()
    }

    /**
     * Wires the listeners, adapts the account field when SMS verification is on, and ends with
     * setBtnClick(1, true) to enter login mode. That last call only takes effect because numFlag
     * starts at 0, which differs from 1.
     */
    override fun init() {
        viewBinding.tvForgetPassword.setOnClickListener {
            val dialog = DialogPassWord.newInstance()
            dialog.setCallback {
            }
            dialog.show(supportFragmentManager, "DialogPassWord")
        }
        // When SMS verification is required the account is a phone number, so the hint and
        // keyboard switch to phone entry.
        if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
            str = resources.getString(R.string.yhmbnwk2)
            viewBinding.etAccount.hint = "输入您的手机号"
            viewBinding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            str = resources.getString(R.string.yhmbnwk)
        }
        findViewById<View>(R.id.imgReturn).setOnClickListener { finish() }
        viewBinding.tvSwitch.setOnClickListener {
            // The label doubles as mode state: setBtnClick writes the same two texts, so reading
            // it tells which mode to switch to. Passing true clears every input on the switch.
            if (viewBinding.tvSwitch.text.equals("去注册")) {
                viewBinding.tvSwitch.text = "去登录"
                setBtnClick(2, true)
            } else {
                viewBinding.tvSwitch.text = "去注册"
                setBtnClick(1, true)
            }
        }
        viewBinding.tvUserAgreement.setOnClickListener {
            HttpPrivacy3Activity.startIntent(
                this@LoginActivity,
                1
            )
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener {
            HttpPrivacy3Activity.startIntent(
                this@LoginActivity,
                2
            )
        }
        viewBinding.tvGetCode.setOnClickListener {
            val phone = viewBinding.etAccount.text.toString()
            // Only length 11 is accepted, so a 10-digit entry is rejected before any dialog opens.
            if (TextUtils.isEmpty(phone) || phone.length != 11) {
                toast(this, "请输入正确的手机号码")
                return@setOnClickListener
            }
            dialog = LoadDialog.createNonCancelable(false)
            dialog!!.updateMessage({ }, "正在发送验证码...")
            dialog!!.show(supportFragmentManager, "正在发送验证码")
            // Reads the account text again rather than reusing phone; the activity is passed as
            // the third argument.
            HttpManager.sendCode(viewBinding.etAccount.text.toString(), { msg ->
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                // Only this exact message counts as sent and starts the 60 second countdown; any
                // other text is shown to the user as the error.
                if (msg == "---") {
                    countDownTimer.start()
                    toast(this@LoginActivity, "验证码已发送")
                } else {
                    toast(this@LoginActivity, msg)
                }
            }, this)
        }
        viewBinding.tvAgree.setOnClickListener { //用户协议
            // Both the text and the icon toggle the same flag, so tapping either keeps the icon in
            // step with mFlagIsCheck.
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivAgree.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.ivAgree.setOnClickListener { //用户协议
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivAgree.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        // Checks run in order: account, account length, password length, characters,
        // register-only fields, then the agreement. Each failure toasts and returns before any
        // request is sent.
        viewBinding.btnSubmit.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.etAccount.text.toString())) {
                ToastUtils2.showToastWithDuration(this, str, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // With SMS on the account must be exactly 11 characters; otherwise 3 to 11, so "ab"
            // fails and "abc" passes.
            if (CacheUtils.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false
                )
            ) {
                if (viewBinding.etAccount.text.toString().length != 11) {
                    ToastUtils2.showToastWithDuration(
                        this,
                        getString(R.string.qsrzqdsjhm),
                        Toast.LENGTH_SHORT
                    )
                    return@setOnClickListener
                }
            } else {
                if (viewBinding.etAccount.text.toString().length < 3 || viewBinding.etAccount.text.toString().length > 11) {
                    ToastUtils2.showShortToast(
                        this,
                        "请输入3-11位的用户名"
                    )
                    return@setOnClickListener
                }
            }
            // Length is checked before characters: "abc12" fails here at 5, while "abc123!" passes
            // the length check and is then rejected by hasSpecialCharacter.
            if (viewBinding.etPassword.text.toString().length < 6 || viewBinding.etPassword.text.toString().length > 16) {
                ToastUtils2.showShortToast(
                    this,
                    "请输入6-16位的密码"
                )
                return@setOnClickListener
            }
            if (hasSpecialCharacter(viewBinding.etPassword.text.toString())) {
                ToastUtils2.showShortToast(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }
            // In register mode the code is required only when SMS is on, and the confirmation must
            // meet the same 6 to 16 range before the two passwords are compared.
            if (numFlag == 2) {
                if (CacheUtils.getConfigBoolean(
                        SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                        false
                    ) && TextUtils.isEmpty(viewBinding.etCode.text.toString())
                ) {
                    ToastUtils2.showToastWithDuration(this, "请输入验证码", Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                if (viewBinding.etPasswordConfirm.text.toString().length < 6 || viewBinding.etPasswordConfirm.text.toString().length > 16) {
                    ToastUtils2.showShortToast(this, "请输入6-16位的密码")
                    return@setOnClickListener
                }
                if (viewBinding.etPassword.text.toString() != viewBinding.etPasswordConfirm.text.toString()) {
                    ToastUtils2.showToastRes(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            }
            if (!mFlagIsCheck) {
                val mDialogPublic = PublicDialog.createPublicDialog(3)
                mDialogPublic.setCallBack {
                }
                mDialogPublic.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            // numFlag picks the loading text, and the same string serves as the dialog's fragment
            // tag.
            val string = if (numFlag == 1) {
                "正在登录..."
            } else {
                "正在注册..."
            }
            dialog = LoadDialog.createNonCancelable(false)
            dialog!!.updateMessage({ }, string)
            dialog!!.show(supportFragmentManager, string)
            sendRequest()
        }
        setBtnClick(1, true)
    }

    /**
     * Reads the current field text and numFlag rather than arguments, so eve1 can reuse it after
     * registration has switched to login mode. Login results are not handled here; eve2 dismisses
     * the dialog when an AutoLoginEvent arrives. Both register callbacks move to the UI thread,
     * dismiss the dialog, and treat an empty returned name as failure, showing the second value as
     * the error or a default text when that is empty too.
     */
    private fun sendRequest() {
        if (numFlag == 1) {
            NetManager.logNet(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString())
        } else {
            if (CacheUtils.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false
                )
            ) {
                HttpManager.regisSms(
                    viewBinding.etAccount.text.toString(),
                    viewBinding.etPassword.text.toString(),
                    viewBinding.etCode.text.toString()
                ) { name, password ->
                    runOnUiThread {
                        //注册成功会将注册信息返回给你，用以自动登录
                        if (dialog != null) {
                            dialog!!.dismiss()
                        }
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils2.showToastWithDuration(
                                this@LoginActivity,
                                if (TextUtils.isEmpty(password)) "注册失败" else password,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            // Switches to login mode without clearing the fields. eve1 then
                            // receives the posted EventRegister and logs in with the same account
                            // and password, because sendRequest() reads the fields and numFlag is now 1.
                            setBtnClick(1, false)
                            // A MAIN-mode event posted from the main thread is delivered at once,
                            // so eve1 opens its login dialog before the success toast below
                            // appears.
                            EventBus.getDefault().post(EventRegister(name, password))
                            ToastUtils2.showToastWithDuration(
                                this@LoginActivity,
                                "注册成功",
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            } else HttpManager.regis2(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()
            ) { str_name_back, str_pwd_back ->
                runOnUiThread {
                    if (dialog != null) dialog!!.dismiss()
                    if (TextUtils.isEmpty(str_name_back)) {
                        ToastUtils2.showToastWithDuration(
                            this@LoginActivity,
                            if (TextUtils.isEmpty(str_pwd_back)) "注册失败" else str_pwd_back,
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        // Same success path as the SMS branch: switch to login mode without
                        // clearing the fields, then let the event drive the login.
                        setBtnClick(1, false)
                        EventBus.getDefault().post(EventRegister(str_name_back, str_pwd_back))
                        ToastUtils2.showToastWithDuration(
                            this@LoginActivity,
                            "注册成功",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
        }
    }

    /**
     * Applies mode flag (1 login, 2 register) only when it differs from numFlag, so a call for the
     * current mode changes nothing, not even the fields. flag1 decides whether inputs are cleared:
     * user switches clear them, while the post-registration switch keeps them for the automatic
     * login. In register mode the code row and get-code button appear only with SMS verification
     * on; login mode hides them and the confirmation row.
     */
    private fun setBtnClick(flag: Int, flag1: Boolean) {
        if (numFlag != flag) {
            viewBinding.ivLoginType.setImageResource(if (1 == flag) R.mipmap.hydlicon else R.mipmap.hydlicon2)
            viewBinding.tvForgetPassword.visibility = if (1 == flag) View.VISIBLE else View.GONE
            viewBinding.tvSwitch.text = if (1 == flag) "去注册" else "去登录"
            if (flag1) {
                viewBinding.etAccount.setText("")
                viewBinding.etPassword.setText("")
                viewBinding.etPasswordConfirm.setText("")
                viewBinding.etCode.setText("")
            }
            // Set before the visibility branch; submit, sendRequest and eve1 read it to choose
            // between login and register.
            numFlag = flag
            if (flag == 2) {
                if (CacheUtils.getConfigBoolean(
                        SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                        false
                    )
                ) {
                    viewBinding.llCode.visibility = View.VISIBLE
                    viewBinding.tvGetCode.visibility = View.VISIBLE
                } else {
                    viewBinding.llCode.visibility = View.GONE
                    viewBinding.tvGetCode.visibility = View.GONE
                }
                viewBinding.llPasswordConfirm.visibility = View.VISIBLE
            } else {
                viewBinding.tvGetCode.visibility = View.GONE
                viewBinding.llCode.visibility = View.GONE
                viewBinding.llPasswordConfirm.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only while this activity is registered with EventBus. A null name is ignored silently,
     * and an empty name or password shows a toast and stops. Otherwise it opens a new loading
     * dialog and calls sendRequest, which after a successful registration logs in because numFlag
     * is already 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve1(registerEvent: EventRegister) {
        val nameBackStr = registerEvent.name
        if (nameBackStr != null) {
            if (TextUtils.isEmpty(nameBackStr)) {
                ToastUtils2.showToastWithDuration(
                    this@LoginActivity,
                    str,
                    Toast.LENGTH_SHORT
                )
                return
            }
            if (TextUtils.isEmpty(registerEvent.password)) {
                ToastUtils2.showToastWithDuration(
                    this@LoginActivity,
                    str2,
                    Toast.LENGTH_SHORT
                )
                return
            }
            val string = if (numFlag == 1) {
                "正在登录..."
            } else {
                "正在注册..."
            }
            dialog = LoadDialog.createNonCancelable(false)
            dialog!!.updateMessage({ }, string)
            dialog!!.show(supportFragmentManager, string)
            sendRequest()
        }
    }

    /**
     * Dismisses whatever dialog is current, even for a null event. A failed result shows its msg
     * through sucToast and leaves the screen open; success finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve2(autoLoginEvent: AutoLoginEvent?) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (autoLoginEvent != null) {
            if (!autoLoginEvent.isSuccess) {
                sucToast(autoLoginEvent.msg + "")
            } else {
                finish()
            }
        }
    }

    /**
     * Counts 60 seconds in 1 second ticks. Each tick shows the whole seconds left, so 59,400 ms
     * gives "59 S", and keeps the button unclickable. onFinish restores the label, color and
     * clickability so a new code can be requested.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + " S"
            viewBinding.tvGetCode.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvGetCode.isClickable = false
        }

        override fun onFinish() {
            viewBinding.tvGetCode.text = "重新获取验证码"
            viewBinding.tvGetCode.setTextColor(Color.parseColor("#BC7FFF"))
            viewBinding.tvGetCode.isClickable = true
        }
    }

    override fun onDestroy() {
        // Cancelled first so a running countdown cannot update views of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Shows the message as a short toast; eve2 calls it for failed logins.
     */
    override fun sucToast(str: String) {
        ToastUtils2.showToastWithDuration(this@LoginActivity, str, Toast.LENGTH_SHORT)
    }
}
