/*
 * Full-width dialog with a transparent background that the back key and outside touches cannot
 * dismiss. Each of its two buttons reports a fixed code to the IDialogCallBack, "1" for tvClickYes
 * and "2" for tvnoclicks, and then closes the dialog. Build it with newInstance and set the
 * callback before showing it, because both handlers call the callback directly.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

public class CarmeraDialog extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public static CarmeraDialog newInstance() {
        CarmeraDialog dialog = new CarmeraDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setMaxHeight(1.0f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public CarmeraDialog setCallback(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_carmera, container, false);
        TextView tvClickNo = view.findViewById(R.id.tvnoclicks);

        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onYesClick);
        tvClickNo.setOnClickListener(this::onNoClick);
        return view;
    }

    private void onYesClick(View view) {
        callback.ok("1");
        dismiss();
    }

    private void onNoClick(View view) {
        callback.ok("2");
        dismiss();
    }

}
