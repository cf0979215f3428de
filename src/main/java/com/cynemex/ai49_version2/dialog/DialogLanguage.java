/*
 * Lets the user pick one of two output languages and saves the choice into the application-wide
 * language field. While the dialog is open, the choice is held in the local language field, seeded
 * from the saved value. Tapping either option moves the highlight (purple background drawable and
 * white text) to it and greys the other one. Confirm writes the choice back, sends "1" to callback
 * and dismisses; cancel dismisses without touching the saved value. callback is a public field
 * with no setter here, so it must be assigned before confirm is tapped.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

import app.image.ToastUtils2;

/**
 * 描述 ：生成语言切换
 */
public class DialogLanguage extends AbsBaseCircleDialog {
    public IDialogCallBack callback;
    /**
     * Both are found in createView before any tap can happen, because each click handler restyles
     * both views.
     */
    public TextView chineseView, englishView;
    /**
     * Working selection, copied to MyApplication only on confirm.
     */
    public String language;

    @Override
    public View createView(Context context, LayoutInflater inflate, ViewGroup container) {
        View v = inflate.inflate(R.layout.dialogheight_language, container, false);
        TextView textview = v.findViewById(R.id.title);
        textview.setText("生成语言");
        language = MyApplication.getInstance().language;
        chineseView = v.findViewById(R.id.tv1);
        chineseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = "中文";
                chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                chineseView.setTextColor(Color.parseColor("#ffffff"));
                englishView.setBackgroundResource(0);
                englishView.setTextColor(Color.parseColor("#999999"));
            }
        });
        englishView = v.findViewById(R.id.tv2);
        englishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = "英文";
                englishView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                englishView.setTextColor(Color.parseColor("#ffffff"));
                chineseView.setBackgroundResource(0);
                chineseView.setTextColor(Color.parseColor("#999999"));
            }
        });
        // A saved value equal to either label highlights that option. Null, empty or any other
        // value falls back to the first option and sets language to it, so confirm has a value
        // even if the user taps nothing.
        if (!TextUtils.isEmpty(language) && language.equals("中文")) {
            chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            chineseView.setTextColor(Color.parseColor("#ffffff"));
        } else if (!TextUtils.isEmpty(language) && language.equals("英文")) {
            englishView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            englishView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            language = "中文";
            chineseView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            chineseView.setTextColor(Color.parseColor("#ffffff"));
            englishView.setBackgroundResource(0);
            englishView.setTextColor(Color.parseColor("#999999"));
        }
        v.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(language)) {
                    ToastUtils2.showShortToast(context, "请选择语言");
                } else {
                    // The global value is changed only here, before the callback runs, so the
                    // callback can read the new language.
                    MyApplication.getInstance().language = language;
                    callback.ok("1");
                    dismiss();
                }
            }
        });
        // Cancel discards the working selection; MyApplication keeps its previous language.
        v.findViewById(R.id.tvNoClick).setOnClickListener(this::onCloseClick);
        return v;//@return  contentView
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
