/*
 * Binds EventStrImgInputBean entries to adapter_role rows, setting the context, name, combined
 * hint text and icon image, and sends a tap on a row's rootSearchHistory view to the
 * RoleItemClickListener.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.EventStrImgInputBean;

import java.util.List;

public class RoleAdapter extends BaseRecyclerAdapter<EventStrImgInputBean> {
    public interface RoleItemClickListener {
        void onItemClick(EventStrImgInputBean bean);
    }

    public RoleItemClickListener clickListener;

    public RoleAdapter(Context context, List<EventStrImgInputBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(RoleItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_role, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EventStrImgInputBean bean = getItems().get(position);

        TextView tvContext = holder.root.findViewById(R.id.tvContext);
        tvContext.setText(bean.context);

        TextView tvName = holder.root.findViewById(R.id.tvName);
        tvName.setText(bean.name);
        TextView tvContent = holder.root.findViewById(R.id.tv3);
        // Java string concatenation joins the two hints with a space and writes a null hint as the
        // text null.
        tvContent.setText(bean.strHint + " " + bean.strHint2);

        ImageView img = holder.root.findViewById(R.id.img);
        // bean.icon is used as a drawable resource id.
        img.setImageResource(bean.icon);

        holder.getRoot().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickListener is called without a null check, so setOnItemClickListener must run
                // before any row can be tapped; the item is read again at the bind-time index.
                clickListener.onItemClick(getItems().get(position));
            }
        });
    }


}
