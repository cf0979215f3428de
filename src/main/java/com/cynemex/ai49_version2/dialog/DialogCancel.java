/*
 * Input dialog that asks for a password (dialogType 0) or the current phone number (dialogType 1)
 * and passes the text to the IDialogCallBack once the text is validated. Type 1 caps the field at
 * 11 characters and accepts only text equal to the cached user's user name. Closing through
 * tvnoclicks sends no callback. A cancel such as a back press sends the sentinel "-1!@".
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack;
import com.cynemex.ai49_version2.net.CacheUtils;

import app.image.KeyboardUtils2;
import app.image.ToastUtils2;

public class DialogCancel extends AbsBaseCircleDialog {

    /**
     * Static, so each newInstance call overwrites the type seen by every instance whose view is
     * created afterwards; it must be set before createView runs.
     */
    public static int dialogType = 0;
    public IDialogCallBack callback;

    public static DialogCancel newInstance(int dialogType1) {
        dialogType = dialogType1;
        DialogCancel dialog = new DialogCancel();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_cancel, container, false);
        final EditText passwordInput = view.findViewById(R.id.password);
        if (dialogType==1){
            passwordInput.setHint("请输入手机号后注销");
            passwordInput.setInputType(InputType.TYPE_CLASS_PHONE);
            passwordInput.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trims anything past the 11th character; for example, a pasted 13-digit
                    // string keeps only its first 11. The delete re-enters this watcher once, and
                    // on that pass the length check fails.
                    if (editable.length() > 11) {
                        editable.delete(11, editable.length());
                    }
                }
            });
        }
        view.findViewById(R.id.tvClickYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a prompt matching the dialog type and leaves the dialog open.
                if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    ToastUtils2.showShortToast(context, dialogType==0?"请输入密码":"请输入手机号");
                    return;
                } else if(dialogType==1&&!passwordInput.getText().toString().equals(CacheUtils.getUserPassword().getUserName())){
                    ToastUtils2.showShortToast(context, "手机号码不正确，请输入当前手机号");
                    return;
                }else{
                    // Hides the keyboard before dismissing so it does not stay over the calling
                    // screen.
                    KeyboardUtils2.hideEditTextKeyboard(passwordInput);
                    callback.ok(passwordInput.getText().toString());
                    dismiss();
                }
            }
        });

        TextView tvClickNo = view.findViewById(R.id.tvnoclicks);
        tvClickNo.setOnClickListener(clickedView -> onClearClick(passwordInput, clickedView));
        return view;
    }

    private void onClearClick(EditText passwordInput, View view) {
        KeyboardUtils2.hideEditTextKeyboard(passwordInput);
        dismiss();
    }

    /**
     * Runs on a back press, since the dialog is cancelable and outside touches are off; the
     * dismiss calls from the buttons do not reach here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        callback.ok("-1!@");
    }
}
