/*
 * Offers twelve fixed labels in a four-column grid backed by Str22Adapter, built with
 * Gravity.BOTTOM. On confirm, it saves the adapter's selection list to
 * MyApplication.appListSelectedYSJ and reports "0" or "1" to the HeightYSJCallback. Label setup
 * goes through the shared MyApplication.appList, which each dialog in this group replaces when it
 * builds its view, so that field matches only the dialog built last. The callback must be set with
 * setDialog before confirm is tapped.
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

public class DialogHeightYSJ extends AbsBaseCircleDialog {

    public static DialogHeightYSJ newInstance() {
        DialogHeightYSJ dialog = new DialogHeightYSJ();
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
        title.setText("选择艺术家");
        // Reassigning rather than clearing keeps any adapter built by an earlier dialog on its own
        // labels.
        MyApplication.getContext().appList = new ArrayList<>();
        MyApplication.getContext().appList.add("梵高");
        MyApplication.getContext().appList.add("莫奈");
        MyApplication.getContext().appList.add("宫崎骏");
        MyApplication.getContext().appList.add("毕加索");
        MyApplication.getContext().appList.add("达芬奇");
        MyApplication.getContext().appList.add("鲁本斯");
        MyApplication.getContext().appList.add("齐白石");
        MyApplication.getContext().appList.add("保罗塞尚");
        MyApplication.getContext().appList.add("蒙克");
        MyApplication.getContext().appList.add("潘克");
        MyApplication.getContext().appList.add("米开朗基罗");
        MyApplication.getContext().appList.add("马奈");




        // The adapter holds the shared list and tracks ticks in appListSelected, which the confirm
        // button reads.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getContext().appList,1);
        adapter.setOnItemClickListener(new Str22Adapter.OnItemSelectListener() {

            @Override
            public void ok(String appIntent) {
            }
        });

        inflate.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection stores null and sends "0". Otherwise the adapter's own list
                // object is stored, so later changes inside the adapter remain visible through
                // appListSelectedYSJ. Both branches dismiss.
                if (adapter.appListSelected.size() == 0) {
                    MyApplication.getContext().appListSelectedYSJ = null;
        callback.ok("0");
                    dismiss();
                } else {
                    MyApplication.getContext().appListSelectedYSJ = adapter.appListSelected;
                    callback.ok("1");
                    dismiss();
                }


            }
        });
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Four columns fit the twelve labels into exactly three full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        // Closing without confirming leaves appListSelectedYSJ unchanged and sends nothing.
        inflate.findViewById(R.id.tvNoClick).setOnClickListener(view -> {
            dismiss();
        });

        return inflate;
    }

    public HeightYSJCallback callback;

    public void setDialog(HeightYSJCallback dialog) {
        this.callback = dialog;
    }

    public interface HeightYSJCallback {
        void ok(String name);

        void num(int num);
    }

}
