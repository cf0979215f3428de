/*
 * Lets the user choose Chinese or English as the generation language, which is kept in the
 * application-wide language field. createView seeds the pending choice from that field and
 * highlights the matching option. Clicking an option updates the pending choice and swaps the
 * highlight between the two views. The confirm button writes the choice back to MyApplication,
 * calls the IDialogCallBack supplied through setDialog with "1", and then dismisses. The cancel
 * button dismisses without saving anything.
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

public class DialogLanguage extends AbsBaseCircleDialog {
    public IDialogCallBack dialogCallBack;
    public TextView chineseView;
    public TextView englishView;
    /**
     * Pending selection, either "中文" or "英文". It reaches MyApplication only when the confirm
     * button is pressed.
     */
    public String mStr;

    public static DialogLanguage newInstance() {
        DialogLanguage dialog = new DialogLanguage();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_language, container, false);
        TextView titleView = view.findViewById(androidx.loader.R.id.title);
        titleView.setText("生成语言");
        // Seeds the selection from the value saved by an earlier confirm, so reopening the dialog
        // shows the last committed choice.
        mStr = MyApplication.getContext().language;
        chineseView = view.findViewById(R.id.tv1);
        // englishView is assigned further down, but this listener only reads it when clicked,
        // which is after createView has returned.
        chineseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStr = "中文";
                chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                chineseView.setTextColor(Color.parseColor("#ffffff"));
                // A resource id of 0 removes the background, which returns this option to its
                // unselected look.
                englishView.setBackgroundResource(0);
                englishView.setTextColor(Color.parseColor("#999999"));
            }
        });
        englishView = view.findViewById(R.id.tv2);
        englishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStr = "英文";
                englishView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                englishView.setTextColor(Color.parseColor("#ffffff"));
                chineseView.setBackgroundResource(0);
                chineseView.setTextColor(Color.parseColor("#999999"));
            }
        });
        // Example: a saved language of "英文" highlights English and leaves Chinese with its layout
        // styling. A null, empty or unrecognised value falls to the else branch, which sets mStr
        // to "中文", so pressing confirm would save Chinese.
        if (!TextUtils.isEmpty(mStr) && mStr.equals("中文")) {
            chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            chineseView.setTextColor(Color.parseColor("#ffffff"));
        } else if (!TextUtils.isEmpty(mStr) && mStr.equals("英文")) {
            englishView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            englishView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mStr = "中文";
            chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            chineseView.setTextColor(Color.parseColor("#ffffff"));
            englishView.setBackgroundResource(0);
            englishView.setTextColor(Color.parseColor("#999999"));

        }
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mStr)) {
                    ToastUtils.showToast(context, "请选择语言");
                } else {
                    // Committing here makes the choice visible to the rest of the app; the
                    // callback is told only that a confirm happened, through the fixed argument
                    // "1".
                    MyApplication.getContext().language = mStr;
                    dialogCallBack.ok("1");
                    dismiss();
                }
            }
        });
        // Closing here leaves both MyApplication.language and the dialog callback untouched.
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> dismiss());
        return view;
    }

    public void setDialog(IDialogCallBack dialog) {
        dialogCallBack = dialog;
    }
}
