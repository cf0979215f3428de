/*
 * Bottom sheet titled with a lighting label that lists nine lighting options in a four-column grid
 * through Str22Adapter. The options are written into the shared MyApplication.imageUrls. On
 * confirm, the adapter's selectedTexts are stored in MyApplication.favoriteItems, or null when
 * nothing is selected, before the listener receives "1" or "0". Code that reads these application
 * fields depends on this dialog having run; tvNoClick closes it without touching them or calling
 * back.
 */
package com.cynemex.ai49_version2.dialog;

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
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.ui.adapter.Str22Adapter;

import java.util.ArrayList;

public class DialogHeightDG extends AbsBaseCircleDialog {

    public interface OnLightSelectedListener {
        void ok(String params);
    }

    public OnLightSelectedListener callback;

    public static DialogHeightDG newInstance() {
        DialogHeightDG dialog = new DialogHeightDG();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setCallback(OnLightSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView textView = view.findViewById(R.id.title);
        textView.setText("灯光");
        // 初始化数据
        MyApplication.getInstance().imageUrls = new ArrayList<>();
        MyApplication.getInstance().imageUrls.add("冷光");
        MyApplication.getInstance().imageUrls.add("暖光");
        MyApplication.getInstance().imageUrls.add("强光");
        MyApplication.getInstance().imageUrls.add("戏剧光");
        MyApplication.getInstance().imageUrls.add("反光");
        MyApplication.getInstance().imageUrls.add("雾气朦胧");
        MyApplication.getInstance().imageUrls.add("自然光");
        MyApplication.getInstance().imageUrls.add("太阳光");
        MyApplication.getInstance().imageUrls.add("暗黑的");

        // Passes 4 as the third argument, where DialogHeightJT passes 3; the grid itself is set to
        // four columns below.
        final Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().imageUrls, 4);
        // The per-tap listener does nothing; selections are read from selectedTexts only when
        // tvOkClick is pressed.
        adapter.setClickListener(new Str22Adapter.TextSelectListener() {
            @Override
            public void ok(String text) {
            }
        });
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection clears favoriteItems and reports "0". Otherwise the adapter's
                // own list object is stored, so later changes to it also show through
                // favoriteItems.
                if (adapter.selectedTexts.size() == 0) {
                    MyApplication.getInstance().favoriteItems = null;
                    callback.ok("0");
                    dismiss();
                } else {
                    MyApplication.getInstance().favoriteItems = adapter.selectedTexts;
                    callback.ok("1");
                    dismiss();
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // 设置网格布局，每行四个
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4)); // 每行四列
        recyclerView.setAdapter(adapter);

        TextView tvClickNo = view.findViewById(R.id.tvNoClick);
        tvClickNo.setOnClickListener(this::onCancelClick);
        return view;
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
