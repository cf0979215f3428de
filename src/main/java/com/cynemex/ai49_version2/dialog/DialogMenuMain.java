/*
 * Shows a vertical list of fourteen fixed prompt texts and, when the confirm button is tapped,
 * reports the picked index through MenuSelectCallback.onItemSelected. The picked index lives in
 * the static selectedIndex field. StrAdapter receives that index on creation and updates it
 * through its own MenuSelectCallback listener, so the choice survives across dialog instances. The
 * tvPrimary button closes the dialog without calling the callback.
 */
package com.cynemex.ai49_version2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.ui.adapter.StrAdapter;

import java.util.ArrayList;
import java.util.List;

//menu主界面菜单
public class DialogMenuMain extends AbsBaseCircleDialog {
    public MenuSelectCallback callback;
    /**
     * Static and 0 until first changed, so index 0 is the default. It outlives each dialog and is
     * updated by list taps even if the dialog is then closed without confirming.
     */
    public static int selectedIndex;

    public interface MenuSelectCallback {
        void onItemSelected(int index);

        void ok(String str);
    }

    @Override
    public View createView(Context context, LayoutInflater inflate, ViewGroup container) {
        View v = inflate.inflate(R.layout.dialog_menu_main, container, false);
        List<String> items = new ArrayList<>();
        items.add("黑神话：悟空");
        items.add("长头发的女孩，好看的五官，穿着时髦");
        items.add("好看的风景，画面内有多种元素");
        items.add("阳光明媚的海滩，海浪拍岸，有印象主义风格");
        items.add("一个好看的花园，有油画风格");
        items.add("樱桃树上长满了樱桃，干净的画面背景");
        items.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
        items.add("一张好看绚丽的黑寡妇的连环画");
        items.add("画一条中国金龙盘旋在云端");
        items.add("知性的都市女子的二次元风格肖像写真");
        items.add("抽象艺术版画，有地球，太空，星星等元素");
        items.add("有禅意的雪景和建筑");
        items.add("粉红色的云朵，有棉花糖的感觉");
        items.add("CG感觉的阳光帅气的男孩，有电影质感");
        // Indexes run from 0 to 13 in the order the items are added above; the adapter gets the
        // current selectedIndex so it can start from the last choice.
        StrAdapter adapter = new StrAdapter(context, items, selectedIndex);
        // The adapter reuses MenuSelectCallback; only onItemSelected is acted on here, and ok is
        // left empty.
        adapter.setClickListener(new MenuSelectCallback() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }

            @Override
            public void ok(String str) {

            }
        });

        v.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever index the static field holds now: the last tapped item, or the
                // value left by an earlier dialog if nothing was tapped this time. callback must
                // be set before this runs.
                callback.onItemSelected(selectedIndex);
                dismiss();
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        v.findViewById(R.id.tvPrimary).setOnClickListener(this::onCloseClick);
        return v;//@return  contentView
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
