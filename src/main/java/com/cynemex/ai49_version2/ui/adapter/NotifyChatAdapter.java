/*
 * Shows each AiChatBean as a row of adapter_notify_chat, filling the name and tvContent views from
 * the bean's name and essentialinformation, and passes a tap on the row's rootSearchHistory view
 * to the listener set through setOnItemClickListener.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.entity.AiChatBean;

public class NotifyChatAdapter extends BaseRecyclerAdapter<AiChatBean> {
    public interface NotifyChatItemListener {
        void onItemClick(AiChatBean bean);
    }

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are ignored by the
     * check in onBindViewHolder.
     */
    public NotifyChatItemListener clickListener;

    protected NotifyChatAdapter() {
        super(null, null);
    }

    public void setOnItemClickListener(NotifyChatItemListener listener) {
        clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_notify_chat, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextView tv = holder.root.findViewById(R.id.name);
        final AiChatBean bean = getItems().get(position);
        // An empty or null name clears the text left by a previously bound item.
        if (!TextUtils.isEmpty(bean.name)){
            tv.setText(bean.name);
        } else {
            tv.setText("");
        }
        TextView tvContent = holder.root.findViewById(R.id.tvContent);
        tvContent.setText(bean.essentialinformation);

        // A fresh click listener is set on each bind, so a recycled row reports the index it was
        // last bound to.
        holder.getRoot().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The item is read from getItems() again at tap time, using the index captured
                    // at bind.
                    clickListener.onItemClick(getItems().get(position));
                }
            }
        });
    }


}
