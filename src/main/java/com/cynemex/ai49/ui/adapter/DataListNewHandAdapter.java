/*
 * Binds strings into rows whose look alternates by position. Even rows get the label "普通写法", an
 * outlined background and lighter grey text. Odd rows get "推荐写法", a filled background and darker
 * text. The icon is chosen by absolute position for the first six rows. A click listener can be
 * set and read back through the getter and setter.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;

import java.util.List;

public class DataListNewHandAdapter extends BaseRecyclerAdapter<String> {

    public DataListNewHandAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public interface ChatItemClickListener {
        void onChatItemClick(String item);
    }


    private ChatItemClickListener onItemClickListener;


    public ChatItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ChatItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextView btn1 = holder.getItemView().findViewById(R.id.tvTitle);
        TextView btn2 = holder.getItemView().findViewById(R.id.tvTitle2);
        // For example, position 3 is odd, so it gets "推荐写法", the filled background and #333333
        // text.
        btn2.setText(position % 2 == 0 ? "普通写法" : "推荐写法");
        btn2.setBackgroundResource(position % 2 == 0 ? R.drawable.shapebg_borderb9ea40 : R.drawable.shapebg_b9ea40_radio6);
        btn1.setText(getList().get(position));
        btn1.setTextColor(position % 2 == 0 ? Color.parseColor("#666666") : Color.parseColor("#333333"));
        ImageView imgicon1 = holder.getItemView().findViewById(R.id.imgicon1);
        // Positions 0 to 5 map to imgicon1 through imgicon6. From position 6 on, no case matches,
        // so the ImageView keeps whatever image it already had: the layout default, or the image
        // left over from the row that last used the recycled holder.
        switch (position){
            case 0:
                imgicon1.setImageResource(R.mipmap.imgicon1);
                break;
            case 1:
                imgicon1.setImageResource(R.mipmap.imgicon2);
                break;
            case 2:
                imgicon1.setImageResource(R.mipmap.imgicon3);
                break;
            case 3:
                imgicon1.setImageResource(R.mipmap.imgicon4);
                break;
            case 4:
                imgicon1.setImageResource(R.mipmap.imgicon5);
                break;
            case 5:
                imgicon1.setImageResource(R.mipmap.imgicon6);
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_more_fun3, parent, false);
        return new ViewHolder(view);
    }
}
