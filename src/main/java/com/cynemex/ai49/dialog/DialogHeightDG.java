/*
 * Lists nine fixed labels in a four-column Str22Adapter grid, built with Gravity.BOTTOM. On
 * confirm, it publishes the adapter's selection to the application-wide appListSelectedDG field,
 * then signals the HeightDGCallback with "0" when nothing is chosen or "1" otherwise. The labels
 * are written into the shared MyApplication.appList, replacing whatever a sibling dialog left
 * there. The callback carries only the flag; the chosen entries live in the application field.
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

public class DialogHeightDG extends AbsBaseCircleDialog {

    public static DialogHeightDG newInstance() {
        DialogHeightDG dialog = new DialogHeightDG();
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
        title.setText("灯光");
        // A new list replaces appList each time the view is built, so entries never pile up across
        // openings. An adapter built earlier by another dialog keeps its old list object.
        MyApplication.getContext().appList = new ArrayList<>();
        MyApplication.getContext().appList.add("冷光");
        MyApplication.getContext().appList.add("暖光");
        MyApplication.getContext().appList.add("强光");
        MyApplication.getContext().appList.add("戏剧光");
        MyApplication.getContext().appList.add("反光");
        MyApplication.getContext().appList.add("雾气朦胧");
        MyApplication.getContext().appList.add("自然光");
        MyApplication.getContext().appList.add("太阳光");
        MyApplication.getContext().appList.add("暗黑的");
        // The adapter receives the very list object held in appList, and this method makes no
        // copy. The selection state lives in the adapter's appListSelected.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getContext().appList, 4);
        adapter.setOnItemClickListener(new Str22Adapter.OnItemSelectListener() {

            @Override
            public void ok(String appIntent) {
            }
        });

        inflate.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection stores null rather than an empty list, so readers see null
                // for none chosen. For example, two ticked labels store the adapter's two-item
                // list and send "1". Both branches dismiss.
                if (adapter.appListSelected.size() == 0) {
                    MyApplication.getContext().appListSelectedDG = null;
                    callback.ok("0");
                    dismiss();
                } else {
                    MyApplication.getContext().appListSelectedDG = adapter.appListSelected;
                    callback.ok("1");
                    dismiss();
                }


            }
        });
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Four columns put the nine labels in rows of 4, 4 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        inflate.findViewById(R.id.tvNoClick).setOnClickListener(view -> {
            dismiss();
        });

        return inflate;
    }

    public HeightDGCallback callback;

    public void setDialog(HeightDGCallback dialog) {
        this.callback = dialog;
    }

    public interface HeightDGCallback {
        void ok(String name);

        void num(int num);
    }

}
