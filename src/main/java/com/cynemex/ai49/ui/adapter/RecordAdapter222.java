/*
 * Shows DrawBean records as cards with a title, a formatted time and an image loaded through
 * ImageLoader, and sizes each card in onBindViewHolder. Tapping a card sends its image view,
 * current position and bean to the OnItemClickListener. A separate selectedImages list backs
 * select all, clear and deleting the selected beans from the data. Every selection change redraws
 * all rows.
 */
package com.cynemex.ai49.ui.adapter;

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
import com.cynemex.ai49.entity.DrawBean;
import com.cynemex.ai49.util.AppInfoUtils;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class RecordAdapter222 extends RecyclerView.Adapter<RecordAdapter222.ItemViewHolder> {

    private List<DrawBean> datas = new ArrayList<>();
    private OnItemClickListener listenerRef;

    /**
     * Each position is its own view type; onCreateViewHolder does not look at viewType, so every
     * type inflates the same item_record222 layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        // 图片
        private ImageView imageView;
        // 标题
        private TextView tv;
        private TextView tv1;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            tv = itemView.findViewById(R.id.tvInput);
            tv1 = itemView.findViewById(R.id.tvTime);
        }

        public static TextView getTitleView(ItemViewHolder holder) {
            return holder.tv;
        }

        public static TextView getTimeView(ItemViewHolder holder) {
            return holder.tv1;
        }


        public static ImageView getImageView(ItemViewHolder holder) {
            return holder.imageView;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DrawBean bean = datas.get(position);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // dw is half the screen width less 18 dip, the width of one card; e.g. a 1080 px screen
        // with 18 dip = 54 px gives dw = 486.
        int dw = (ScreenUtils.getScreenWidth() / 2) - DensityUtil.dip2px(holder.itemView.getContext(), 18);
        // For the two listed titles the height follows the bean's own shape: square gives dw,
        // portrait gives 1.9 or 1.77 times dw depending on whether the width exceeds dw, and
        // landscape gives 0.66 times dw (486 becomes 320).
        if (bean.getTitle().equals("创意海报") || bean.getTitle().equals("画面扩展")) {
            if(bean.getWidth()==bean.getHeight()){
                layoutParams.height = dw ;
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
            // Other titles match only two exact sizes; any other size, 1280 by 720 included, falls
            // to the last branch, which uses fixed constants instead of the bean's size.
            if(bean.getWidth() == 1024 && bean.getHeight()==1024){
                layoutParams.height = dw ;
            }else if(bean.getWidth() == 720 && bean.getHeight()==1280){
                // The tests compare constants with dw, so the branch taken depends only on the
                // screen width.
                if(720>dw){
                    layoutParams.height= (int)((dw)*1f*1.9f);
                }else {
                    layoutParams.height= (int)((dw)*1f*1.77f);
                }
            } else {
                // With dw = 486: 720 - (1280 - 486) * 0.56 = 720 - 444.64 = 275.36, cast to 275.
                if(1280>dw){
                    // 按比例减小
                    layoutParams.height= (int)(720-(((1280)-dw)*0.56f));
                }else {
                    layoutParams.height= (int)(720+(((dw*1f)-1280)*0.56f));
                }
            }
        }

        // The params come from the itemView, so setting them back is what makes a recycled card
        // take this row's height.
        holder.itemView.setLayoutParams(layoutParams);


        ItemViewHolder.getTitleView(holder).setText(bean.getTitle());
        ItemViewHolder.getTimeView(holder).setText(AppInfoUtils.parse(bean.getTime(), "MM-dd HH:mm"));

        // 优先使用 imagePath，为空时使用 imageUrl
        String url = bean.getImagePath();
        if (TextUtils.isEmpty(url)) {
            url = bean.getImageUrl();
        }
        // The loader gets the item's current width, which is 0 before its first layout, and the
        // height computed above; with neither a path nor a URL no load runs and the image view
        // keeps what it last showed.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadMain(ItemViewHolder.getImageView(holder).getContext(), url, ItemViewHolder.getImageView(holder), holder.itemView.getWidth(), layoutParams.height);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record222, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        viewHolder.itemView.setOnClickListener(v -> {
            if (listenerRef != null) {
                // Position is read at tap time; NO_POSITION means the holder is not bound to a
                // row, and the tap is dropped.
                int position = viewHolder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listenerRef.onItemClick(ItemViewHolder.getImageView(viewHolder), position, datas.get(position));
            }
        });
        return viewHolder;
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position, DrawBean imageData);

        void onItemClickDetails(View view, int position, DrawBean imageData);
    }

    public void setListener(OnItemClickListener listener) {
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
     * Returns the live list, not a copy, so a caller's changes alter the adapter's selection.
     */
    public List<DrawBean> getSelectedImages() {
        return selectedImages;
    }
    //endregion
}
