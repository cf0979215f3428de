/*
 * Two-option toggle dialog backed by the boolean mStr, which is seeded from MyApplication's
 * mCommonTuPianBeiJing and saved back only on confirm. radio(index) is the single place that
 * updates mStr and both options' styles. It is used for the initial highlight and for taps on lin1
 * and lin2. Confirm stores the flag, calls listener.ok with "1" and dismisses; cancel dismisses
 * without saving.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.entity.IDialogCallBack;

public class DialogTextRadio extends AbsBaseCircleDialog {

    public IDialogCallBack listener;

    public DialogTextRadio() {
    }

    public static DialogTextRadio newInstance() {
        DialogTextRadio dialog = new DialogTextRadio();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(0.8f);
        dialog.g(Gravity.CENTER);
        dialog.c(Color.parseColor("#00000000"));

        return dialog;
    }

    /**
     * false selects the first option (lin1) and true selects the second (lin2).
     */
    public boolean mStr;

    public LinearLayout optionOneLayout;
    public LinearLayout optionTwoLayout;
    public TextView optionOneText;
    public TextView optionTwoText;


    /**
     * Any index other than 0 sets mStr to true, but only indexes 0 and 1 highlight an option. For
     * example, radio(2) sets true and greys both options.
     */
    private void radio(int index) {
        mStr = index == 0 ? false : true;

        optionOneText.setTextColor(index == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        optionOneLayout.setBackgroundResource(index == 0 ? R.drawable.c_bc7fff_radio6 : 0);

        optionTwoText.setTextColor(index == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#999999"));
        optionTwoLayout.setBackgroundResource(index == 1 ? R.drawable.c_bc7fff_radio6 : 0);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.dialog_text_radio, container, false);


        TextView title = (TextView) view.findViewById(androidx.loader.R.id.title);
        title.setText("\u9009\u62e9\u56fe\u7247\u6bd4\u4f8b");

        mStr = MyApplication.getContext().mCommonTuPianBeiJing;

        optionOneLayout = (LinearLayout) view.findViewById(R.id.lin1);
        optionTwoLayout = (LinearLayout) view.findViewById(R.id.lin2);
        optionOneLayout.setOnClickListener(v -> radio(0));
        optionTwoLayout.setOnClickListener(v -> radio(1));

        optionOneText = view.findViewById(R.id.tv1);
        optionTwoText = view.findViewById(R.id.tv2);

        // All four option views are looked up above because radio restyles every one of them. This
        // maps false to index 0 and true to index 1.
        if (!mStr) {
            radio(0);
        } else {
            radio(1);
        }


        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved only here, so cancelling keeps the previous value even after
                // taps.
                MyApplication.getContext().mCommonTuPianBeiJing = mStr;
                listener.ok("1");
                dismiss();
            }
        });

        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> dismiss());


        return view;
    }


    public void setDialog(IDialogCallBack listener) {
        this.listener = listener;
    }

}
