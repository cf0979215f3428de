/*
 * Two-option toggle stored as a boolean: the first option maps to darkMode false and the second to
 * true. The dialog starts from MyApplication.darkMode, and clicks on lin1 or lin2 go through
 * selectOption, which updates both the flag and the highlight. OK writes the flag back before
 * calling callback.ok("1"); cancel dismisses and leaves the stored value as it was.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.entity.IDialogCallBack;

public class DialogTextRadio extends AbsBaseCircleDialog {

    public IDialogCallBack callback;
    public TextView tv1, tv2;
    public LinearLayout linear1, linear2;

    /**
     * Pending value; it becomes the global setting only when OK is pressed.
     */
    public boolean darkMode;

    @Override
    public View createView(final Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.dialog_text_radio, viewGroup, false);

        ((TextView) root.findViewById(R.id.title)).setText("选择图片比例");
        darkMode = MyApplication.getInstance().darkMode;

        linear1 = root.findViewById(R.id.lin1);
        linear2 = root.findViewById(R.id.lin2);
        linear1.setOnClickListener(v -> onFirstClick(v));
        linear2.setOnClickListener(v -> onSecondClick(v));

        // Both rows and both labels must be bound before selectOption, which styles all four
        // views.
        tv1 = root.findViewById(R.id.tv1);
        tv2 = root.findViewById(R.id.tv2);
        if (!darkMode) {
            selectOption(0);
        } else {
            selectOption(1);
        }

        root.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().darkMode = darkMode;
                callback.ok("1");
                dismiss();
            }
        });
        root.findViewById(R.id.tvNoClick).setOnClickListener(v -> onCancelClick(v));
        return root;
    }

    private void onFirstClick(View view) {
        selectOption(0);
    }

    private void onSecondClick(View view) {
        selectOption(1);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Any position other than 0 sets darkMode true, but the highlight follows only 0 or 1;
     * position 2, for instance, would give true with neither row highlighted. The two click
     * handlers pass just 0 or 1.
     */
    public final void selectOption(int position) {
        darkMode = position != 0;

        tv1.setTextColor(position == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        linear1.setBackgroundResource(position == 0 ? R.drawable.c_bc7fff_radio6 : 0);
        tv2.setTextColor(position == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        linear2.setBackgroundResource(position == 1 ? R.drawable.c_bc7fff_radio6 : 0);
    }
}
