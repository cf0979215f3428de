/*
 * Bottom sheet titled for choosing a character shot that lists seven framing options in a
 * four-column grid through Str22Adapter. Like DialogHeightDG it rewrites the shared
 * MyApplication.imageUrls. On confirm it stores the adapter's selectedTexts in
 * MyApplication.recentItems, or null when empty, then reports "1" or "0" and dismisses. A back
 * press or tvNoClick closes it without changing recentItems or calling the listener.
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

public class DialogHeightJT extends AbsBaseCircleDialog {

    public interface OnLensSelectedListener {
        void ok(String params);
    }

    public OnLensSelectedListener callback;

    public static DialogHeightJT newInstance() {
        DialogHeightJT dialog = new DialogHeightJT();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(1f);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setCallback(OnLensSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView textView = view.findViewById(R.id.title);
        textView.setText("选择人物镜头");
        // 初始化数据
        MyApplication.getInstance().imageUrls = new ArrayList<>();
        MyApplication.getInstance().imageUrls.add("脸部特写");
        MyApplication.getInstance().imageUrls.add("头部以上");
        MyApplication.getInstance().imageUrls.add("颈部以上");
        MyApplication.getInstance().imageUrls.add("膝盖以上");
        MyApplication.getInstance().imageUrls.add("腰部以上");
        MyApplication.getInstance().imageUrls.add("全身");
        MyApplication.getInstance().imageUrls.add("人在远方");

        // Passes 3 where DialogHeightDG passes 4, while the grid below still uses four columns.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().imageUrls, 3);
        adapter.setClickListener(new Str22Adapter.TextSelectListener() {
            @Override
            public void ok(String text) {
            }
        });
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches fall through to the single dismiss call, so the dialog closes
                // after reporting either code.
                if (adapter.selectedTexts.size() == 0) {
                    MyApplication.getInstance().recentItems = null;
                    callback.ok("0");
                } else {
                    MyApplication.getInstance().recentItems = adapter.selectedTexts;
                    callback.ok("1");
                }
                dismiss();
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
