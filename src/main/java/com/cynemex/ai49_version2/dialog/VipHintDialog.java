/*
 * Shows a VIP prompt with an unlock button and a close icon. createVipHintDialog builds a
 * transparent frame that back press can close but an outside tap cannot. setCallBack attaches the
 * listener, and createView wires both clicks.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

public class VipHintDialog extends AbsBaseCircleDialog {
    /**
     * Must be set before the unlock button is tapped, because confirmUnlock calls it without a
     * null check; it receives "1".
     */
    public IDialogCallBack callBack;
    public static VipHintDialog createVipHintDialog() {
        VipHintDialog dialog = new VipHintDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.7f);
        // 透明背景
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }
    public VipHintDialog setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }
    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view= inflater.inflate(R.layout.dialog_viphint,container,false);
        view.findViewById(R.id.tvUnLock).setOnClickListener(this::confirmUnlock);
        view.findViewById(R.id.imgClose3).setOnClickListener(this::cancelUnlock);
        return view;
    }

    /**
     * Closing by the icon or by back press reports nothing to the callback.
     */
    private void cancelUnlock(View view) {
        dismiss();
    }

    private  void confirmUnlock(View view) {
       callBack.ok("1");
       dismiss();
    }
}
