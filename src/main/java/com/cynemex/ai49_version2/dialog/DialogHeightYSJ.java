/*
 * Runs the same bottom grid-picker flow as the viewpoint dialog, but with twelve fixed artist
 * labels and the result stored in the application-wide imagePaths field. Confirm writes the
 * adapter's selection (or null when it is empty), reports "1" or "0" to the callback, then
 * dismisses; cancel just dismisses. createView replaces the shared imageUrls list with these
 * labels, overwriting whatever another dialog put there. The adapter gets 1 as its third argument
 * where the viewpoint dialog passes 2; what that changes is decided inside Str22Adapter.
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

public class DialogHeightYSJ extends AbsBaseCircleDialog {
    public interface HeightYSJCallback {
        void ok(String tag);
    }

    /**
     * Receives "0" or "1" from confirm and must be set, through setCallback or directly, before
     * confirm is tapped.
     */
    public HeightYSJCallback callback;

    public void setCallback(HeightYSJCallback callback) {
        this.callback = callback;
    }

    public static DialogHeightYSJ newInstance() {
        DialogHeightYSJ dialog = new DialogHeightYSJ();
        dialog.setCancelable(true);//外部是否能通过点击关闭此弹窗
        dialog.setCanceledOnTouchOutside(false);//弹窗背后的界面是否昏暗处理
        dialog.setWidth(1f);//弹窗的宽设置
        dialog.setGravity(Gravity.BOTTOM);//弹窗的显示在屏幕的位置
        dialog.setBackgroundColor(Color.parseColor("#00000000"));//弹窗的除去内容框后空白背景的颜色
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflate, ViewGroup container) {
        View v = inflate.inflate(R.layout.dialogheight_xsc, container, false);
        TextView textview = v.findViewById(R.id.title);
        textview.setText("选择艺术家");
        // A fresh list replaces the shared imageUrls each time the view is built, so earlier
        // contents from other dialogs are discarded.
        MyApplication.getInstance().imageUrls = new ArrayList<>();
        MyApplication.getInstance().imageUrls.add("梵高");
        MyApplication.getInstance().imageUrls.add("莫奈");
        MyApplication.getInstance().imageUrls.add("宫崎骏");
        MyApplication.getInstance().imageUrls.add("毕加索");
        MyApplication.getInstance().imageUrls.add("达芬奇");
        MyApplication.getInstance().imageUrls.add("鲁本斯");
        MyApplication.getInstance().imageUrls.add("齐白石");
        MyApplication.getInstance().imageUrls.add("保罗塞尚");
        MyApplication.getInstance().imageUrls.add("蒙克");
        MyApplication.getInstance().imageUrls.add("潘克");
        MyApplication.getInstance().imageUrls.add("米开朗基罗");
        MyApplication.getInstance().imageUrls.add("马奈");
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().imageUrls, 1);
        // The selection is taken from adapter.selectedTexts at confirm time, not through this
        // listener.
        adapter.setClickListener(new Str22Adapter.TextSelectListener() {
            @Override
            public void ok(String selectedTexts) {
            }
        });
        // Attaching this listener before the RecyclerView is set up is fine, because the adapter
        // is captured as a local and selectedTexts is read only when the click happens.
        v.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection clears imagePaths to null; a non-empty one stores the
                // adapter's selectedTexts object itself. The dialog is dismissed in both branches,
                // after the callback returns.
                if (adapter.selectedTexts.size() == 0) {
                    MyApplication.getInstance().imagePaths = null;
                    callback.ok("0");
                    dismiss();
                } else {
                    MyApplication.getInstance().imagePaths = adapter.selectedTexts;
                    callback.ok("1");
                    dismiss();
                }
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        // Cancel does not touch imagePaths, so a previously confirmed choice is kept.
        v.findViewById(R.id.tvNoClick).setOnClickListener(this::onCloseClick);
        return v;//@return  contentView
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
