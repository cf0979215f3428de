/*
 * Backs a grid RecyclerView whose rows are a fixed fraction of the screen width tall, each cell
 * holding a Glide-loaded thumbnail and a check box. The adapter keeps its own copy of the list
 * given to refresh, a running count of selected files and a limit. A click looks up the item from
 * the holder's current position, updates the file's selected flag and the count, then notifies the
 * OnSelectStateListener. The count starts at zero and changes only through accepted check clicks
 * or setCurrentNumber.
 */
package com.cynemex.ai49_version2.util.pickvideo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.ui.PictureAllActivity;
import com.cynemex.ai49_version2.ui.adapter.BaseAdapter;
import com.cynemex.ai49_version2.util.pickvideo.beans.ImageFile;
import com.cynemex.ai49_version2.util.pickvideo.callback.OnSelectStateListener;

import app.image.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker grid: square thumbnails, PictureAllActivity.COLUMN_NUMBER to a row. A tap on the
 * thumbnail asks for a preview (reset); the check box selects the image, at most mMaxNumber at a
 * time.
 */
public class VideoPickAdapter extends BaseAdapter<ImageFile, VideoPickAdapter.PickViewHolder> {
    private final Activity mContext;
    private final List<ImageFile> mList = new ArrayList<>();
    private int mMaxNumber;
    /**
     * Files selected so far; compared with mMaxNumber before each new selection and moved by one
     * on every accepted check click.
     */
    private int mCurrentNumber = 0;
    private OnSelectStateListener<ImageFile> mListener;

    /**
     * needCamera would put a camera cell first; this grid has none (its one caller passes false).
     */
    public VideoPickAdapter(Activity context, boolean needCamera, int max) {
        this.mContext = context;
        this.mMaxNumber = max;
    }

    public void setCurrentNumber(int number) {
        this.mCurrentNumber = number;
    }

    public void setCount(int count) {
        this.mMaxNumber = count;
    }

    @Override
    public void setOnSelectStateListener(OnSelectStateListener<ImageFile> listener) {
        this.mListener = listener;
    }

    public void refresh(List<ImageFile> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Row height is the screen width split evenly by the column count, so 1080 px over 3
        // columns gives 360 px rows.
        params.height = mContext.getResources().getDisplayMetrics().widthPixels / PictureAllActivity.COLUMN_NUMBER;
        PickViewHolder holder = new PickViewHolder(itemView);
        holder.thumbnail.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read when the click happens rather than captured here, because a
                // holder is rebound to other rows as the list scrolls.
                mListener.reset(true, mList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
        holder.check.setOnClickListener(v -> onCheckClick(holder));
        return holder;
    }

    /**
     * The check box has already flipped when this runs; past the limit it is set back.
     */
    private void onCheckClick(PickViewHolder holder) {
        ImageFile file = mList.get(holder.getAbsoluteAdapterPosition());
        // The new state is derived from the model's flag, not from the check box, so the model
        // decides what the toggle means.
        boolean state = !file.isSelected();
        // Only a new selection is limited: with max 9 and 9 already chosen, the tenth is refused,
        // while unselecting always goes through and lowers the count.
        if (state && mCurrentNumber >= mMaxNumber) {
            holder.check.setChecked(false);
            ToastUtils2.showShortToast(mContext, "最多只能选择" + mMaxNumber + "张");
            return;
        }
        file.setSelected(state);
        holder.check.setChecked(state);
        mCurrentNumber += state ? 1 : -1;
        if (mListener != null) {
            mListener.OnSelectStateChanged(state, file);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PickViewHolder holder, int position) {
        ImageFile file = mList.get(position);
        Glide.with(mContext).load(file.getPath()).centerCrop().into(holder.thumbnail);
        // Set on every bind so that a recycled holder does not keep the previous row's check.
        holder.check.setChecked(file.isSelected());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class PickViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final CheckBox check;

        public PickViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            check = itemView.findViewById(R.id.cbx_select);
        }
    }
}
