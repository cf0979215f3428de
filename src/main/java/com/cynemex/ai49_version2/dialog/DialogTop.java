/*
 * Display-only dialog anchored to the top of the screen over a transparent background. It has no
 * listeners and cannot be cancelled by the back key or an outside touch, so it stays up until the
 * code that showed it calls dismiss.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;

public class DialogTop extends AbsBaseCircleDialog {

    public static DialogTop newInstance() {
        DialogTop dialogFragment = new DialogTop();
        dialogFragment.setCancelable(false);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setWidth(0.9f);
        dialogFragment.setGravity(Gravity.TOP);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_top, viewGroup, false);
        return root;
    }
}
