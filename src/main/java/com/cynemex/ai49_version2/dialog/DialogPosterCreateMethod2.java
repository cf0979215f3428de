/*
 * Two-way picker for the poster layout, horizontal or vertical as the option strings read.
 * orientation is loaded from MyApplication.orientation, and tapping tv1 or tv2 sets it and swaps
 * the highlight. OK saves it back before calling callback.ok("1"); cancel just dismisses.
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

public class DialogPosterCreateMethod2 extends AbsBaseCircleDialog {

    public IDialogCallBack callback;
    public String orientation;
    public TextView tv1, tv2;

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_poster_method22, viewGroup, false);

        ((TextView) root.findViewById(R.id.title)).setText("生成海报版式");
        // MyApplication.orientation must be non-null here, since the check below calls equals on
        // it.
        orientation = MyApplication.getInstance().orientation;

        tv1 = root.findViewById(R.id.tv1);
        // tv2 is bound below; the reference works because taps arrive only after createView
        // returns.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientation = "横版";
                tv1.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setBackgroundResource(0);
                tv2.setTextColor(Color.parseColor("#999999"));
            }
        });

        tv2 = root.findViewById(R.id.tv2);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientation = "竖版";
                tv2.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv1.setBackgroundResource(0);
                tv1.setTextColor(Color.parseColor("#999999"));
            }
        });

        // Only tv1's exact string selects tv1. Every other value highlights tv2 without changing
        // orientation, so the empty check on OK still sees the stored value until an option is
        // tapped.
        if (orientation.equals("横版")) {
            tv1.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            tv1.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv2.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            tv2.setTextColor(Color.parseColor("#ffffff"));
        }


        root.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orientation)) {
                    ToastUtils2.showShortToast(context, "请选择版式");
                } else {
                    // Written back before callback.ok so the listener reads the new layout.
                    MyApplication.getInstance().orientation = orientation;
                    callback.ok("1");
                    dismiss();
                }
            }
        });
        root.findViewById(R.id.tvNoClick).setOnClickListener(v -> onCancelClick(v));
        return root;
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
