/*
 * Shows strings as a single-choice list in which mPosition holds the index of the highlighted
 * entry. A tap stores the tapped position, reports it through the menu listener's num and then its
 * text through ok, and redraws every row so only the new index is highlighted.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.dialog.DialogMenuMain;

import java.util.List;

public class StrAdapter extends BaseRecyclerAdapter<String> {


    /**
     * Index of the selected row, public and starting from the constructor value; for example, 0
     * highlights the first string.
     */
    public int mPosition=0;


    public StrAdapter(Context context, List<String> list,int mPosition) {
        super(context, list);
        this.mPosition=mPosition;
    }

    private DialogMenuMain.MenuSelectListener onItemClickListener;

    public void setOnItemClickListener(DialogMenuMain.MenuSelectListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        TextView tv = holder.itemView.findViewById(R.id.rootSearchHistory);
        final String str = getList().get(position);

        tv.setText(str);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // The index is stored before both callbacks, num gets it before ok gets the text, and
           // the full redraw runs last.
           mPosition=position;
           onItemClickListener.num(mPosition);
                onItemClickListener.ok(str);



                notifyDataSetChanged();


            }
        });


        // Selected state, text colour and border all come from the same comparison, so the full
        // redraw clears the old row's highlight and draws the new one.
        tv.setSelected(mPosition==position);

        tv.setTextColor(Color.parseColor(mPosition==position?"#277CFF":"#999999"));
        tv.setBackgroundResource(mPosition==position?R.drawable.shapebg_bor277cff_radio4_e3eeff:R.drawable.shapebg_bordere1e1e1_radio4);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str, viewGroup, false);
        return new ViewHolder(view);
    }
}
