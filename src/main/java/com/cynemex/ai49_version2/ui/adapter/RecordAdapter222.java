/*
 * Keeps a list of DrawBean records and binds each into an item_record222 row with its title, its
 * time through AppUtils.formatTime, and its image, with the row height worked out from the
 * record's title and pixel size. setItems refills the list and redraws everything. A click
 * listener is attached once per holder when it is created, looks up the holder's position only
 * when tapped, and hands the image view, position and record to RecordItemClickListener.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.util.AppUtils;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of drawing records. Each row's height comes from the record's size and a column
 * width of half ScreenUtils.getScreenWidth() minus 18 dp.
 */
public class RecordAdapter222 extends RecyclerView.Adapter<RecordAdapter222.RecordViewHolder> {
    /**
     * setItems clears and refills this same list object instead of replacing it, so a change made
     * directly to it needs its own notify call.
     */
    public List<DrawBean> items = new ArrayList<>();
    public RecordItemClickListener itemClickListener;

    public RecordAdapter222() {
    }

    public void setItemListener(RecordItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_record222, parent, false);
        RecordViewHolder holder = new RecordViewHolder(itemView);

        itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
        return holder;
    }

    private void dispatchItemClick(@NonNull RecordViewHolder holder, View v) {
        if (itemClickListener != null) {
            final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // after removal; the tap is dropped instead of indexing items with -1.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onItemClick(RecordViewHolder.getImageView(holder), absoluteAdapterPosition, items.get(absoluteAdapterPosition));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        DrawBean ansBean = items.get(position);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // Example: if ScreenUtils.getScreenWidth() returns 1080 and 18 dp is 54 px, width is 540 - 54 = 486.
        int width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dip2px(holder.itemView.getContext(), 18);
        // For titles other than the two listed, a 1024x1024 image gets a square row, 720x1280 gets
        // a tall row, and any other size uses a linear formula around 720.
        if (!ansBean.getTitle().equals("创意海报") && !ansBean.getTitle().equals("画面扩展")) {
            if (ansBean.getWidth() == 1024 && ansBean.getHeight() == 1024) {
                layoutParams.height = width;
            } else if (ansBean.getWidth() == 720 && ansBean.getHeight() == 1280) {
                // With width 486, 720 > 486 so height is (int)(486 * 1.9) = 923; only a column
                // wider than 720 px takes the 1.77 factor.
                if (720 > width) {
                    layoutParams.height = (int) (width * 1.0f * 1.9f);
                } else {
                    layoutParams.height = (int) (width * 1.0f * 1.77f);
                }
            } else {
                // Both branches equal 720 + (width - 1280) * 0.56; with width 486 that is 720 -
                // 794 * 0.56 = 275.36, cut to 275.
                if (1280 > width) {
                    layoutParams.height = (int) (720 - (1280 - width) * 0.56f);
                } else {
                    layoutParams.height = (int) ((width * 1.0f - 1280) * 0.56f + 720);
                }
            }
        } else {
            // 创意海报和画面扩展按图片宽高比例决定高度
            if (ansBean.getWidth() == ansBean.getHeight()) {
                layoutParams.height = width;
            } else if (ansBean.getHeight() > ansBean.getWidth()) {
                // A portrait image wider than the column gets 1.9 times the column width,
                // otherwise 1.77; a landscape one gets 0.66, so width 486 gives 320.
                if (ansBean.getWidth() > width) {
                    layoutParams.height = (int) (width * 1.0f * 1.9f);
                } else {
                    layoutParams.height = (int) (width * 1.0f * 1.77f);
                }
            } else {
                layoutParams.height = (int) (width * 0.66f);
            }
        }

        // Setting the params back is what applies the new height, since setLayoutParams asks for a
        // new layout.
        holder.itemView.setLayoutParams(layoutParams);

        RecordViewHolder.getInputView(holder).setText(ansBean.getTitle());
        RecordViewHolder.getTimeView(holder).setText(AppUtils.formatTime(ansBean.getTime(), "MM-dd HH:mm"));
        String path = ansBean.getImagePath();
        // The local image path wins; the URL is used only when the path is empty, and with both
        // empty no load starts and the image view is not changed.
        if (TextUtils.isEmpty(path)) {
            path = ansBean.getImageUrl();
        }
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.load(RecordViewHolder.getImageView(holder).getContext()
                    , path, RecordViewHolder.getImageView(holder), holder.itemView.getWidth(), layoutParams.height);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView inputView, timeView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            inputView = itemView.findViewById(R.id.tvInput);
            timeView = itemView.findViewById(R.id.tvTime);
        }

        public static TextView getInputView(@NonNull RecordViewHolder holder) {
            return holder.inputView;
        }

        public static TextView getTimeView(@NonNull RecordViewHolder holder) {
            return holder.timeView;
        }

        public static ImageView getImageView(@NonNull RecordViewHolder holder) {
            return holder.imageView;
        }
    }


    /**
     * ansList is copied element by element into items, so later changes to ansList are not seen;
     * passing null makes addAll throw.
     */
    public void setItems(List<DrawBean> ansList) {
        items.clear();
        items.addAll(ansList);
        notifyDataSetChanged();
    }

    public interface RecordItemClickListener {
        void onItemClick(View view, int position, DrawBean bean);
    }
}
