/*
 * Lets the user choose one of three poster generation modes, "默认模式", "高分辨率" or "高清修复", kept in the
 * application-wide GENERATE_MODE field. createView seeds the pending choice from that field and
 * highlights the matching option, treating any other value as the default mode. Each option's
 * click handler sets the pending choice, highlights its own view and clears the other two, so
 * exactly one option looks selected. Confirm commits the choice to MyApplication and calls the
 * IDialogCallBack from setDialog with "1". Cancel dismisses without saving.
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

public class DialogPosterCreateMethod extends AbsBaseCircleDialog {
    public IDialogCallBack dialogCallBack;
    public TextView defaultModeView;
    public TextView highResView;
    public TextView repairView;
    /**
     * Pending mode string; it stays local to the dialog until confirm copies it to
     * MyApplication.GENERATE_MODE.
     */
    public String mStr;

    public static DialogPosterCreateMethod newInstance() {
        DialogPosterCreateMethod dialog = new DialogPosterCreateMethod();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_poster_method, container, false);
        TextView titleView = view.findViewById(androidx.loader.R.id.title);
        titleView.setText("海报生成模式");
        // Reading the saved mode means reopening the dialog shows the last committed choice.
        mStr = MyApplication.getContext().GENERATE_MODE;
        defaultModeView = view.findViewById(R.id.tv1);
        // highResView and repairView are assigned only after this listener is set, but they are
        // read at click time, after createView has returned.
        defaultModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStr = "默认模式";
                defaultModeView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                defaultModeView.setTextColor(Color.parseColor("#ffffff"));
                // A resource id of 0 clears the highlight drawable, and #999999 restores the
                // unselected text colour.
                highResView.setBackgroundResource(0);
                highResView.setTextColor(Color.parseColor("#999999"));
                repairView.setBackgroundResource(0);
                repairView.setTextColor(Color.parseColor("#999999"));
            }
        });
        highResView = view.findViewById(R.id.tv2);
        highResView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStr = "高分辨率";
                highResView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                highResView.setTextColor(Color.parseColor("#ffffff"));
                defaultModeView.setBackgroundResource(0);
                defaultModeView.setTextColor(Color.parseColor("#999999"));
                repairView.setBackgroundResource(0);
                repairView.setTextColor(Color.parseColor("#999999"));
            }
        });
        repairView = view.findViewById(R.id.tv3);
        repairView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStr = "高清修复";
                repairView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
                repairView.setTextColor(Color.parseColor("#ffffff"));
                defaultModeView.setBackgroundResource(0);
                defaultModeView.setTextColor(Color.parseColor("#999999"));
                highResView.setBackgroundResource(0);
                highResView.setTextColor(Color.parseColor("#999999"));
            }
        });

        // The saved mode is compared against the same literal strings the click handlers store. A
        // saved "高清修复" highlights only repairView and leaves the others with their layout styling.
        if (!TextUtils.isEmpty(mStr) && mStr.equals("高清修复")) {
            repairView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            repairView.setTextColor(Color.parseColor("#ffffff"));
        } else if (!TextUtils.isEmpty(mStr) && mStr.equals("高分辨率")) {
            highResView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            highResView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mStr = "默认模式";
            defaultModeView.setBackgroundResource(R.drawable.c_bc7fff_radio6);
            defaultModeView.setTextColor(Color.parseColor("#ffffff"));
            highResView.setBackgroundResource(0);
            highResView.setTextColor(Color.parseColor("#999999"));
            repairView.setBackgroundResource(0);
            repairView.setTextColor(Color.parseColor("#999999"));
        }
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mStr)) {
                    ToastUtils.showToast(context, "请选择海报生成模式");
                } else {
                    // After this write, a later createView in this or another instance reads the
                    // new mode.
                    MyApplication.getContext().GENERATE_MODE = mStr;
                    // The callback receives only the fixed argument "1"; it must read the chosen
                    // mode back from MyApplication.
                    dialogCallBack.ok("1");
                    dismiss();
                }
            }
        });
        // Cancelling leaves GENERATE_MODE at its previous value, even if an option was clicked.
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> dismiss());
        return view;
    }

    public void setDialog(IDialogCallBack dialog) {
        dialogCallBack = dialog;
    }
}
