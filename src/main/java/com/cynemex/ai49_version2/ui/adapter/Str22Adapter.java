/*
 * Shows strings as tappable chips whose selected state lives in selectedTexts. The constructor
 * seeds that list with a copy of one of four MyApplication lists, chosen by type. A tap on a
 * selected chip removes it; a tap on an unselected chip adds it, replacing the lone selection when
 * exactly one is held, then calls TextSelectListener.ok("1"). Every tap redraws all chips, and
 * onBindViewHolder styles each chip by whether its text is in selectedTexts.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Str22Adapter extends BaseRecyclerAdapter<String> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_str22, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * Starts empty and is replaced only when type is 1 to 4 and the matching MyApplication list is
     * non-null and non-empty; the copy means later changes here do not touch that list.
     */
    public List<String> selectedTexts = new ArrayList<>();

    public Str22Adapter(Context context, List<String> items, int type) {
        super(context, items);
        if (type == 1) {
            if (MyApplication.getInstance().imagePaths != null && MyApplication.getInstance().imagePaths.size() > 0) {
                selectedTexts = new ArrayList<>(MyApplication.getInstance().imagePaths);
            }
        } else if (type == 2) {
            if (MyApplication.getInstance().historyTitles != null && MyApplication.getInstance().historyTitles.size() > 0) {
                selectedTexts = new ArrayList<>(MyApplication.getInstance().historyTitles);
            }
        } else if (type == 3) {
            if (MyApplication.getInstance().recentItems != null && MyApplication.getInstance().recentItems.size() > 0) {
                selectedTexts = new ArrayList<>(MyApplication.getInstance().recentItems);
            }
        } else if (type == 4) {
            if (MyApplication.getInstance().favoriteItems != null && MyApplication.getInstance().favoriteItems.size() > 0) {
                selectedTexts = new ArrayList<>(MyApplication.getInstance().favoriteItems);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TextView textView = holder.root.findViewById(R.id.rootSearchHistory);

        final String text = getItems().get(position);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 检查当前点击的文本是否已经存在于列表中
                if (selectedTexts != null) {
                    // Tapping a text already in selectedTexts removes that entry, then
                    // returns without calling clickListener.
                    for (int i = 0; i < selectedTexts.size(); i++) {
                        if (text.equals(selectedTexts.get(i))) {
                            // 如果存在，则移除该已选文本
                            selectedTexts.remove(i);
                            // 通知适配器数据已更改，以便更新UI
                            notifyDataSetChanged();
                            // 结束方法
                            return;
                        }
                    }
                }
                // With one selection, a new tap replaces it: [a] then tapping c gives [c]. With
                // two or more, as a seeded list can hold, the text is appended: [a, b] gives [a,
                // b, c].
                if (selectedTexts != null && selectedTexts.size() == 1) {
                    selectedTexts.remove(0);
                }
                if (selectedTexts != null) {
                    // 如果不存在，则添加该文本
                    selectedTexts.add(text);
                }

                // Only adding reaches this call, and clickListener must be set by then since it is
                // not null-checked.
                clickListener.ok("1");

                // 通知适配器数据已更改，以便更新UI
                notifyDataSetChanged();
            }
        });

        // Texts are compared with equals; a match applies the selected colors and background and
        // returns before the default style below.
        for (int i = 0; i < selectedTexts.size(); i++) {
            if (text.equals(selectedTexts.get(i))) {
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setBackgroundResource(R.drawable.shapebg_0fa884);
                return;
            }
        }
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setBackgroundResource(R.drawable.shapebg_084d3e);
    }

    public interface TextSelectListener {
        void ok(String text);
    }

    public TextSelectListener clickListener;

    public void setClickListener(TextSelectListener listener) {
        this.clickListener = listener;
    }
}
