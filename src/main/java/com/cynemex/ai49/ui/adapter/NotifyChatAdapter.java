/*
 * Lists AiChatBean items taken from the BaseRecyclerAdapter's list, showing each item's name and
 * essentialinformation text and reporting a tap on a row to an optional OnChatItemClickListener.
 * The listener can be read through the instance getter or through the static getClickListener
 * helper, which the click handler uses.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.AiChatBean;

import java.util.List;

public class NotifyChatAdapter extends BaseRecyclerAdapter<AiChatBean> {

    private OnChatItemClickListener onItemClickListener;

    public NotifyChatAdapter(Context context, List<AiChatBean> list) {
        super(context, list);
    }

    public static OnChatItemClickListener getClickListener(NotifyChatAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public OnChatItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnChatItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView textView = holder.itemView.findViewById(R.id.name);
        AiChatBean msg = getList().get(position);

        // An empty or null name clears the name view's text, so a recycled row does not keep the
        // name it showed last.
        if (!TextUtils.isEmpty(msg.name)) {
            textView.setText(msg.name);
        } else {
            textView.setText("");
        }
        ((TextView)(holder.itemView.findViewById(R.id.tvContent))).setText(msg.essentialinformation);

        // A new click listener is set on every bind and captures this position, while the bean is
        // fetched from getList() and the listener field is read only when tapped, so a listener
        // set after binding still receives taps.
        holder.getItemView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With no listener set, a tap does nothing.
               if (getClickListener(NotifyChatAdapter.this) != null) {
                   getClickListener(NotifyChatAdapter.this).onChatItemClick(getList().get(position));
               }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates adapter_notify_chat with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_notify_chat, parent, false);
        return new ViewHolder(view);
    }

    public interface OnChatItemClickListener {
        void onChatItemClick(AiChatBean bean);
    }


}
