/*
 * Lists EventStrImgInputBean entries taken from the BaseRecyclerAdapter's list, each shown with
 * its context text, name, two joined hints and a drawable icon, and forwards a tap on a row to the
 * OnRoleItemClickListener set through setOnItemClickListener.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.EventStrImgInputBean;

import java.util.List;

public class RoleAdapter extends BaseRecyclerAdapter<EventStrImgInputBean> {

    private OnRoleItemClickListener onItemClickListener;

    public RoleAdapter(Context context, List<EventStrImgInputBean> list) {
        super(context, list);
    }

    public static OnRoleItemClickListener getClickListener(RoleAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public void setOnItemClickListener(OnRoleItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The two hints are joined with one space, e.g. "a" and "b" give "a b"; by Java string
        // concatenation a null hint shows as the text null.
        EventStrImgInputBean msg = getList().get(position);

        ((TextView)(holder.itemView.findViewById(R.id.tvContext))).setText(msg.context);
        ((TextView)(holder.itemView.findViewById(R.id.tvName))).setText(msg.name);
        ((TextView)(holder.itemView.findViewById(R.id.tv3))).setText(msg.strHint+" "+msg.strHint2);
        ((ImageView)(holder.itemView.findViewById(R.id.img))).setImageResource(msg.icon);

        // A new listener is set on every bind and captures this position; the listener field and
        // the bean from getList() are both read only when tapped.
        holder.getItemView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClickListener(RoleAdapter.this).onChatItemClick(getList().get(position));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates adapter_role with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_role, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRoleItemClickListener {
        void onChatItemClick(EventStrImgInputBean bean);
    }


}
