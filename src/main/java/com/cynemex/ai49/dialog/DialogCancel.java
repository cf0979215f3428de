/*
 * Shows a password prompt with two buttons and is built with setCancelable(false), so back presses
 * and outside taps do not close it. The confirm button hides the soft keyboard, passes the typed
 * text to the IDialogCallBack stored by setDialog, dismisses, and reapplies AppTheme to the
 * hosting context. The other button does the same steps but skips the callback. A caller creates
 * it with newInstance and must call setDialog before showing it.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.IDialogCallBack;

import util.SoftInputHelper;

public class DialogCancel extends AbsBaseCircleDialog {

    public static DialogCancel newInstance() {
        DialogCancel dialog = new DialogCancel();
        dialog.setCancelable(false);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);//对齐方式
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.dialog_cancel, container, false);
        EditText etPassword = inflate.findViewById(R.id.password);
        inflate.findViewById(R.id.tvClickYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismiss, while the field is still part of the
                // dialog.
                SoftInputHelper.hideSoftInput(etPassword);

                // The text is passed unchanged, so an empty field yields an empty string. The
                // callback field must already be set here.
                callback.ok(etPassword.getText().toString());
                dismiss();
                context.setTheme(R.style.AppTheme);

            }
        });
        inflate.findViewById(R.id.tvnoclicks).setOnClickListener(view -> {
            SoftInputHelper.hideSoftInput(etPassword);

            dismiss();
            context.setTheme(R.style.AppTheme);

        });

        return inflate;
    }

    public IDialogCallBack callback;

    public void setDialog(IDialogCallBack dialog) {
        this.callback = dialog;
    }



}
