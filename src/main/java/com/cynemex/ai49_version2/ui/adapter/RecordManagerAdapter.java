/*
 * Lists DrawBean records in item_record rows with title, a time label and an image, and adds a
 * selection mode for choosing records in bulk. Outside that mode a row tap goes to
 * ManagerActionListener.onItemClick; inside it the tap toggles the record in selectedItems and
 * reports onCheckClick. setSelectionMode, selectAll and deleteSelected change the shared items and
 * selectedItems lists and then redraw every row, and onBindViewHolder reads both lists to set the
 * check marks.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.DrawBean;
import com.cynemex.ai49_version2.util.AppUtils;
import com.cynemex.ai49_version2.util.DateUtils;

import density.DensityUtils;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DrawBean> items = new ArrayList<>();
    public ManagerActionListener listener;
    /**
     * In selection mode rows show a check view and taps toggle selection; leaving the mode clears
     * selectedItems through setSelectionMode.
     */
    public boolean selectionMode = false;
    /**
     * Holds references to records from items; contains and remove match records with
     * DrawBean.equals.
     */
    public List<DrawBean> selectedItems = new ArrayList<>();

    public void setListener(ManagerActionListener newListener) {
        this.listener = newListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 builds a record row whose click listener is attached once here; type 1 builds a
        // footer using MainListAdapter.FooterViewHolder; any other type throws.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record, parent, false);
            ManagerViewHolder holder = new ManagerViewHolder(itemView);
            ManagerViewHolder.getRootLayout(holder).setOnClickListener(v -> handleItemClick(holder, v));
            return holder;
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_layout, parent, false);
            return new MainListAdapter.FooterViewHolder(footerView);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    private void handleItemClick(@NonNull ManagerViewHolder holder, View v) {
        final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The check view is flipped here directly, so the row needs no rebind; for a record not
        // yet selected the check becomes selected and the record is appended, and a second tap
        // undoes both.
        if (selectionMode) {
            DrawBean bean = items.get(absoluteAdapterPosition);
            boolean isSelected = selectedItems.contains(bean);
            ManagerViewHolder.getCheckView(holder).setSelected(!isSelected);
            if (isSelected) {
                selectedItems.remove(bean);
            } else {
                selectedItems.add(bean);
            }
            if (listener != null) {
                listener.onCheckClick(absoluteAdapterPosition);
            }
        } else {
            if (listener != null) {
                listener.onItemClick(ManagerViewHolder.getImageView(holder), absoluteAdapterPosition, items.get(absoluteAdapterPosition));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not ManagerViewHolder, such as footers, are left unbound.
        if (holder instanceof ManagerViewHolder) {
            ManagerViewHolder holder1 = (ManagerViewHolder) holder;
            DrawBean ansBean = items.get(position);

            ManagerViewHolder.getTitleView(holder1).setText(ansBean.getTitle());

            // Records from today, compared as yyyy-MM-dd strings of now and of the record's time,
            // go through AppUtils.formatTime with their HH:mm text as second argument; older ones
            // show MM-dd HH:mm. If any of these helpers throws, the trace is printed and the time
            // view keeps its earlier text.
            try {
                String yearMonthDayTimeNow = DateUtils.formatDate(DateUtils.toDate(System.currentTimeMillis()), "yyyy-MM-dd");
                String yearMonthDayTime = DateUtils.formatDate(DateUtils.toDate(ansBean.getTime()), "yyyy-MM-dd");
                boolean b = DateUtils.isSameText(yearMonthDayTimeNow, yearMonthDayTime);
                if (b) {
                    ManagerViewHolder.getTimeView(holder1).setText(AppUtils.formatTime(ansBean.getTime(), DateUtils.formatDate(new Date(ansBean.getTime()), "HH:mm")));
                } else {
                    String yearMonthDayTime1 = DateUtils.formatDate(DateUtils.toDate(ansBean.getTime()), "MM-dd HH:mm");
                    ManagerViewHolder.getTimeView(holder1).setText(yearMonthDayTime1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            ViewGroup.LayoutParams layoutParams = holder1.itemView.getLayoutParams();
            // Column width is half of ScreenUtils.getScreenWidth() minus 18 dp, for example 1080 /
            // 2 - 54 = 486 at three pixels per dp.
            int width = ScreenUtils.getScreenWidth() / 2 - DensityUtils.dpToPx(18.0F);
            // For titles other than the two listed, every height gets an extra 36 dp; with width
            // 486 and 108 px for 36 dp, a 1024x1024 record gets 594.
            if (!ansBean.getTitle().equals("创意海报") && !ansBean.getTitle().equals("画面扩展")) {
                if (ansBean.getWidth() == 1024 && ansBean.getHeight() == 1024) {
                    layoutParams.height = width + DensityUtils.dpToPx(36.0F);
                } else if (ansBean.getWidth() == 720 && ansBean.getHeight() == 1280) {
                    if (720 > width) {
                        layoutParams.height = (int) (width * 1.0f * 1.9f) + DensityUtils.dpToPx(36.0F);
                    } else {
                        layoutParams.height = (int) (width * 1.0f * 1.77f) + DensityUtils.dpToPx(36.0F);
                    }
                } else {
                    // Both branches equal 720 + (width - 1280) * 0.56 before the extra 36 dp; with
                    // width 486 that is 275 + 108 = 383.
                    if (1280 > width) {
                        layoutParams.height = (int) (720 - (1280 - width) * 0.56f) + DensityUtils.dpToPx(36.0F);
                    } else {
                        layoutParams.height = (int) ((width * 1.0f - 1280) * 0.56f + 720) + DensityUtils.dpToPx(36.0F);
                    }
                }
            } else {
                // 创意海报和画面扩展按图片宽高比例决定高度
                if (ansBean.getWidth() == ansBean.getHeight()) {
                    layoutParams.height = width;
                } else if (ansBean.getHeight() > ansBean.getWidth()) {
                    if (ansBean.getWidth() > width) {
                        layoutParams.height = (int) (width * 1.0f * 1.9f);
                    } else {
                        layoutParams.height = (int) (width * 1.0f * 1.77f);
                    }
                } else {
                    // Heights in this branch use the same ratios as the first branch without the
                    // extra 36 dp, so a landscape record at width 486 gets (int)(486 * 0.66) =
                    // 320.
                    layoutParams.height = (int) (width * 0.66f);
                }
            }

            // Setting the params back applies the height through a new layout pass; ImageLoader
            // below gets the same height.
            holder1.itemView.setLayoutParams(layoutParams);

            // The local path is used first, then the URL. With neither, the image is cleared.
            String path = ansBean.getImagePath();
            if (TextUtils.isEmpty(path)) {
                path = ansBean.getImageUrl();
            }
            if (!TextUtils.isEmpty(path)) {
                ImageLoader.load(ManagerViewHolder.getImageView(holder1).getContext()
                        , path, ManagerViewHolder.getImageView(holder1), holder1.itemView.getWidth(), layoutParams.height);
            } else {
                ManagerViewHolder.getImageView(holder1).setImageDrawable(null);
            }

            // The check state is recomputed from selectedItems on every bind, so a recycled row
            // never keeps another record's check.
            if (selectionMode) {
                ManagerViewHolder.getCheckView(holder1).setVisibility(View.VISIBLE);
                boolean isSelected = selectedItems.contains(ansBean);
                ManagerViewHolder.getCheckView(holder1).setSelected(isSelected);
            } else {
                ManagerViewHolder.getCheckView(holder1).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder builds only record rows for this
        // list.
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }

    public static class ManagerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, checkView;
        public TextView titleView;
        public LinearLayout rootLayout;
        public TextView timeView;


        public ManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            checkView = itemView.findViewById(R.id.ivCheckState);
            titleView = itemView.findViewById(R.id.tvTitle);
            rootLayout = itemView.findViewById(R.id.relRoot);
            timeView = itemView.findViewById(R.id.tvTime);
        }

        public static LinearLayout getRootLayout(@NonNull ManagerViewHolder holder) {
            return holder.rootLayout;

        }

        public static TextView getTitleView(@NonNull ManagerViewHolder holder) {
            return holder.titleView;

        }

        public static TextView getTimeView(@NonNull ManagerViewHolder holder) {
            return holder.timeView;

        }

        public static ImageView getImageView(@NonNull ManagerViewHolder holder) {
            return holder.imageView;

        }

        public static ImageView getCheckView(@NonNull ManagerViewHolder holder) {
            return holder.checkView;

        }
    }

    /**
     * Copies ansList into the existing items list and redraws; a null ansList makes addAll throw.
     */
    public void setItems(List<DrawBean> ansList) {
        items.clear();
        items.addAll(ansList);
        notifyDataSetChanged();
    }

    /**
     * Turning the mode off drops every selection; turning it on keeps whatever selectedItems
     * already holds. Both redraw all rows to show or hide the check views.
     */
    public void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        if (!enabled) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    // 全选
    public void selectAll() {
        // The selection becomes a copy of every record in items, in list order.
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    // 删除选中项
    public void deleteSelected() {
        // Each selected record is removed from items by equals, then the selection is emptied;
        // there is no per-item removal notice, only a full redraw.
        for (DrawBean item : selectedItems) {
            items.remove(item);
        }
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // 获取选中的项
    public List<DrawBean> getSelectedItems() {
        // Returns the live list, not a copy, so a caller that changes it changes the adapter's
        // selection.
        return selectedItems;
    }

    // 检查是否全选
    public boolean isAllSelected() {
        // Compares counts only: with no records and nothing selected, 0 == 0 gives true.
        return selectedItems.size() == getItemCount();
    }

    public interface ManagerActionListener {
        /**
         * onItemClick fires outside selection mode with the row's image view; onCheckClick fires
         * after a toggle in selection mode.
         */
        void onItemClick(View view, int position, DrawBean bean);

        void onCheckClick(int position);
    }
}
