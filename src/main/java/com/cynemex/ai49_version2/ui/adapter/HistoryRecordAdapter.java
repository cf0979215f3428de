/*
 * Adapter for creation records that shows each record's introduction, title, formatted time and an
 * image looked up by name. The image name from getImg is resolved at bind time to a drawable id in
 * the application's package. Tapping the row root passes the record to the listener.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.database.entity.CreationRecordInfo;
import com.cynemex.ai49_version2.util.DateUtils;

import java.util.List;

public class HistoryRecordAdapter extends BaseRecyclerAdapter<CreationRecordInfo> {
    /**
     * Set through setOnItemClickListener before rows can be tapped; the row click calls it
     * directly.
     */
    public OnRecordClickListener listener;
    public HistoryRecordAdapter(Context context, List<CreationRecordInfo> items) {
        super(context, items);

    }

    public interface OnRecordClickListener {
        void onRecordClick(CreationRecordInfo record);
    }

    public void setOnItemClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_record, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, final int position) {
        // 获取适务器的数据
        CreationRecordInfo item = getItems().get(position);

        // 内容
        TextView tvContext = holder.getRoot().findViewById(R.id.tvContext);
            tvContext.setText(item.getIntroduction());

        // 名称
        TextView name = holder.getRoot().findViewById(R.id.name);
            name.setText(item.getTitle());
        // 时间
        TextView tvTime = holder.getRoot().findViewById(R.id.tvTime);
        // An unparsable time is logged and the view is cleared, so a recycled row does not keep
        // an earlier record's time.
        try {
            tvTime.setText(DateUtils.formatDate(DateUtils.toDate(item.getTime()), "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
            tvTime.setText("");
        }
        ImageView imgalg = holder.getRoot().findViewById(R.id.imgalg);
        holder.getRoot().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read again from the list, using the position captured when this
                // row was bound.
                listener.onRecordClick(getItems().get(position));
            }
        });
         // getIdentifier returns 0 when no drawable in the package has that name, and a resource
         // id of 0 clears the background.
         imgalg.setBackgroundResource(getDrawableId(getContext(),item.getImg()));

    }
    public final int getDrawableId(Context context, String imageName) {
        Resources resources = context.getResources();
        // The package name comes from the application object, while the resources come from the
        // passed context.
        String packageName = MyApplication.getInstance().getPackageName();
        int resId = resources.getIdentifier(imageName, "drawable", packageName);
        return resId;
    }
}
