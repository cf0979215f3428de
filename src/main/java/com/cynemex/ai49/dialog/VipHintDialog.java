/*
 * Shows the dialog_viphint layout as a cancelable prompt. Tapping tvUnLock sends ok("1") to the
 * callback set by setDialog and then dismisses, while imgClose3 only dismisses.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.IDialogCallBack;

public class VipHintDialog extends AbsBaseCircleDialog {

    public VipHintDialog() {
    }

    /**
     * Returns this for chaining after newInstance; the callback must be set before tvUnLock is
     * tapped.
     */
    public VipHintDialog setDialog(IDialogCallBack dialog) {
        this.callback = dialog;

        return this;
    }

    public IDialogCallBack callback;

    public static VipHintDialog newInstance() {
        VipHintDialog pd = new VipHintDialog();
        // Cancelable, unlike PublicDialog, so the back key also closes it without calling back.
        pd.setCancelable(true);
        pd.d(false);
        pd.m(0.7f);
        pd.c(Color.parseColor("#00000000"));
        return pd;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_viphint, container, false);
        view.findViewById(R.id.tvUnLock).setOnClickListener(v -> {
            callback.ok("1");
            dismiss();
        });

        view.findViewById(R.id.imgClose3).setOnClickListener(v -> dismiss());

        return view;
    }

}
