/*
 * Card list adapter for MainImageBean items in which each card's height is recalculated on bind.
 * The height comes from the screen width, the item's isSyn value and its image width and height,
 * plus fixed text and footer space. Click listeners for the card and its input area are set once
 * per holder; they resolve the item by the holder's adapter position at tap time and forward to
 * onItemClick or onCheckClick. setData refills the single items list and rebinds everything. A
 * footer view type exists in onCreateViewHolder, but getItemViewType returns 0 for every position.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.MainImageBean;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtils;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created non-null and never replaced here: setData clears and refills this same list.
     */
    public List<MainImageBean> items = new ArrayList<>();
    public OnMainItemClickListener listener;

    public interface OnMainItemClickListener {
        void onItemClick(View view, int position, MainImageBean item);
        void onCheckClick(View view, int position, MainImageBean item);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so onCreateViewHolder always builds an ItemViewHolder and the
        // footer branch is not reached through this method.
        return 0;

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_main_list, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
            // Listeners are attached once per holder here rather than on each bind. They look up
            // the position at tap time, so a recycled holder reports its current item.
            itemViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainListAdapter.this.onItemClicked(itemViewHolder,v);
                }
            });
            itemViewHolder.inputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCheckClicked(itemViewHolder,v);
                }
            });

            return itemViewHolder;
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_layout, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    private void onItemClicked(ItemViewHolder itemViewHolder, View view) {
        if (listener != null) {
            // NO_POSITION means the holder is no longer tied to a row, for example after a removal
            // before layout, so the tap is dropped instead of indexing the list with -1.
            int position = itemViewHolder.getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(itemViewHolder.rootLayout, position, items.get(position));
        }
    }
    private void onCheckClicked(ItemViewHolder itemViewHolder, View view) {
        if (listener != null) {
            int position = itemViewHolder.getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            //按钮点击是重点
            listener.onCheckClick(itemViewHolder.inputLayout, position, items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            MainImageBean item = items.get(position);
            itemViewHolder.contentText.setText(item.context);
            // 设置item的高度根据 会随着图片的高度而决定 子布局多了一个button的杂的去除也需要计算进去
            ViewGroup.LayoutParams params = itemViewHolder.itemView.getLayoutParams();
            // 获取屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth();

            // 计算每个item的宽度
            int itemWidth = (screenWidth / 2) - DensityUtils.dp2px(24f - 6f) ;

            // Height is recomputed and written on every bind because holders are reused across
            // items of different shapes. With 1080 from ScreenUtils.getScreenWidth() and density 3, itemWidth = 540 -
            // 54 = 486 and 36dp = 108. So isSyn 0 gives 594, and isSyn 1 gives 1031 for wide
            // images and 968 otherwise.
            if (item.isSyn == 0 ) {
                    params.height = itemWidth + DensityUtils.dp2px(36f) ;
                } else  if (item.isSyn == 1 ){
                    //1是  9：16     9/16 = 0.56   当图片宽度大于平行宽度时，高度会按比例变化  高度默认1.7倍小的话 按高度缩放
                    if (item.width > itemWidth) {
                        params.height = (int) (itemWidth* 1.0f * 1.9f) +  DensityUtils.dp2px(36f) ;;
                    } else {
                       params.height = (int) (itemWidth* 1.0f * 1.77f) + DensityUtils.dp2px(36f) ;
                    }
                }
                else {
                    // For other isSyn values the card follows the image. With itemWidth 486 and
                    // density 3, a 600x800 image gives 800 - 114*0.56 = 736 after truncation, plus
                    // 108, which is 844. A 400x500 image gives 500 + 86*0.56 = 548, plus 108,
                    // which is 656.
                    if (item.width > itemWidth) {
                        //获取差值 即大部分=差值*0.56   差值 = 实际值 - 平行值
                        params.height = (int) (item.height - (item.width* 1.0f - itemWidth)* 0.56f) + DensityUtils.dp2px(36f) ;;
                    } else {
                        params.height = (int) (item.height + (itemWidth* 1.0f - item.width)* 0.56f)+ DensityUtils.dp2px(36f) ;
                    }
                }
                //下方多了一个与文字 距离的一个变量
                int footHeight = 65;
                // Added after every branch: at density 3 the 65dp extra is 195px, so the isSyn 0
                // card of 594 ends at 789. This step uses DensityUtil with the view's context, not
                // the DensityUtils helper used above.
                params.height+= DensityUtil.dip2px(holder.itemView.getContext(), footHeight);
                // Writing the params back makes the new height take effect for this reused view.
                itemViewHolder.itemView.setLayoutParams(params);

            itemViewHolder.image.setImageResource(item.imgSrc);
        } else if (holder instanceof FooterViewHolder) {

        }
    }



    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the contents, not the list object, so the caller's items are copied in and later
     * changes to the caller's list do not reach the adapter; a null argument fails at addAll.
     */
    public void setData(List<MainImageBean> list) {
        items.clear();
        items.addAll(list);
        // 通知适配器数据已经改变
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnMainItemClickListener listener) {
        this.listener = listener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds its four views once at creation, so binding and the click handlers reuse them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout rootLayout;
        public LinearLayout inputLayout;
        public TextView contentText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            rootLayout = itemView.findViewById(R.id.relRoot);
            inputLayout = itemView.findViewById(R.id.tvInput);
            contentText = itemView.findViewById(R.id.tvSet);
        }
    }
}
