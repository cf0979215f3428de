/*
 * Shows a list of strings as tappable chips whose selection starts as a copy of one of four
 * MyApplication selection lists, chosen by the tag. Tapping an unselected chip replaces a single
 * existing selection with that chip and notifies the listener. Tapping a chip that is already
 * selected removes an entry and redraws without notifying. Each bind works out the highlight again
 * from appListSelected, so the notifyDataSetChanged after each change is what repaints the chips.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Str22Adapter extends BaseRecyclerAdapter<String> {


    /**
     * Selected values; public so callers can read the choice. Starts empty and, when seeded, holds
     * a new ArrayList copy, so edits here leave MyApplication's list untouched.
     */
    public List<String> appListSelected = new ArrayList<>();
    private int mTag;

    public Str22Adapter(Context context, List<String> list, int mTag) {
        super(context, list);
        this.mTag=mTag;
        // Tags 1 to 4 pick which MyApplication list seeds the selection; any other tag, or a null
        // or empty source list, leaves the selection empty.
        if (mTag==1){
            if (MyApplication.getContext().appListSelectedYSJ!=null&&MyApplication.getContext().appListSelectedYSJ.size()>0){
                appListSelected =new ArrayList<>(MyApplication.getContext().appListSelectedYSJ);
            }
        }else if (mTag==2){
            if (MyApplication.getContext().appListSelectedSJ!=null&&MyApplication.getContext().appListSelectedSJ.size()>0){
                appListSelected =new ArrayList<>(MyApplication.getContext().appListSelectedSJ);
            }
        }else if (mTag==3){
            if (MyApplication.getContext().appListSelectedJT!=null&&MyApplication.getContext().appListSelectedJT.size()>0){
                appListSelected =new ArrayList<>(MyApplication.getContext().appListSelectedJT);
            }
        }else if (mTag==4){
            if (MyApplication.getContext().appListSelectedDG!=null&&MyApplication.getContext().appListSelectedDG.size()>0){
                appListSelected =new ArrayList<>(MyApplication.getContext().appListSelectedDG);
            }
        }
    }

    /**
     * Called only when a chip is added to the selection, not when one is removed.
     */
    public interface OnItemSelectListener {
        void ok(String value);
    }

    private OnItemSelectListener onItemClickListener;

    public void setOnItemClickListener(OnItemSelectListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        TextView tv = holder.itemView.findViewById(R.id.rootSearchHistory);
        ;
        final String item = getList().get(position);
         tv.setText(item);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a chip already in the selection removes an entry and redraws without
                // calling the listener, so a second tap acts as a toggle.
                if (appListSelected !=null){
                    for (int i = 0; i < appListSelected.size(); i++) {
                        if (item.equals(appListSelected.get(i))){
                            appListSelected.remove(0);
                            notifyDataSetChanged();
                            return;
                        }
                    }
                }

                // only one item is kept selected at a time
                if (appListSelected !=null&& appListSelected.size()==1){
                    appListSelected.remove(0);
                }

                if (appListSelected !=null){
                    appListSelected.add(item);
                }

                // The listener always gets the fixed string "1" rather than the tapped value, so
                // the chosen value has to be read from appListSelected.
                onItemClickListener.ok("1");
                notifyDataSetChanged();

            }
        });



         // The highlight comes from the selection list on every bind, because recycled views would
         // otherwise keep the previous item's colours.
         boolean isSelect=false;
        for (int i = 0; i < appListSelected.size(); i++) {
            if (item.equals(appListSelected.get(i))){
                isSelect=true;
                break;
            }
        }


        if (isSelect){
            tv.setTextColor(Color.parseColor( "#ffffff"));
            tv.setBackgroundResource(R.drawable.shapebg_0fa884);
        }else {
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setBackgroundResource(R.drawable.shapebg_084d3e);
        }



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The base ViewHolder wraps this view, and onBindViewHolder looks up the rootSearchHistory
        // text view by id on each bind.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str22, viewGroup, false);
        return new ViewHolder(view);
    }
}
