/*
 * Shows a list of styles, each as an icon with a title, and highlights the row whose position
 * equals selectedPosition. A row click goes through handleItemClick to the listener with that
 * row's adapter position. The adapter never changes selectedPosition itself, so the caller has to
 * set it and notify the adapter for the highlight to move.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;

import java.util.List;

public class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.StyleViewHolder> {

    public List<CreativeDefaultBean> items;
    /**
     * Compared with each bound position; as an int field it starts at 0, the first row.
     */
    public int selectedPosition; // 默认选中第一项

    public StyleListAdapter() {
    }

    // 定义接口
    public interface ItemCheckListener {
        void onCheckClick(int position);
    }

    // 声明接口变量
    public ItemCheckListener listener;

    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public ImageView image;
        public TextView text;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            root = itemView.findViewById(R.id.linRoot);
            text = itemView.findViewById(R.id.tv);
        }
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_style_list, parent, false);
        StyleViewHolder holder = new StyleViewHolder(view);
        // One click listener per holder, set at creation, so the position is read at click time
        // rather than captured at bind time.
        holder.root.setOnClickListener(v -> handleItemClick(holder, v));
        return holder;
    }


    private void handleItemClick(StyleViewHolder holder, View v) {
        // Can be RecyclerView.NO_POSITION (-1) if the holder was removed while still on screen.
        int pos = holder.getAbsoluteAdapterPosition();
        listener.onCheckClick(pos);
    }


    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        CreativeDefaultBean item = items.get(position);

        holder.image.setImageResource(item.icon);

        // Posted so it runs after layout, when the image has a width; setting the height to that
        // width makes the icon square.
        holder.image.post(new Runnable() {
            @Override
            public void run() {
                int width = holder.image.getWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
                params.height=width;
                holder.image.setLayoutParams(params);
            }
        });
        holder.text.setText(item.title);

        // 设置选中状态
        boolean _isSelected = (position == selectedPosition);
        holder.root.setBackgroundResource(_isSelected ? R.drawable.shapebg_0fa884 : R.drawable.shapebg_084d3e);
        // 更新文字颜色
        holder.text.setTextColor(Color.parseColor(_isSelected ? "#ffffff" : "#99FFFFFF"));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
