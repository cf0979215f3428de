/*
 * Dialog that only inflates the dialog_creation layout and tells its IDialogCallBack2 when it is
 * cancelled. It wires no buttons and has no newInstance factory, so the callback field must be
 * assigned before a cancel can happen.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack2;

public class DialogCreation extends AbsBaseCircleDialog {

    public IDialogCallBack2 callback;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_creation, container, false);
        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        callback.cancel();
    }
}
