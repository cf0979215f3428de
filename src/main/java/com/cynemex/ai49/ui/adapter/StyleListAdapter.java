/*
 * Lists CreativeDefaultBean styles as image tiles with a title and highlights the tile whose index
 * equals mPosition. A tile tap only reports its adapter position through OnCheckClickListener. The
 * highlight moves when a new index is passed to setPositions, which redraws every tile. setDatas
 * replaces the contents of the held list in place, and each bind resizes the image after layout so
 * its height matches its width.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.entity.CreativeDefaultBean;

import java.util.List;

public class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.StyleViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list and this adapter share one list object.
     */
    private List<CreativeDefaultBean> datas;
    public int mPosition;
    public StyleListAdapter(Context context, List<CreativeDefaultBean> streets,int mPosition) {




        this.datas = streets;
        this.mPosition=mPosition;


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas == null ? 0 : datas.size();
    }



    /**
     * Clears and refills the existing list instead of swapping the reference, then redraws all
     * rows.
     */
    public void setDatas(List<CreativeDefaultBean> datas){
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        final CreativeDefaultBean data = datas.get(position);
        holder.getImageView(holder).setImageResource(data.icon);
        // make the image square once its width is known
        holder.getImageView(holder).post(new Runnable() {
            @Override
            public void run() {
                int width = holder.getImageView(holder).getWidth();
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.getImageView(holder).getLayoutParams();
                // For a tile laid out 180px wide, the height becomes 180px; the cast requires the
                // image's parent to be a LinearLayout.
                layoutParams.height=width;
                holder.getImageView(holder).setLayoutParams(layoutParams);
            }
        });

        holder.getTextView(holder).setText(data.title);

        // The selected tile gets the shapebg_0fa884 background and opaque white text; the others
        // get shapebg_084d3e and #99FFFFFF, which is white with alpha 0x99.
        holder.getLinearLayout(holder).setBackgroundResource(position ==mPosition?R.drawable.shapebg_0fa884:R.drawable.shapebg_084d3e);


        holder.getTextView(holder).setTextColor(Color.parseColor(position ==mPosition?"#ffffff":"#99FFFFFF"));

    }



    public interface  OnCheckClickListener {
        void onCheckClick(int position);

    }
    public OnCheckClickListener listener;

    public void setListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    /**
     * The click handler never changes mPosition, so the highlight moves only through this method,
     * followed by a full redraw.
     */
    public void setPositions(int mPosition) {
        this.mPosition=mPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflaters = LayoutInflater.from(viewGroup.getContext());
        View view = inflaters.inflate(R.layout.item_style_list, viewGroup, false);

        StyleViewHolder viewHolder = new StyleViewHolder(view);

        // Attached once per holder; the position is read at tap time through
        // getAbsoluteAdapterPosition, so it stays current after the holder is rebound to another
        // row.
        StyleViewHolder.getLinearLayout(viewHolder).setOnClickListener(view1 -> {

            int position = (int) viewHolder.getAbsoluteAdapterPosition();

                listener.onCheckClick(position);

        });
        return viewHolder;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class StyleViewHolder extends RecyclerView.ViewHolder {


        private ImageView imageView;
        private LinearLayout linearLayout;
        private TextView tv;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            linearLayout = itemView.findViewById(R.id.linRoot);
            tv = itemView.findViewById(R.id.tv);

        }

        /**
         * These static accessors take the holder explicitly and return the views found once in its
         * constructor.
         */
        public static LinearLayout getLinearLayout(StyleViewHolder holder) {
            return holder.linearLayout;
        }
        public static ImageView getImageView(StyleViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getTextView(StyleViewHolder holder) {
            return holder.tv;
        }

    }


}
