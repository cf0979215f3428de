/*
 * Simple notice dialog whose only control, tvOkClick, dismisses it without any callback.
 * newInstance makes it closable with the back key but not by touching outside, and centres it over
 * a transparent background.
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

public class DialogTipAiFirst extends AbsBaseCircleDialog {

    public static DialogTipAiFirst newInstance(int type) {
        DialogTipAiFirst dialogFragment = new DialogTipAiFirst();
        dialogFragment.setCancelable(true);//按返回键是否能取消
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setWidth(0.8f);
        dialogFragment.setGravity(Gravity.CENTER);
        dialogFragment.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogFragment;
    }


    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_tip_ai_first, viewGroup, false);

        root.findViewById(R.id.tvOkClick).setOnClickListener(v -> onConfirmClick(v));
        return root;
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
