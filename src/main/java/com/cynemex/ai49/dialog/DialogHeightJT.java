/*
 * Shows seven fixed labels in a four-column Str22Adapter grid, built with Gravity.BOTTOM and using
 * the same dialogheight_xsc layout as its sibling option dialogs. The labels pass through the
 * shared MyApplication.appList. The confirm button stores the adapter's selection in
 * appListSelectedJT and tells the HeightJTCallback "0" or "1". Closing by the close button or a
 * back press leaves appListSelectedJT as it was, because only the confirm handler writes it.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.ui.adapter.Str22Adapter;

import java.util.ArrayList;

public class DialogHeightJT extends AbsBaseCircleDialog {

    public static DialogHeightJT newInstance() {
        DialogHeightJT dialog = new DialogHeightJT();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(1f);
        dialog.g(Gravity.BOTTOM);//对齐方式
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("选择人物镜头");
        // Replaces the shared appList, so opening this dialog discards labels another dialog
        // placed there. Reassigning leaves earlier list objects untouched.
        MyApplication.getContext().appList = new ArrayList<>();
        MyApplication.getContext().appList.add("脸部特写");
        MyApplication.getContext().appList.add("头部以上");
        MyApplication.getContext().appList.add("颈部以上");
        MyApplication.getContext().appList.add("膝盖以上");
        MyApplication.getContext().appList.add("腰部以上");
        MyApplication.getContext().appList.add("全身");
        MyApplication.getContext().appList.add("人在远方");
        // The confirm handler later reads this adapter's appListSelected, so the selection never
        // has to be copied out beforehand.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getContext().appList, 3);
        adapter.setOnItemClickListener(new Str22Adapter.OnItemSelectListener() {

            @Override
            public void ok(String appIntent) {
            }
        });

        inflate.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing ticked, the field becomes null and "0" is sent. Otherwise it holds
                // the adapter's own list and "1" is sent. The dismiss below runs in both cases.
                if (adapter.appListSelected.size() == 0) {
                    MyApplication.getContext().appListSelectedJT=null;
                    callback.ok("0");
                } else {
                    MyApplication.getContext().appListSelectedJT=adapter.appListSelected;
                    callback.ok("1");
                }
                dismiss();

            }
        });
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Seven labels over four columns give one row of 4 and one of 3.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        inflate.findViewById(R.id.tvNoClick).setOnClickListener(view -> {
            dismiss();
        });

        return inflate;
    }

    public HeightJTCallback callback;

    public void setDialog(HeightJTCallback dialog) {
        this.callback = dialog;
    }

    public interface HeightJTCallback {
        void ok(String name);
        void num(int num);
    }

}
