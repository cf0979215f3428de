/*
 * A password-reset dialog: the user fills an order-number field and a new password twice, and the
 * confirm handler validates them in a fixed order before sending them through
 * HttpManager.findUserPasswordByOrder. A progress view is shown while the request runs and hidden
 * again in both the success and error callbacks, which move back to the UI thread with root.post.
 * The ResetCallback fires on every path that closes the dialog: help link, close icon, successful
 * reset and back-key cancel. setCallback must therefore be called before the dialog is shown,
 * while an error leaves the dialog open for another try.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.net.HttpManager;
import com.cynemex.ai49_version2.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai49_version2.ui.PasswordHelpActivity;

import app.image.ToastUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogPassWord extends AbsBaseCircleDialog {
    /**
     * Builds the dialog with back-key cancel on and outside-touch cancel off, so a stray tap
     * cannot close it but the back key still reaches onCancel.
     */
    public static DialogPassWord newInstance() {
        DialogPassWord dialogFragment = new DialogPassWord();
        dialogFragment.setCancelable(true);//按返回键是否能取消
        dialogFragment.setMaxHeight(1);
        dialogFragment.setWidth(1);
        dialogFragment.setCanceledOnTouchOutside(false);
        // Fully transparent ARGB colour, so only the inflated layout's own background shows.
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    /**
     * Signals that the dialog is closing, with no result attached; the back-key path reaches it
     * through onCancel.
     */
    public interface ResetCallback {
        void onFinished();
    }

    /**
     * Must be non-null before any button or back press, since every closing path calls onFinished
     * on it.
     */
    public ResetCallback callback;

    public void setCallback(ResetCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_password, viewGroup, false);
        root.findViewById(R.id.linClickHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 提供帮助
                callback.onFinished();
                // onFinished runs before dismiss, and then the help screen is started from this
                // fragment with the dialog's context.
                DialogPassWord.this.dismiss();
                startActivity(new Intent(context, PasswordHelpActivity.class));
            }
        });
        root.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭dialog
                callback.onFinished();
                DialogPassWord.this.dismiss();
            }
        });
        final EditText et_name = root.findViewById(R.id.name);
        final EditText et_pass = root.findViewById(R.id.pass);
        final EditText et_pass2 = root.findViewById(R.id.pass2);
        // Checks run in order and stop at the first failure with a toast: order number non-empty,
        // password length 6 to 16, password letters and digits only, then both entries equal. For
        // example, "abc12" fails on length, "abc12!" (6 chars) passes length but fails the
        // character check, and "abc123" against "abc124" fails only the match.
        root.findViewById(R.id.tvClickYes).setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                ToastUtils2.showShortToast(context, "请输入商户单号");
                return;
            }
            // Length is checked before content, so a short password with symbols gets the length
            // toast, not the character one.
            if (et_pass.getText().toString().length() >= 6 &&
                    et_pass.getText().toString().length() <= 16) {
                if (containsSpecialChar(et_pass.getText().toString())) {
                    ToastUtils2.showShortToast(context, "密码只能输入字母和数字");
                    return;
                }
            } else {
                ToastUtils2.showShortToast(context, "请输入6-16位的密码");
                return;
            }
            // The confirmation field needs no checks of its own: if it equals the first password,
            // it has already passed them.
            if (!et_pass.getText().toString().equals(et_pass2.getText().toString())) {
                ToastUtils2.showShortToast(context, "两次密码输入不一致");
                return;
            }
            // Progress overlay shown before the request; both callbacks below hide it again.
            root.findViewById(R.id.rootVisiblePassword).setVisibility(View.VISIBLE);
            // Only the first password is sent; the confirmation is used solely for the match
            // check.
            HttpManager.findUserPasswordByOrder(et_name.getText().toString(), et_pass.getText().toString(),
                    new HttpManager.IFindUserPasswordByOrderVO() {
                        @Override
                        public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                            // root.post queues the view changes and the toast onto the UI thread
                            // that owns root, whichever thread HttpManager calls back on.
                            root.post(new Runnable() {
                                @Override
                                public void run() {
                                    root.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                                    // The returned vo is not read; success means onFinished, then
                                    // dismiss, then a toast.
                                    callback.onFinished();
                                    DialogPassWord.this.dismiss();
                                    ToastUtils2.showShortToast(context, "重置成功");
                                }
                            });
                        }

                        @Override
                        public void error(String message) {
                            // On error the dialog stays open with its fields intact, and the
                            // server's message is shown as-is so the user can correct and resend.
                            root.post(new Runnable() {
                                @Override
                                public void run() {
                                    root.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                                    ToastUtils2.showShortToast(context, message);
                                }
                            });
                        }
                    });
        });
        return root;
    }

    /**
     * True if str holds at least one character other than an ASCII letter or digit. For example,
     * "abc123" gives false and "abc!23" or "abc 23" gives true.
     */
    public final boolean containsSpecialChar(String str) {
        // The class matches any single non-alphanumeric character, so find stops at the first one;
        // an empty string has none and gives false.
        String regEx = "[^A-Za-z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str.toString());
        return m.find();
    }

    /**
     * The back key lands here, since newInstance turns off outside-touch cancel; calling
     * onFinished keeps the callback contract for this path too.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        callback.onFinished();
    }
}
