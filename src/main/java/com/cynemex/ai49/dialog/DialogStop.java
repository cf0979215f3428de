/*
 * Bottom-anchored confirmation dialog that reports a confirm tap through StopCallback. The confirm
 * button dismisses the dialog and then calls listener.num(1). tvPrimary and tvNoClick only
 * dismiss, so the callback fires only on confirm, and setDialog must supply the listener before
 * that tap.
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

public class DialogStop extends AbsBaseCircleDialog {


    public StopCallback listener;


    public static DialogStop newInstance() {
        DialogStop dialog = new DialogStop();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(1.0f);
        dialog.g(Gravity.BOTTOM);
        dialog.c(Color.parseColor("#00000000"));

        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_stop, container, false);


        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the callback, so the dialog is already closing when
                // num runs.
                dismiss();
                listener.num(1);
            }
        });


        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> dismiss());


        return view;
    }


    public void setDialog(StopCallback listener) {
        this.listener = listener;
    }


    /**
     * Single-method callback; this dialog only ever passes 1.
     */
    public interface StopCallback {
        void num(int num);
    }


}
