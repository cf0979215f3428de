/*
 * Shows a bottom sheet listing a fixed set of example image prompts and reports which one the user
 * picked. The list adapter reports taps through a MenuSelectListener, whose num stores the chosen
 * index in the static tag. The confirm button forwards tag to the listener supplied through
 * setDialog and then closes. Because tag is static, it is shared by every instance, and
 * newInstance clears it to -1 before each new dialog is built.
 */
package com.cynemex.ai49.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49.ui.adapter.StrAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogMenuMain extends AbsBaseCircleDialog {
    public MenuSelectListener listener;
    /**
     * Shared selected index, with -1 meaning nothing is selected. It is also passed to the adapter
     * as the initial selection.
     */
    public static int tag;


    public static DialogMenuMain newInstance(int index) {
        // Resetting here means a new dialog does not inherit the previous dialog's selection.
        tag = -1;
        DialogMenuMain dialog = new DialogMenuMain();
        dialog.setCancelable(true);
        dialog.d(false);
        dialog.m(1f);
        dialog.g(Gravity.BOTTOM);
        dialog.c(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(final Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_menu_main, container, false);
        // The list is rebuilt on every createView. Its order defines the indices that the adapter
        // reports back through num.
        List<String> list = new ArrayList<>();
        list.add("黑神话：悟空");
        list.add("长头发的女孩，好看的五官，穿着时髦");
        list.add("好看的风景，画面内有多种元素");
        list.add("阳光明媚的海滩，海浪拍岸，有印象主义风格");
        list.add("一个好看的花园，有油画风格");
        list.add("樱桃树上长满了樱桃，干净的画面背景");
        list.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
        list.add("一张好看绚丽的黑寡妇的连环画");
        list.add("画一条中国金龙盘旋在云端");
        list.add("知性的都市女子的二次元风格肖像写真");
        list.add("抽象艺术版画，有地球，太空，星星等元素");
        list.add("有禅意的雪景和建筑");
        list.add("粉红色的云朵，有棉花糖的感觉");
        list.add("CG感觉的阳光帅气的男孩，有电影质感");


        // The adapter receives tag's current value, so the row it treats as selected matches the
        // stored index at creation time.
        StrAdapter adapter = new StrAdapter(context, list, tag);
        adapter.setOnItemClickListener(new MenuSelectListener() {
            @Override
            public void num(int index) {
                tag = index;
            }

            @Override
            public void ok(String str) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports whatever index the adapter last reported, or -1 if nothing was tapped
                // since newInstance.
                listener.num(tag);
                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // This button closes the sheet without calling the listener.
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> dismiss());
        return view;
    }

    public void setDialog(MenuSelectListener dialog) {
        listener = dialog;
    }

    public interface MenuSelectListener {
        void num(int index);

        void ok(String str);
    }
}
