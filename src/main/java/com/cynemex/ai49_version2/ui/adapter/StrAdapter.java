/*
 * Shows strings as a single-choice list whose selection is the index in selectedPosition. A tap
 * stores its bind-time position, calls onItemSelected with it and then ok with the text, and
 * redraws all rows so the old highlight clears.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.dialog.DialogMenuMain;

import java.util.List;

public class StrAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Set from the constructor; an index outside the list, such as -1, leaves every row
     * unhighlighted until a tap.
     */
    public int selectedPosition;

    public StrAdapter(Context context, List<String> items, int selectedPosition) {
        super(context, items);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_str, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TextView textView = holder.root.findViewById(R.id.rootSearchHistory);

        final String text = getItems().get(position);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StrAdapter.this.selectedPosition = position;

                // clickListener is not null-checked, so setClickListener must run before a row is
                // tapped.
                clickListener.onItemSelected(StrAdapter.this.selectedPosition);
                clickListener.ok(text);

                // 通知适配器数据已更改，以便更新UI
                notifyDataSetChanged();
            }
        });

        // 当前选择的条目标记为选中
        textView.setSelected(selectedPosition == position);
        // Selected state, text color and background all come from the same comparison and are
        // reset on every bind, so recycled rows pick up the current selection.
        textView.setTextColor(Color.parseColor(selectedPosition == position ? "#277CFF" : "#999999"));
        textView.setBackgroundResource(selectedPosition == position ? R.drawable.shapebg_bor277cff_radio4_e3eeff : R.drawable.shapebg_bordere1e1e1_radio4);
    }

    public DialogMenuMain.MenuSelectCallback clickListener;

    public void setClickListener(DialogMenuMain.MenuSelectCallback clickListener) {
        this.clickListener = clickListener;
    }
}
