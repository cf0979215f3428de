/*
 * Shows DrawBean records as cards with a title, a date-dependent time label, an image and a check
 * mark, in either a browse mode or a multi-select mode chosen by isShowCheckBox. In browse mode a
 * tap on the card root sends the image view, position and bean to
 * OnRecordItemListener.onItemClick. In select mode the same tap toggles the bean in
 * selectedImages, flips the check view and calls onCheckClick with the position. selectAll,
 * clearSelectAll and deleteSelectedImages change that shared selection and redraw all rows, and
 * bind reads it to show each check state.
 */
package com.cynemex.ai49.ui.adapter;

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
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.util.AppInfoUtils;
import com.cynemex.ai49.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import image.ImageLoader;
import display.DimensionUtils;

public class RecordManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DrawBean> datas = new ArrayList<>();
    private OnRecordItemListener listenerRef;
    private boolean isShowCheckBox = false;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * Leaving select mode empties the selection, so re-entering starts with nothing checked; the
     * full refresh shows or hides every check view at once.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        if (!showCheckBox)
            selectedImages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;

    }


    @Override
    public int getItemCount() {
        return datas.size() == 0 ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            DrawBean bean = datas.get(position);

            RecordViewHolder.getTitleView(viewHolder).setText(bean.getTitle());

            // The record's date and today's date are both formatted as yyyy-MM-dd strings and
            // handed to DateUtil.isToday, which picks between the today label and a month-day
            // label.
            try {
                String date = DateUtil.dateFormat(DateUtil.longToDare(bean.getTime()), "yyyy-MM-dd");
               boolean isToday = DateUtil.isToday(DateUtil.dateFormat(DateUtil.longToDare(System.currentTimeMillis()), "yyyy-MM-dd"), date);
               if (isToday) {
                   // For today, AppInfoUtils.parse receives the timestamp and, as its second
                   // argument, the time already formatted as HH:mm; other days show MM-dd HH:mm
                   // directly.
                   RecordViewHolder.getTimeView(viewHolder).setText(AppInfoUtils.parse(bean.getTime(), DateUtil.dateFormat(new Date(bean.getTime()), "HH:mm")));
               }
               else {
                   String dateTime = DateUtil.dateFormat(DateUtil.longToDare(bean.getTime()), "MM-dd HH:mm");
                   RecordViewHolder.getTimeView(viewHolder).setText(dateTime);
               }
            } catch (Exception e) {
                // On any exception the stack trace is printed and the time view keeps the text
                // from its previous binding.
                e.printStackTrace();
            }

            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // dw is half the screen width less dp2px(18), the width of one card; e.g. 1080 px with
            // dp2px(18) = 54 gives 486.
            int dw = (ScreenUtils.getScreenWidth() / 2) - DimensionUtils.dp2px(18);

            // For the two listed titles the height follows the bean's own shape with no 36 dp
            // added: square gives dw, portrait 1.9 or 1.77 times dw, landscape 0.66 times dw (486
            // becomes 320).
            if (bean.getTitle().equals("创意海报") || bean.getTitle().equals("画面扩展")) {
                if(bean.getWidth()==bean.getHeight()){
                    layoutParams.height = dw;
                }else if(bean.getHeight()>bean.getWidth()){
                    if(bean.getWidth()>dw){
                        layoutParams.height= (int)((dw)*1f*1.9f);
                    }else {
                        layoutParams.height= (int)((dw)*1f*1.77f);
                    }
                } else {
                    layoutParams.height = (int)(dw * 0.66f);
                }
            } else {
                // Other titles add dp2px(36) to every height and match only 1024 by 1024 and 720
                // by 1280 exactly; every other size takes the final branch, built on fixed 720 and
                // 1280 constants, so the choice there depends only on dw.
                if(bean.getWidth() == 1024 && bean.getHeight()==1024){
                    layoutParams.height = dw + DimensionUtils.dp2px(36);
                }else if(bean.getWidth() == 720 && bean.getHeight()==1280){
                    if(720>dw){
                        layoutParams.height= (int)((dw)*1f*1.9f) + DimensionUtils.dp2px(36);
                    }else {
                        layoutParams.height= (int)((dw)*1f*1.77f) + DimensionUtils.dp2px(36);
                    }
                } else {
                    // With dw = 486: 720 - (1280 - 486) * 0.56 = 275.36, cast to 275, then plus
                    // dp2px(36).
                    if(1280>dw){
                        // 按比例减小
                        layoutParams.height= (int)(720-(((1280)-dw)*0.56f)) + DimensionUtils.dp2px(36);
                    }else {
                        layoutParams.height= (int)(720+(((dw*1f)-1280)*0.56f)) + DimensionUtils.dp2px(36);
                    }
                }
            }

            // The params come from the itemView, so setting them back is what resizes a recycled
            // card to this row.
            viewHolder.itemView.setLayoutParams(layoutParams);

            // 优先使用 imagePath，为空时使用 imageUrl
            String url = bean.getImagePath();
            if (TextUtils.isEmpty(url)) {
                url = bean.getImageUrl();
            }
            // If both paths are empty no load runs, and the image is cleared.
            if (!TextUtils.isEmpty(url)) {
                // The loader gets the item's current width, which is 0 before its first layout,
                // and the height computed above.
                ImageLoader.loadMain(RecordViewHolder.getImageView(viewHolder).getContext(), url, RecordViewHolder.getImageView(viewHolder), viewHolder.itemView.getWidth(), layoutParams.height);
            } else {
                RecordViewHolder.getImageView(viewHolder).setImageDrawable(null);
            }

            ImageView checkView = RecordViewHolder.getCheckView(viewHolder);
            // The check state comes from selectedImages.contains, so it follows DrawBean.equals
            // and is rebuilt on each bind of a recycled view; outside select mode the check view
            // is GONE and takes no space.
            if (isShowCheckBox) {
                checkView.setVisibility(View.VISIBLE);
                boolean isSelected = selectedImages.contains(bean);
                RecordViewHolder.getCheckView(viewHolder).setSelected(isSelected);
            } else {
                checkView.setVisibility(View.GONE);
            }
        } else if (holder instanceof MainListAdapter.FooterViewHolder) {
            // Bind footer view, if needed
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
            RecordViewHolder viewHolder = new RecordViewHolder(view);
            // One listener per holder on the root layout; the mode flag and the position are both
            // read at tap time, so switching mode needs no rewiring of listeners.
            RecordViewHolder.getRelativeLayout(viewHolder).setOnClickListener(v -> {
                if (isShowCheckBox) {
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DrawBean bean = datas.get(position);
                    boolean isSelected = selectedImages.contains(bean);
                    // The check view is flipped directly, without a rebind of the row, and
                    // selectedImages is updated to match, so view and list agree until the next
                    // bind.
                    RecordViewHolder.getCheckView(viewHolder).setSelected(!isSelected);
                    if (isSelected) {
                        selectedImages.remove(bean);
                    } else {
                        selectedImages.add(bean);
                    }
                    if (listenerRef != null) {
                        listenerRef.onCheckClick(position);
                    }
                } else {
                    // In browse mode a tap does nothing without a listener, and NO_POSITION taps
                    // are dropped as in select mode.
                    if (listenerRef != null) {
                        int position = viewHolder.getAbsoluteAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listenerRef.onItemClick(RecordViewHolder.getImageView(viewHolder), position, datas.get(position));
                    }
                }
            });
            return viewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new MainListAdapter.FooterViewHolder(view);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Items are copied into the adapter's own list; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setDatas(List<DrawBean> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnRecordItemListener {
        void onItemClick(View view, int position, DrawBean imageData);

        void onCheckClick(int posi);
    }

    public void setListener(OnRecordItemListener listener) {
        this.listenerRef = listener;
    }


    //region 多选
    private List<DrawBean> selectedImages = new ArrayList<>();

    /**
     * Replaces the selection with every bean currently in the list and redraws all rows.
     */
    public void selectAll() {
        selectedImages.clear();
        selectedImages.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearSelectAll() {
        selectedImages.clear();
        notifyDataSetChanged();
    }

    /**
     * Each selected bean is removed from datas with List.remove(Object), so matching follows
     * DrawBean.equals and only the first equal entry goes per selected bean; the selection is then
     * emptied and all rows redrawn.
     */
    public void deleteSelectedImages() {
        for (DrawBean image : selectedImages) {
            datas.remove(image);
        }
        selectedImages.clear();
        notifyDataSetChanged();
    }

    /**
     * Compares sizes only: with an empty list and an empty selection it returns true, and with 3
     * items it is true only once 3 beans are selected.
     */
    public boolean isAll() {
        return selectedImages.size() == getItemCount();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the adapter's selection.
     */
    public List<DrawBean> getSelectedImages() {
        return selectedImages;
    }
    //endregion

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout relativeLayout;
        // 图片
        private ImageView imageView;
        // 标题
        private TextView tvTitle;
        private TextView mTime;

        private ImageView ivCheckState;

        /**
         * Child views are looked up once per inflated item_record layout; relativeLayout is the
         * click target and ivCheckState carries the selected state.
         */
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            ivCheckState = itemView.findViewById(R.id.ivCheckState);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            relativeLayout = itemView.findViewById(R.id.relRoot);
            mTime = itemView.findViewById(R.id.tvTime);
        }

        public static LinearLayout getRelativeLayout(RecordViewHolder holder) {
            return holder.relativeLayout;
        }

        public static TextView getTitleView(RecordViewHolder holder) {
            return holder.tvTitle;
        }

        public static TextView getTimeView(RecordViewHolder holder) {
            return holder.mTime;
        }


        public static ImageView getImageView(RecordViewHolder holder) {
            return holder.imageView;
        }

        public static ImageView getCheckView(RecordViewHolder holder) {
            return holder.ivCheckState;
        }
    }
}
