/*
 * Binds creation records into rows that show the introduction, the title, the time as "MM-dd
 * HH:mm" and an image. The image is looked up by its name among the app's drawables. Tapping a
 * row's root view passes the record at that position to the listener. The listener must be set
 * before rows are tapped, because the click handler calls it without a null check.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.database.entity.CreationRecordInfo;
import com.cynemex.ai49.util.DateUtil;

import java.util.List;

public class HistoryRecordAdapter extends BaseRecyclerAdapter<CreationRecordInfo> {

    public HistoryRecordAdapter(Context context, List<CreationRecordInfo> list) {
        super(context, list);
    }

    public interface HistoryItemClickListener {
        void onChatItemClick(CreationRecordInfo item);
    }


    private HistoryItemClickListener onItemClickListener;

    public void setOnItemClickListener(HistoryItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 获取XML 图像资源ID
     */
    private int getImageResourceId(Context context, String imageName) {
        Resources resources = context.getResources();
        return resources.getIdentifier(imageName, "drawable", MyApplication.getContext().getPackageName());
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CreationRecordInfo data = getList().get(position);
        TextView tvContext = holder.getItemView().findViewById(R.id.tvContext);
        tvContext.setText(data.getIntroduction());

        TextView name = holder.getItemView().findViewById(R.id.name);
        name.setText(data.getTitle());

        TextView tvTime = holder.getItemView().findViewById(R.id.tvTime);
        // A failure while converting or formatting the time is caught and logged. tvTime then
        // keeps its earlier text, which may come from a recycled row.
        try {
            tvTime.setText(DateUtil.dateFormat(DateUtil.longToDare(data.getTime()), "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView imgalg = holder.getItemView().findViewById(R.id.imgalg);

        holder.getItemView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read from the list at click time, using the position captured when
                // the row was bound.
                onItemClickListener.onChatItemClick(getList().get(position));
            }
        });
        imgalg.setBackgroundResource(getImageResourceId(getContext(), data.getImg()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_record, parent, false);
        return new ViewHolder(view);
    }
}
