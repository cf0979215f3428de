/*
 * Shows a bottom-anchored dialog with a four-column grid of ten fixed labels, lets the user pick
 * from them through Str22Adapter, and on confirm publishes the adapter's selection to the
 * application-wide historyTitles field. The callback then receives "1" when something was picked
 * or "0" when nothing was, and the dialog closes. createView also replaces the shared imageUrls
 * list on the application object, so other code reading that list sees these labels once this
 * dialog is built. The callback has to be set before confirm is tapped, since the confirm handler
 * calls it directly.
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

public class DialogHeightSJ extends AbsBaseCircleDialog {
    public interface HeightSJCallback {
        void ok(String tag);
    }

    /**
     * Receives "0" or "1" from the confirm button; it can be set through setCallback or assigned
     * directly, as it is public.
     */
    public HeightSJCallback callback;

    public void setCallback(HeightSJCallback callback) {
        this.callback = callback;
    }

    public static DialogHeightSJ newInstance() {
        DialogHeightSJ dialog = new DialogHeightSJ();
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
        textview.setText("视角");
        // A new list is assigned to the shared imageUrls field each time the view is built, so
        // labels left there by another dialog are dropped rather than appended to.
        MyApplication.getInstance().imageUrls = new ArrayList<>();
        MyApplication.getInstance().imageUrls.add("宽景");
        MyApplication.getInstance().imageUrls.add("鸟瞰");
        MyApplication.getInstance().imageUrls.add("俯视");
        MyApplication.getInstance().imageUrls.add("仰视");
        MyApplication.getInstance().imageUrls.add("正面");
        MyApplication.getInstance().imageUrls.add("头部特写");
        MyApplication.getInstance().imageUrls.add("超广角");
        MyApplication.getInstance().imageUrls.add("中景");
        MyApplication.getInstance().imageUrls.add("远景");
        MyApplication.getInstance().imageUrls.add("景深");
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().imageUrls, 2);
        // The chosen labels are read from adapter.selectedTexts when confirm is tapped, not
        // through this listener.
        adapter.setClickListener(new Str22Adapter.TextSelectListener() {
            @Override
            public void ok(String selectedTexts) {
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.setAdapter(adapter);
        // Cancel just dismisses and leaves historyTitles as it was, so an earlier confirmed choice
        // stays in place.
        v.findViewById(R.id.tvNoClick).setOnClickListener(this::onCloseClick);
        v.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selection, historyTitles is set to null so a previous choice does not
                // linger; otherwise it is given the adapter's selectedTexts object itself, with no
                // copy made here.
                if (adapter.selectedTexts.size() == 0) {
                    MyApplication.getInstance().historyTitles = null;
                    callback.ok("0");
                } else {
                    MyApplication.getInstance().historyTitles = adapter.selectedTexts;
                    callback.ok("1");
                }
                dismiss();
            }
        });
        return v;//@return  contentView
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
