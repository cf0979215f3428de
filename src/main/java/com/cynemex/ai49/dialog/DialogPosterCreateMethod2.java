/*
 * Shows a two-option picker dialog and keeps the current choice in mStr. On confirm it writes that
 * choice back to MyApplication's WH_RATIOS. createView seeds mStr from WH_RATIOS and wires tv1 and
 * tv2 as mutually exclusive toggles, each setting mStr to its own string and swapping the
 * highlight styles. It then highlights the stored option. The confirm button rejects an empty mStr
 * with a toast; otherwise it stores the choice, calls listener.ok with "1" and dismisses, so
 * setDialog must supply the listener before the user confirms.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.entity.IDialogCallBack;

import utils.ToastUtils;

public class DialogPosterCreateMethod2 extends AbsBaseCircleDialog {


    /**
     * Receives ok("1") only after a non-empty choice is confirmed; it is assigned through
     * setDialog.
     */
    public IDialogCallBack listener;

    /**
     * Starts as the stored WH_RATIOS value and is then replaced by the string of whichever button
     * was tapped last. It is saved only on confirm, so cancelling leaves WH_RATIOS unchanged.
     */
    public String mStr;

    /**
     * Both buttons are kept as fields so each click handler can restyle the other one.
     */
    public TextView horizontalButton;

    public TextView verticalButton;


    /**
     * Factory that makes the dialog cancelable and sets the base-class options it needs, including
     * Gravity.CENTER and a fully transparent colour.
     */
    public static DialogPosterCreateMethod2 newInstance() {
        DialogPosterCreateMethod2 dialog = new DialogPosterCreateMethod2();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));

        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_poster_method22, container, false);


        TextView title = (TextView) view.findViewById(androidx.loader.R.id.title);
        title.setText("\u751f\u6210\u6d77\u62a5\u7248\u5f0f");

        // Seeds the selection from shared application state, so reopening the dialog shows the
        // last confirmed choice.
        mStr = MyApplication.getContext().WH_RATIOS;

        horizontalButton = (TextView) view.findViewById(R.id.tv1);
        horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights tv1, clears tv2's background with resource 0 and greys its text, so
                // exactly one button looks selected after a tap.
                mStr = "\u6a2a\u7248";
                horizontalButton.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                horizontalButton.setTextColor(Color.parseColor("#ffffff"));
                verticalButton.setBackgroundResource(0);
                verticalButton.setTextColor(Color.parseColor("#999999"));
            }
        });

        verticalButton = (TextView) view.findViewById(R.id.tv2);
        verticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStr = "\u7ad6\u7248";
                verticalButton.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                verticalButton.setTextColor(Color.parseColor("#ffffff"));
                horizontalButton.setBackgroundResource(0);
                horizontalButton.setTextColor(Color.parseColor("#999999"));
            }
        });

        // Only an exact match with tv1's string highlights tv1. Any other stored value, including
        // one that matches neither button, highlights tv2, while mStr keeps that stored value
        // until a button is tapped.
        if (mStr.equals("\u6a2a\u7248")) {
            horizontalButton.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            horizontalButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            verticalButton.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            verticalButton.setTextColor(Color.parseColor("#ffffff"));
        }

        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches the case where WH_RATIOS was empty and no button was tapped; the dialog
                // then stays open after the toast.
                if (TextUtils.isEmpty(mStr)) {
                    ToastUtils.showToast(context, "\u8bf7\u9009\u62e9\u7248\u5f0f");
                } else {
                    // Writes the choice back before notifying, so WH_RATIOS already holds it when
                    // ok runs.
                    MyApplication.getContext().WH_RATIOS = mStr;
                    listener.ok("1");
                    dismiss();
                }
            }
        });

        // Cancel dismisses without saving and discards any choice tapped in this session.
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> dismiss());


        return view;
    }

    public void setDialog(IDialogCallBack listener) {
        this.listener = listener;
    }

}
