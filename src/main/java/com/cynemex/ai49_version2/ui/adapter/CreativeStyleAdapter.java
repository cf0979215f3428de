/*
 * Image-and-title grid adapter that marks one row as selected by giving its title a different
 * background. A tap on a row moves selectedPosition, rebinds the old and new rows, and reports
 * through both listener methods. selectPosition can also be called directly, with isNotiFy true to
 * rebind every row.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;

import java.util.List;

public class CreativeStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {
    /**
     * Must be set through setOnItemClickListener before any tap or selectPosition call, because
     * both invoke it directly.
     */
    public OnStyleSelectListener listener;
    public int selectedPosition;

    // 添加一个构造函数来设置默认的选中项
    public CreativeStyleAdapter(Context context, List<CreativeDefaultBean> items, int defaultSelectedPosition) {
        super(context, items);
        this.selectedPosition = defaultSelectedPosition;
    }

    @Override
    public CreativeStyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.adapter_creative_style, parent, false);
        return new CreativeStyleAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, final int position) {
        // 获取适务器的数据
        CreativeDefaultBean item = getItems().get(position);
        RelativeLayout linRoot = holder.getRoot().findViewById(R.id.linRoot);
        linRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of calls for a tap on row 3 while row 0 is selected: onStyleSelected(3)
                // fires, selectedPosition becomes 3, and rows 0 and 3 rebind so only row 3 gets
                // the _ss background. selectPosition(3, false) then fires onStyleChanged(3)
                // without a full refresh.
                listener.onStyleSelected(position);
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(selectedPosition);
                selectPosition(selectedPosition, false);
            }
        });
        // 图标
        ImageView img = holder.getRoot().findViewById(R.id.img);
        img.setImageResource(item.icon);

        // 名称
        TextView tv = holder.getRoot().findViewById(R.id.tv);
        // An empty or null title is shown as "无".
        if (TextUtils.isEmpty(item.title)) {
            tv.setText("无");
        } else {
            tv.setText(item.title);
        }

        if (position == selectedPosition) {
            tv.setBackgroundResource(R.drawable.shapebg_bottom_radio5_80000000_ss);
        } else {
            tv.setBackgroundResource(R.drawable.shapebg_bottom_radio5_80000000);
        }

    }
    public void selectPosition(int position,  boolean isNotiFy) {
        selectedPosition = position;
        if (isNotiFy) {
            notifyDataSetChanged();
        }
        listener.onStyleChanged(selectedPosition);

    }
    public interface OnStyleSelectListener {
        void onStyleSelected(int position);
        void onStyleChanged(int position);
    }

    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }
}
