/*
 * Centered informational dialog that inflates dialog_tip_ai_first and closes when tvOkClick is
 * tapped. newInstance stores its argument in the static tag, which every instance shares and each
 * call overwrites. createView reads neither tag nor listener.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.IDialogCallBack;

public class DialogTipAiFirst extends AbsBaseCircleDialog {

    public IDialogCallBack listener;
    public static int tag = 0;

    public DialogTipAiFirst() {
    }

    /**
     * Writes tag before building the dialog, so the value from the latest call is what every
     * instance sees.
     */
    public static DialogTipAiFirst newInstance(int num) {
        tag = num;
        DialogTipAiFirst dialog = new DialogTipAiFirst();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));

        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_tip_ai_first, container, false);



        // This is the only handler wired; it dismisses and never calls listener.
        view.findViewById(R.id.tvOkClick).setOnClickListener(v -> dismiss());


        return view;
    }

    public void setDialog(IDialogCallBack listener) {
        this.listener = listener;
    }

}
