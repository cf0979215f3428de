/*
 * Three-way picker for the poster generation mode. The current choice is read from
 * MyApplication.defaultStyleMode into the mode field. Tapping tv1, tv2 or tv3 sets mode to that
 * option's fixed string and restyles all three so only the tapped one is highlighted. OK writes
 * mode back to MyApplication and calls callback.ok("1"), while cancel closes without writing, so
 * the stored mode keeps its old value. callback must be set before OK is tapped.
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

public class DialogPosterCreateMethod extends AbsBaseCircleDialog {

    /**
     * Receives ok("1") after the new mode has been saved; the argument carries no choice, so
     * listeners read MyApplication.defaultStyleMode.
     */
    public IDialogCallBack callback;
    /**
     * Pending choice, one of the three strings the handlers assign; saved to MyApplication only on
     * OK.
     */
    public String mode;
    public TextView tv1, tv2, tv3;

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_poster_method, viewGroup, false);

        ((TextView) root.findViewById(R.id.title)).setText("海报生成模式");
        mode = MyApplication.getInstance().defaultStyleMode;

        tv1 = root.findViewById(R.id.tv1);
        // This listener touches tv2 and tv3, which are bound further down; that works because
        // clicks can only arrive after createView has returned.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = "默认模式";
                // Highlight means the radio drawable plus white text; background 0 removes the
                // drawable, and grey text marks the unselected options.
                tv1.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setBackgroundResource(0);
                tv2.setTextColor(Color.parseColor("#999999"));
                tv3.setBackgroundResource(0);
                tv3.setTextColor(Color.parseColor("#999999"));
            }
        });

        tv2 = root.findViewById(R.id.tv2);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = "高分辨率";
                tv2.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv1.setBackgroundResource(0);
                tv1.setTextColor(Color.parseColor("#999999"));
                tv3.setBackgroundResource(0);
                tv3.setTextColor(Color.parseColor("#999999"));
            }
        });

        tv3 = root.findViewById(R.id.tv3);
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mode = "高清修复";
                tv3.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv1.setBackgroundResource(0);
                tv1.setTextColor(Color.parseColor("#999999"));
                tv2.setBackgroundResource(0);
                tv2.setTextColor(Color.parseColor("#999999"));
            }
        });

        // Restores the saved choice. The two matching branches only highlight their own option.
        // Anything else, including null or an unrecognised string, falls back to the first option
        // and resets mode to its string, so after this mode holds one of the three values.
        if (!TextUtils.isEmpty(mode) &&
                mode.equals("高清修复")) {
            tv3.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            tv3.setTextColor(Color.parseColor("#ffffff"));
        } else if (!TextUtils.isEmpty(mode) &&
                mode.equals("高分辨率")) {
            tv2.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            tv2.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mode = "默认模式";
            tv1.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            tv1.setTextColor(Color.parseColor("#ffffff"));
            tv2.setBackgroundResource(0);
            tv2.setTextColor(Color.parseColor("#999999"));
            tv3.setBackgroundResource(0);
            tv3.setTextColor(Color.parseColor("#999999"));
        }


        // Saving happens before callback.ok, so the listener already sees the new mode.
        root.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mode)) {
                    ToastUtils2.showShortToast(context, "请选择海报生成模式");
                } else {
                    MyApplication.getInstance().defaultStyleMode = mode;
                    callback.ok("1");
                    dismiss();
                }
            }
        });
        // Cancel only dismisses; the pending mode is dropped and MyApplication is untouched.
        root.findViewById(R.id.tvNoClick).setOnClickListener(v -> onCancelClick(v));
        return root;
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
