/*
 * Registration screen that checks a username and two password fields locally, then sends them
 * through HttpManager.regis2 and reports the result. The confirm button runs its checks in a fixed
 * order and stops at the first failure with a toast. The agreement flag mFlagIsCheck must be set
 * before any request is sent, or a PublicDialog is shown instead. While the request runs, a
 * non-cancelable progress dialog covers the screen. On success an EventRegister is posted on
 * EventBus and the activity closes.
 */
package com.cynemex.ai49.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.ytkyangge.huihua.R
import com.cynemex.ai49.databinding.ActivityRegisterDaohang19Binding
import com.cynemex.ai49.dialog.PublicDialog
import com.cynemex.ai49.net.HttpManager
import com.cynemex.ai49.net.event.EventRegister
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import q3.ToastUtils
import z0.CircleDialog

class RegisterActivity : BaseActivity<ActivityRegisterDaohang19Binding>() {
    var circleDialog: BaseCircleDialog? = null
    val str = "用户名不能为空"
    val str2 = "密码不能为空"
    override fun getImmersionTag(): Int {
        return 8
    }

    /**
     * Returns true when any character of str is in the bracket class of ASCII and full-width
     * punctuation. Characters outside the class, such as spaces, underscores or hyphens, pass, so
     * "ab_12" gives false. A null str becomes the text "null", which also gives false.
     */
    private fun hasSpecialCharacter(str: String?): Boolean {
        //特殊符号规律
        val regEx =
            "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        val p = Pattern.compile(regEx)
        val m = p.matcher(str.toString())
        return m.find()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_daohang19
    }

    override fun init() {
        getCustomTitle("注册")
        viewBinding.linClickRegister.setOnClickListener(View.OnClickListener {
            this.finish()
        })
        viewBinding.tvChecks.setOnClickListener(View.OnClickListener {
            // Both this label and the icon listener below flip the same flag and swap the icon, so
            // tapping either one has the same effect.
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCb.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        })
        viewBinding.switchCb.setOnClickListener(View.OnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.switchCb.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        })
        viewBinding.tvAgr.setOnClickListener(View.OnClickListener {
            HttpPrivacy3Activity.startIntent(this, 1)
        })
        viewBinding.tvPri.setOnClickListener(View.OnClickListener {
            HttpPrivacy3Activity.startIntent(this, 2)
        })
        viewBinding.tvClickYes.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(viewBinding.name.text.toString())) {
                sucToast(str)
                return@OnClickListener
            }
            // Length counts the raw text without trimming, so "ab" fails and an 11-char name
            // passes. A name of only spaces is not empty and passes.
            if (viewBinding.name.text.toString().length < 3 || viewBinding.name.text.toString().length > 11) {
                ToastUtils.showToast(this, "请输入3-11位的用户名")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.pass.text.toString())) {
                sucToast(str2)
                return@OnClickListener
            }
            if (viewBinding.pass.text.toString().length < 6 || viewBinding.pass.text.toString().length > 16) {
                ToastUtils.showToast(this, "请输入6-16位的密码")
                return@OnClickListener
            }
            // pass2 gets only an empty check, because the equality check below forces it to match
            // pass, which has already passed the 6-16 length rule.
            if (TextUtils.isEmpty(viewBinding.pass2.text.toString())) {
                sucToast("密码不能为空")
                return@OnClickListener
            }
            // This runs after the length check, so "ab!" reports the length message first.
            if (hasSpecialCharacter(viewBinding.pass.text.toString())) {
                ToastUtils.showToast(this, "密码只能输入字母和数字")
                return@OnClickListener
            }
            if (viewBinding.pass.text.toString() != viewBinding.pass2.text.toString()) {
                ToastUtils.showToast(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                return@OnClickListener
            }
            // The agreement check comes after every field check. The lambda given to setDialog is
            // empty, so the flag stays false and the user must tick the box and tap again.
            if (!mFlagIsCheck) {
                val registerProtocolDialog = PublicDialog.newInstance(3)
                registerProtocolDialog.setDialog {

                }
                registerProtocolDialog.show(supportFragmentManager, "PublicDialog")
                return@OnClickListener
            }
            adjustUserInformation()
        })
    }

    /**
     * Starts false, so agreement must be ticked again each time the activity is created.
     */
    var mFlagIsCheck = false
    private fun adjustUserInformation() {
        // Stored in a field so the request callback can dismiss it. Because it cannot be
        // cancelled, the callback is the only place it closes.
        circleDialog = CircleDialog.Builder()
            .setWidth(0.5f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setProgressText("正在注册...").setProgressStyle(1)
            .show(supportFragmentManager)
        HttpManager.regis2(viewBinding.name.text.toString(), viewBinding.pass.text.toString()){s,s1->
            runOnUiThread {
                circleDialog?.dismiss()
                // An empty s is treated as failure, with s1 shown as the message. For example,
                // s="" and s1="" shows "注册失败".
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showToast(this@RegisterActivity,if (TextUtils.isEmpty(s1))"注册失败"else s1,  Toast.LENGTH_SHORT)
                    return@runOnUiThread
                }
                EventBus.getDefault().post(EventRegister(s,s1))
                ToastUtils.showToast(this@RegisterActivity,"注册成功",  Toast.LENGTH_SHORT)
                finish()
            }
        }

    }

    /**
     * Short-toast helper used for the empty-field messages.
     */
    fun sucToast(str: String) {
        ToastUtils.showToast(this, str, Toast.LENGTH_SHORT)
    }
}
