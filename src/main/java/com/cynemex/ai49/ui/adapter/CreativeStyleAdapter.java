/*
 * Adapter for style cards that shows an icon and a title and tracks one selected index, mPosition.
 * The selected card's title gets a different background. A tap reports the position through
 * itemClickBack, moves the selection, rebinds the old and new cells, and then reports the new
 * index through titlteBarSet. A listener must be set before any tap or setPosition call, because
 * both use it without a null check.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.CreativeDefaultBean;

import java.util.List;

public class CreativeStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean>{
    public int mPosition=0;
    public CreativeStyleAdapter(Context context, List<CreativeDefaultBean> list,int position) {
        super(context, list);
        this.mPosition=position;
    }

    /**
     * Returns the item at mPosition. An index past the end falls back to item 0: with five items
     * and mPosition 7, the loop finds no match and item 0 is returned. An empty list throws.
     */
    public CreativeDefaultBean getStr(){
        for(int i=0;i<getList().size();i++){
            if(mPosition==i){
                return getList().get(i);
            }
        }
        return getList().get(0);
    }

    public interface ItemClickListener {
        void titlteBarSet(int position);
        void itemClickBack(int position);
    }

    private ItemClickListener onItemClickListener;
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CreativeDefaultBean data = getList().get(position);
        RelativeLayout btn1 = holder.getItemView().findViewById(R.id.linRoot);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.itemClickBack(position);
                // The old index is saved so that only two cells rebind. Moving from 2 to 4 redraws
                // cell 2 without its highlight and cell 4 with it.
                int mRef = mPosition;
                mPosition = position;
                notifyItemChanged(mRef);
                notifyItemChanged(mPosition);
                // Passing false skips a full rebind, because the two cells were already refreshed
                // just above.
                setPosition(mPosition,false);
            }
        });
        ImageView btn2 = holder.getItemView().findViewById(R.id.img);
        btn2.setImageResource(data.icon);

        TextView btn3 = holder.getItemView().findViewById(R.id.tv);
        // An empty or null title is shown as "无".
        if(TextUtils.isEmpty(data.title)){
            btn3.setText("无");
        }else{
            btn3.setText(data.title);
        }

        btn3.setBackgroundResource(position == mPosition ? R.drawable.shapebg_bottom_radio5_80000000_ss : R.drawable.shapebg_bottom_radio5_80000000);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_creative_style, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Pass isInit true when setting the selection from outside, so every cell rebinds and the
     * highlight moves.
     */
    public void setPosition(int position,boolean isInit){
        this.mPosition = position;
        if(isInit){
            notifyDataSetChanged();
        }
        onItemClickListener.titlteBarSet(mPosition);
    }
}
