/*
 * Drives a screen that works in two modes, login or register, and validates the typed fields
 * before sending them to the network layer. numFlag holds the mode, setBtnClick switches it and
 * the matching views, and the submit button checks the input, shows a loading dialog and calls
 * nets(). A successful registration switches back to login mode and posts EventRegister, which
 * eve1 in this class takes up to run the login step. An AutoLoginEvent then closes the screen or
 * shows its message. A cached config flag decides whether the username is a phone number and
 * whether registration needs an SMS code, sent through tvSmsCode under a 60-second countdown.
 */
package com.cynemex.ai49.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.ytkyangge.huihua.R
import com.cynemex.ai49.databinding.ActivityLoginBinding
import com.cynemex.ai49.dialog.DialogPassWord
import com.cynemex.ai49.dialog.LoadDialog
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.ext.toast
import com.cynemex.ai49.net.CacheUtils
import com.cynemex.ai49.net.HttpManager
import com.cynemex.ai49.net.NetManager
import com.cynemex.ai49.net.constants.SysConfigEnum
import com.cynemex.ai49.net.event.AutoLoginEvent
import com.cynemex.ai49.net.event.EventRegister
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ToastUtils

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Message for an empty username, picked in init() from the SMS config flag; it stays empty
     * until init() runs.
     */
    var str: String =""
    /**
     * Shown by eve1 when the event carries an empty password.
     */
    val str2: String = "密码不能为空"
    /**
     * The loading dialog for the request in flight; each request replaces it, and the network
     * callbacks and eve2 dismiss it.
     */
    var dialog: LoadDialog? = null
    /**
     * Agreement checkbox state; submit stops at a PublicDialog until it is true.
     */
    var mFlagIsCheck: Boolean =false

    override fun getImmersionTag(): Int = 6
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_login

    /**
     * Mode: 1 is login, 2 is register; it starts at 0, so the first setBtnClick(1, true) in init()
     * is not skipped by its early return.
     */
    var numFlag: Int = 0

    /**
     * find() returns true as soon as any single character from the class appears anywhere in
     * input; characters outside the class, such as '_', do not match.
     */
    private fun hasSpecialCharacter(input: String): Boolean {
        val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        val matcher = pattern.matcher(input)

        return matcher.find()
    }

    /**
     * Reads the EditTexts directly, so the caller must already have validated them and set
     * numFlag; the register callbacks hop to the UI thread before touching the dialog or views.
     */
    private fun nets(){
        if (numFlag==1){
            NetManager.logNet(viewBinding.name.text.toString(),viewBinding.pass.text.toString())
        }else{
            // A missing config key counts as false, so registration falls back to regis2 without a
            // code.
            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.getKeyName(),false)){
                HttpManager.regisSms(viewBinding.name.text.toString(),viewBinding.pass.text.toString(),viewBinding.etSmsCode.text.toString()){data,msg->
                    runOnUiThread {
                        dialog?.dismiss()
                        // An empty data means failure; msg is shown, or a fixed failure text when
                        // msg is empty too.
                        if (TextUtils.isEmpty(data)){
                            ToastUtils.showToast(this@LoginActivity,if (TextUtils.isEmpty(msg)) "注册失败" else msg,0)
                        }else{
                            // isClean is false so name and password stay filled; since numFlag is
                            // now 1, the nets() call that eve1 makes takes the login branch with
                            // the same credentials.
                            setBtnClick(1,false)
                            viewBinding.tvBtnTitle.text="去注册"
                            EventBus.getDefault().post(EventRegister(data,msg))
                            ToastUtils.showToast(this@LoginActivity,"注册成功",0)
                        }
                    }
                }
            }else{
                HttpManager.regis2(viewBinding.name.text.toString(),viewBinding.pass.text.toString()){data,msg->
                    runOnUiThread {
                        dialog?.dismiss()
                        if (TextUtils.isEmpty(data)){
                            ToastUtils.showToast(this@LoginActivity,if (TextUtils.isEmpty(msg)) "注册失败" else msg,0)
                        }else{
                            setBtnClick(1,false)
                            viewBinding.tvBtnTitle.text="去注册"
                            EventBus.getDefault().post(EventRegister(data,msg))
                            ToastUtils.showToast(this@LoginActivity,"注册成功",0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when num is already the mode, so fields are not cleared for a repeated mode.
     * For example, setBtnClick(2, true) from login clears all four fields, hides the reset link,
     * sets numFlag to 2 and shows the confirm-password row, plus the code views when SMS is on.
     */
    private fun setBtnClick(num:Int,isClean:Boolean){
        if (numFlag==num){
            return
        }
        viewBinding.imgSet.setImageResource(if (num==1) R.mipmap.hydlicon else R.mipmap.hydlicon2)
        viewBinding.linClickResets.visibility=if (num==1) View.VISIBLE else View.GONE

        if (isClean){
            viewBinding.name.setText("")
            viewBinding.pass.setText("")
            viewBinding.pass2.setText("")
            viewBinding.etSmsCode.setText("")
        }
        // Set before the view branch; nets() and the submit checks read it afterwards.
        numFlag=num
        if(num==2){
            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.getKeyName(),false)){
                viewBinding.visibleYzm2.visibility=View.VISIBLE
                viewBinding.tvSmsCode.visibility=View.VISIBLE
            }else{
                viewBinding.visibleYzm2.visibility=View.GONE
                viewBinding.tvSmsCode.visibility=View.GONE
            }
            viewBinding.pass2Root.visibility=View.VISIBLE
        }else{
            viewBinding.tvSmsCode.visibility=View.GONE
            viewBinding.visibleYzm2.visibility=View.GONE
            viewBinding.pass2Root.visibility=View.GONE
        }
    }

    /**
     * Runs on the main thread and proceeds only for a non-null event.name; it checks the event's
     * values, but nets() later sends the EditText contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve1(event: EventRegister) {
        event.name?.let {
            if (TextUtils.isEmpty(it)){
                ToastUtils.showToast(this,str,0)
                return
            }

            if (TextUtils.isEmpty(event.password)){
                ToastUtils.showToast(this,str2,0)
                return
            }
            // After a registration this is the login label, because the success path has set
            // numFlag to 1.
            val ftyp = if (numFlag==1) "正在登录..." else "正在注册..."
            dialog= LoadDialog.newInstanceFalseCancel(false)
            dialog!!.setDialog({
            }, ftyp)
            dialog!!.show(supportFragmentManager,ftyp)
            nets()
        }

    }
    /**
     * Dismisses the dialog even for a null event; a failed event toasts its message and keeps the
     * screen, a successful one finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eve2(event: AutoLoginEvent?){
        dialog?.dismiss()
        event?.let {
            if (!it.isSuccess){
                sucToast(it.msg+"")
            }else{
                finish()
            }
        }
    }

    override val isUserEvent: Boolean
        get() = true

    /**
     * Wires all listeners, then enters login mode as the last step.
     */
    override fun init() {
        viewBinding.linClickResets.setOnClickListener {
            val word = DialogPassWord.newInstance()
            word.setCallback {
            }
            word.show(supportFragmentManager, "DialogPassWord")
        }
        // In SMS mode the username is a phone number, so the hint, keypad and empty-name message
        // change to match.
        if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.getKeyName(),false)){
            str=resources.getString(R.string.yhmbnwk2)
            viewBinding.name.hint="输入您的手机号"
            viewBinding.name.inputType=InputType.TYPE_CLASS_PHONE
        }else{
            str = resources.getString(R.string.yhmbnwk)
        }

        findViewById<View>(R.id.imgReturn).setOnClickListener {
            finish()
        }


        viewBinding.tvBtnTitle.setOnClickListener {
            // The mode toggle is keyed on the label text: "去注册" means login mode is showing, so
            // tapping goes to register mode and the label flips; both ways clear the fields.
            if (viewBinding.tvBtnTitle.text=="去注册"){
                viewBinding.tvBtnTitle.text="去登录"
                setBtnClick(2,true)
            }else{
                viewBinding.tvBtnTitle.text="去注册"
                setBtnClick(1,true)
            }
        }
        viewBinding.tvAgr.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this,1)
        }
        viewBinding.tvPri.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this,2)
        }
        viewBinding.tvSmsCode.setOnClickListener {
            val phone = viewBinding.name.text.toString()
            // Needs exactly 11 characters; a 10-digit entry is rejected before any dialog shows.
            if (TextUtils.isEmpty(phone)||phone.length!=11){
                toast("请输入正确的手机号码")
                return@setOnClickListener
            }

            dialog= LoadDialog.newInstanceFalseCancel(false)
            dialog!!.setDialog({}, "正在发送验证码...")
            dialog!!.show(supportFragmentManager, "正在发送验证码")

            HttpManager.sendCode(viewBinding.name.text.toString(), {
                dialog?.dismiss()
                // "---" is the success marker: it starts the countdown. Any other string is taken
                // as error text and toasted.
                if (it=="---"){
                    countDownTimer.start()
                    toast("验证码已发送")
                }else{
                    toast(it)
                }
            }, this)

        }

        // Both the label and the checkbox image flip the same flag and redraw the image, so either
        // tap toggles it.
        viewBinding.tvChecks.setOnClickListener {
            mFlagIsCheck=!mFlagIsCheck
            viewBinding.switchCb.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }

        viewBinding.switchCb.setOnClickListener {
            mFlagIsCheck=!mFlagIsCheck
            viewBinding.switchCb.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }

        // The checks run in order and each failure returns early. The name must be non-empty, with
        // exactly 11 characters in SMS mode or 3–11 otherwise; the password must be 6–16 long with
        // no listed symbols. Register mode also needs the code (SMS mode), a 6–16 confirmation
        // equal to the password, and the ticked agreement.
        viewBinding.tvClickYes.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.name.text.toString())){
                ToastUtils.showToast(this,str,0)
                return@setOnClickListener
            }

            if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.getKeyName(),false)){
                if (viewBinding.name.text.toString().length!=11){
                    ToastUtils.showToast(this,getString(R.string.qsrzqdsjhm),0)
                    return@setOnClickListener
                }
            }else{
                if (!(viewBinding.name.text.toString().length>=3&&viewBinding.name.text.toString().length<=11)){
                    ToastUtils.showToast(this,"请输入3-11位的用户名")
                    return@setOnClickListener
                }
            }
            if (!(viewBinding.pass.text.toString().length>=6&&viewBinding.pass.text.toString().length<=16)){
                ToastUtils.showToast(this,"请输入6-16位的密码")
                return@setOnClickListener
            }

            if (hasSpecialCharacter(viewBinding.pass.text.toString())){
                ToastUtils.showToast(this,"密码只能输入字母和数字")
                return@setOnClickListener
            }

            if (numFlag==2){

                if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.getKeyName(),false)){
                    if (TextUtils.isEmpty(viewBinding.etSmsCode.text.toString())){
                        ToastUtils.showToast(this,"请输入验证码",0)
                        return@setOnClickListener
                    }
                }
                if (!(viewBinding.pass2.text.toString().length>=6&&viewBinding.pass2.text.toString().length<=16)){
                    ToastUtils.showToast(this,"请输入6-16位的密码")
                    return@setOnClickListener
                }
                if (viewBinding.pass.text.toString()!=viewBinding.pass2.text.toString()){
                    ToastUtils.showToast(this,R.string.two_input_inconformity,0)
                    return@setOnClickListener
                }
            }

            if (!mFlagIsCheck){
                // This local dialog shadows the field, so the loading dialog reference stays as it
                // was.
                val dialog = PublicDialog.newInstance(3)
                dialog.setDialog({

                })
                dialog.show(supportFragmentManager,"PublicDialog")
                return@setOnClickListener
            }

            val ftyp = if (numFlag==1) "正在登录..." else "正在注册..."
            dialog= LoadDialog.newInstanceFalseCancel(false)
            dialog!!.setDialog({
            }, ftyp)
            dialog!!.show(supportFragmentManager,ftyp)
            nets()
        }

        setBtnClick(1,true)
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks; remaining milliseconds are integer-divided, so 45500
     * shows "45 S", and the button stays unclickable until onFinish restores its text, colour and
     * clickability.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            viewBinding.tvSmsCode.text = "$second S"
            viewBinding.tvSmsCode.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvSmsCode.isClickable = false
        }

        override fun onFinish() {
            viewBinding.tvSmsCode.text = "重新获取验证码"
            viewBinding.tvSmsCode.setTextColor(Color.parseColor("#BC7FFF"))
            viewBinding.tvSmsCode.isClickable = true
        }
    }

    override fun onDestroy() {
        // Stops pending ticks so they no longer write to the views after the activity is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }


    /**
     * eve2 uses it to show failure messages.
     */
    fun sucToast(str: String){
        ToastUtils.showToast(this,str,0)
    }

}
