/*
 * List adapter for help strings whose rows alternate styles. Even positions get the "普通写法" label
 * with a bordered background and grey #666666 text, and odd ones get "推荐写法" with a filled
 * background and darker #333333 text. Each row's icon is picked by position: imgicon1 through
 * imgicon6 for rows 0 to 5.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;

import java.util.List;

/**
 * * 描述： 新手使用帮助set集合适配器集合适配器
 */
public class DataListNewHandAdapter extends BaseRecyclerAdapter<String> {

    public DataListNewHandAdapter(Context context, List<String> items) {
        super(context, items);
    }

    /**
     * The interface declares no methods and setOnItemClickListener keeps nothing, so these rows
     * get no click listener.
     */
    public interface OnNewHandItemClickListener {
    }

    public void setOnItemClickListener(OnNewHandItemClickListener listener) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.adapter_more_fun3, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, final int position) {
        TextView tvTitle = holder.getRoot().findViewById(R.id.tvTitle);
        TextView tvTitle2 = holder.getRoot().findViewById(R.id.tvTitle2);
        // Parity picks the row style: position 2 is even, so it gets "普通写法", the bordered
        // background and #666666 text, while position 3 gets "推荐写法", the filled background and
        // #333333.
        if (position % 2 == 0) {
            tvTitle2.setText("普通写法");
            tvTitle2.setBackgroundResource(R.drawable.shapebg_borderb9ea40);

        }else {
            tvTitle2.setText("推荐写法");
            tvTitle2.setBackgroundResource(R.drawable.shapebg_b9ea40_radio6);

        }
        tvTitle.setText(getItems().get(position));
        if (position % 2 == 0) {
            tvTitle.setTextColor(Color.parseColor("#666666"));
        }else {
            tvTitle.setTextColor(Color.parseColor("#333333"));

        }
        ImageView imgicon1 = holder.getRoot().findViewById(R.id.imgicon1);

        // Only positions 0 to 5 set an icon; any later position leaves the ImageView as it is.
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




}
