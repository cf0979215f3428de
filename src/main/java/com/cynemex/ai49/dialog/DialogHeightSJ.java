/*
 * Presents ten fixed labels in a four-column selection grid, built with Gravity.BOTTOM. When
 * confirmed, it stores the Str22Adapter's selection list in MyApplication.appListSelectedSJ and
 * reports "0" for none or "1" for some to the HeightSJCallback set by setDialog. Like its sibling
 * dialogs, it rewrites the shared MyApplication.appList, so appList holds the labels of whichever
 * of these dialogs built its view last.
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

public class DialogHeightSJ extends AbsBaseCircleDialog {

    public static DialogHeightSJ newInstance() {
        DialogHeightSJ dialog = new DialogHeightSJ();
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
        title.setText("视角");
        // A fresh list each time means reopening shows the ten labels once, not duplicated.
        MyApplication.getContext().appList = new ArrayList<>();
        MyApplication.getContext().appList.add("宽景");
        MyApplication.getContext().appList.add("鸟瞰");
        MyApplication.getContext().appList.add("俯视");
        MyApplication.getContext().appList.add("仰视");
        MyApplication.getContext().appList.add("正面");
        MyApplication.getContext().appList.add("头部特写");
        MyApplication.getContext().appList.add("超广角");
        MyApplication.getContext().appList.add("中景");
        MyApplication.getContext().appList.add("远景");
        MyApplication.getContext().appList.add("景深");
        // The list passed here is the same object as appList, so changes to that object's contents
        // made through MyApplication would show in this grid.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getContext().appList, 2);
        adapter.setOnItemClickListener(new Str22Adapter.OnItemSelectListener() {

            @Override
            public void ok(String appIntent) {
            }
        });
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Ten labels over four columns lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);


        inflate.findViewById(R.id.tvNoClick).setOnClickListener(view -> {
            dismiss();
        });
        // The listener captures the adapter and reads its appListSelected at click time, so it
        // sees every tick made while the dialog was open.
        inflate.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero selections store null, not an empty list. For example, picking three labels
                // stores that three-entry list and sends "1". Either way, dismiss follows.
                if (adapter.appListSelected.size() == 0) {
                    MyApplication.getContext().appListSelectedSJ=null;
                    callback.ok("0");
                } else {
                    MyApplication.getContext().appListSelectedSJ=adapter.appListSelected;
                    callback.ok("1");
                }
                dismiss();

            }
        });

        return inflate;
    }

    public HeightSJCallback callback;

    public void setDialog(HeightSJCallback dialog) {
        this.callback = dialog;
    }

    public interface HeightSJCallback {
        void ok(String name);

        void num(int num);
    }

}
