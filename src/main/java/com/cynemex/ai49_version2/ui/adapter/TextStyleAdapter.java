/*
 * Shows style choices as icon-and-title tiles and tracks the chosen one by title, not by position.
 * selectedTitle starts from the app-wide selectedCreative when that is set. A click stores the
 * tile's title, reports it to the listener and refreshes the previously and newly selected rows,
 * with selectedPosition remembering which row to refresh next time. setOnItemClickListener has to
 * be called before any tile is clicked.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.entity.CreativeDefaultBean;

import java.util.List;

public class TextStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {

    public OnStyleSelectedListener listener;
    public int selectedPosition;
    /**
     * Every row whose title equals this is highlighted, so tiles with duplicate titles light up
     * together.
     */
    public String selectedTitle = "";
    public int styleType;

    public TextStyleAdapter(Context context, List<CreativeDefaultBean> items, int selectedPosition, int styleType) {
        super(context, items);
        if(!TextUtils.isEmpty(MyApplication.getInstance().selectedCreative)){
            selectedTitle = MyApplication.getInstance().selectedCreative;
        }
        this.selectedPosition = selectedPosition;
        this.styleType = styleType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_text_style, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreativeDefaultBean bean = getItems().get(position);
        RelativeLayout rootSearchHistory = holder.root.findViewById(R.id.rootSearchHistory);
        TextView tv = holder.root.findViewById(R.id.tv);
        ImageView img = holder.root.findViewById(R.id.img);
        // Rebuilt on each bind, capturing that bind's position.
        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTitle = bean.title;
                listener.onStyleSelected(selectedTitle);
                // Keeps the old index so that row can be redrawn without its highlight.
                int lastSelectedPercent = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(lastSelectedPercent);
                notifyItemChanged(selectedPosition);
            }
        });
        // With no app-wide choice and nothing picked yet, styleType 1 makes the first tile's title
        // the selection as it is bound.
        if(TextUtils.isEmpty(MyApplication.getInstance().selectedCreative)&&position==0&&styleType==1&&TextUtils.isEmpty(selectedTitle)){
            selectedTitle = bean.title;
            // In this branch the tile gets the highlighted background either way.
            tv.setBackgroundResource(selectedTitle.equals(bean.title) ? R.drawable.shapebg_25a6ff : R.drawable.shapebg_25a6ff);
        }else{
            tv.setBackgroundResource(selectedTitle.equals(bean.title) ? R.drawable.shapebg_25a6ff : R.drawable.shapebg_66000000);
        }
        img.setImageResource(bean.icon);
        tv.setText(bean.title);
    }

    /**
     * Leaves selectedTitle and selectedPosition as they were, so a tile in the new list with the
     * same title stays highlighted.
     */
    public void setDataWithType(List<CreativeDefaultBean> items, int styleType) {
        this.styleType = styleType;
        setItems(items);
    }

    public void setOnItemClickListener(OnStyleSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnStyleSelectedListener {
        void onStyleSelected(String styleName);
    }
}
