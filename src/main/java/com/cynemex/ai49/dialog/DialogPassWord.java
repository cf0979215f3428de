/*
 * Shows a password-reset form keyed by a merchant order number. On confirm, the input is validated
 * locally; if it passes, a progress overlay is shown and HttpManager.findUserPasswordByOrder is
 * called. The HTTP result is applied through view.post: success hides the overlay, notifies the
 * callback, closes the dialog and shows a toast, while an error hides the overlay and shows the
 * message but keeps the dialog open. The help link, the close icon, a successful reset and a
 * cancel each call PasswordResetCallback, so setCallback must be called before any of them can
 * happen.
 */
package com.cynemex.ai49.dialog;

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
import com.cynemex.ai49.net.HttpManager;
import com.cynemex.ai49.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai49.ui.PasswordHelpActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.ToastUtils;

public class DialogPassWord extends AbsBaseCircleDialog {

    public PasswordResetCallback callback;

    /**
     * Returns true if any character from the listed ASCII or full-width punctuation set appears.
     * Example: "abc123" gives false and "abc#12" gives true. Characters outside the set, such as
     * '-', '_', '/' or a space, do not match.
     */
    private boolean hasSpecialCharacter(String name) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Matcher matcher = Pattern.compile(regEx).matcher(name.toString());
        return matcher.find();
    }

    public static DialogPassWord newInstance() {
        DialogPassWord dialog = new DialogPassWord();
        dialog.setCancelable(true);
        dialog.h(1f);
        dialog.m(1f);
        dialog.d(false);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_password, container, false);
        view.findViewById(R.id.linClickHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies and closes before starting the help screen, using the context that
                // createView received.
                callback.callback();
                dismiss();
                startActivity(new Intent(context, PasswordHelpActivity.class));
            }
        });
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback();
                dismiss();
            }
        });
        EditText nameView = view.findViewById(R.id.name);
        EditText passView = view.findViewById(R.id.pass);
        EditText pass2View = view.findViewById(R.id.pass2);
        // Checks run in order, and the first failure shows its toast and stops. The order is:
        // non-empty order number, password length of 6 to 16 inclusive, no listed punctuation,
        // then both entries equal. Example: "abc12" fails the length check before the other checks
        // are reached.
        view.findViewById(R.id.tvClickYes).setOnClickListener(v -> {
            if (TextUtils.isEmpty(nameView.getText().toString())) {
                ToastUtils.showToast(context, "请输入商户单号");
            } else if (passView.getText().toString().length() < 6 || passView.getText().toString().length() > 16) {
                ToastUtils.showToast(context, "请输入6-16位的密码");
            } else if (hasSpecialCharacter(passView.getText().toString())) {
                ToastUtils.showToast(context, "密码只能输入字母和数字");
            } else if (!passView.getText().toString().equals(pass2View.getText().toString())) {
                ToastUtils.showToast(context, "两次密码输入不一致");
            } else {
                // The overlay stays visible until one of the two HTTP callbacks hides it.
                view.findViewById(R.id.rootVisiblePassword).setVisibility(View.VISIBLE);
                HttpManager.findUserPasswordByOrder(nameView.getText().toString(), passView.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                    @Override
                    public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO findUserPasswordByOrderVO) {
                        // view.post runs this on the UI thread, so the view updates do not depend
                        // on which thread HttpManager calls back on.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                                callback.callback();
                                dismiss();
                                ToastUtils.showToast(context, "重置成功");
                            }
                        });
                    }

                    @Override
                    public void error(String msg) {
                        // The form stays open with its input intact so the user can correct it and
                        // resubmit.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.findViewById(R.id.rootVisiblePassword).setVisibility(View.GONE);
                                ToastUtils.showToast(context, msg);
                            }
                        });
                    }
                });
            }
        });
        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        callback.callback();
    }

    public void setCallback(PasswordResetCallback callback) {
        this.callback = callback;
    }

    public interface PasswordResetCallback {
        void callback();
    }
}
