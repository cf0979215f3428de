/*
 * Shows a cancelable dialog, built with Gravity.TOP, whose layout gets no listeners here, and
 * reports a user cancel to the IDialogCallBack2 registered through setDialog2.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.IDialogCallBack2;

public class DialogCreation extends AbsBaseCircleDialog {

    public static DialogCreation newInstance() {
        DialogCreation dialog = new DialogCreation();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.g(Gravity.TOP);//对齐方式
        dialog.j(10);
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.dialog_creation, container, false);
        return inflate;
    }
    public IDialogCallBack2 callback;
    public void setDialog2(IDialogCallBack2 dialog) {
        this.callback = dialog;
    }


    /**
     * Runs when the user cancels the dialog, for example with a back press, not when dismiss() is
     * called in code. So callback.cancel fires only on user cancellation, and setDialog2 must have
     * been called first.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        callback.cancel();
    }



}
