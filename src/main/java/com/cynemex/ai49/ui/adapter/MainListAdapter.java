/*
 * Feeds a RecyclerView with MainImageBean cards. Each card shows a title, a drawable-resource
 * image and two tappable areas. setDatas replaces the adapter's own list and redraws every row.
 * onCreateViewHolder wires the click handlers once per holder, and onBindViewHolder fills the text
 * and image and sets each card's height from the bean's isSyn flag and size. Click handlers read
 * the holder's current position when tapped and pass the view, position and bean to the single
 * ItemClickListener set through setListener.
 */
package com.cynemex.ai49.ui.adapter;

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
import com.cynemex.ai49.entity.MainImageBean;
import display.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MainImageBean> datas = new ArrayList<>();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private ItemClickListener listenerRef;

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            MainViewHolder itemHolder = (MainViewHolder) holder;
            MainImageBean bean = datas.get(position);
            itemHolder.tvTitle.setText(bean.context);

            // 动态设置 itemView 高度
            ViewGroup.LayoutParams layoutParams = itemHolder.itemView.getLayoutParams();
            // dw is half the screen width less dp2px(18), the width budget of one card; e.g. a
            // 1080 px screen with dp2px(18) returning 54 gives dw = 540 - 54 = 486.
            int dw = (ScreenUtils.getScreenWidth() / 2) - DimensionUtils.dp2px(18);

            // isSyn 0 gives a square image area plus dp2px(36): with dw = 486 and dp2px(36) = 108
            // the height is 594 before the extra 65 dip added below.
            if (bean.isSyn==0){
                layoutParams.height= dw + DimensionUtils.dp2px(36);
            }else if(bean.isSyn==1) {
                if(bean.width>dw){
                    layoutParams.height= (int)((dw)*1f*1.9f) + DimensionUtils.dp2px(36);
                }else {
                    layoutParams.height= (int)((dw)*1f*1.77f) + DimensionUtils.dp2px(36);
                }
            } else {
                // Any other isSyn value starts from the bean's own height and shifts it by 0.56 of
                // the gap between its width and dw; e.g. width 720, height 1280, dw 486 gives 1280
                // - 234 * 0.56 = 1148.96, cast to 1148, then plus dp2px(36).
                if(bean.width>dw){
                    // 按比例减小
                    layoutParams.height= (int)(bean.height-(((bean.width*1f)-dw)*0.56f)) + DimensionUtils.dp2px(36);
                }else {
                    layoutParams.height= (int)(bean.height+(((dw*1f)-bean.width)*0.56f)) + DimensionUtils.dp2px(36);
                }
            }

            // Every branch then gets 65 dip more, computed through DensityUtil with the item's
            // context rather than through the dp2px helper used above.
            layoutParams.height = layoutParams.height + DensityUtil.dip2px(holder.itemView.getContext(), 65);

            // The params object is the one already attached to the itemView, so it is set back
            // here so that a recycled card takes this row's height.
            itemHolder.itemView.setLayoutParams(layoutParams);
            itemHolder.imageView.setImageResource(bean.imgSrc);
        } else if (holder instanceof FooterViewHolder) {
            // Bind footer view, if needed
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);
            MainViewHolder itemHolder = new MainViewHolder(view);
            itemHolder.linearLayout.setOnClickListener(v -> {
                if (listenerRef != null) {
                    // Position is read at tap time, not captured at bind, so the reported row
                    // stays correct after items move; NO_POSITION means the holder is not bound to
                    // a row, for example during removal, and the tap is dropped.
                    int posi = itemHolder.getAbsoluteAdapterPosition();
                    if (posi == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listenerRef.onItemClick(itemHolder.linearLayout, posi, datas.get(posi));
                }
            });

            // The second tappable area reports through onCheckClick with the same view, position
            // and bean arguments.
            itemHolder.tv.setOnClickListener(v -> {
                if (listenerRef != null) {
                    int posi = itemHolder.getAbsoluteAdapterPosition();
                    listenerRef.onCheckClick(itemHolder.tv, posi, datas.get(posi));
                }
            });
            return itemHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new FooterViewHolder(view);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Items are copied into the adapter's own list, so later edits to the caller's list are not
     * shown until setDatas runs again; a null argument makes addAll throw NullPointerException.
     */
    public void setDatas(List<MainImageBean> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, MainImageBean bean);
        void onCheckClick(View view, int position, MainImageBean bean);
    }

    public void setListener(ItemClickListener listener) {
        this.listenerRef = listener;
    }


    /**
     * Child views are looked up once per inflated item_main_list layout; linearLayout and tv are
     * the two click targets wired in onCreateViewHolder.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout linearLayout;
        public LinearLayout tv;
        public TextView tvTitle;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            linearLayout= itemView.findViewById(R.id.relRoot);
            tv= itemView.findViewById(R.id.tvInput);
            tvTitle= itemView.findViewById(R.id.tvSet);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
