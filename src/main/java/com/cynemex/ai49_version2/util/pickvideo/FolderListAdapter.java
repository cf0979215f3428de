/*
 * Keeps its own copy of the folders, replaced wholly by refresh, and binds each row's name and
 * path text from it. The click listener is set once per holder in onCreateViewHolder and looks up
 * the row's position at tap time, so a recycled holder reports the folder it now shows.
 */
package com.cynemex.ai49_version2.util.pickvideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.util.pickvideo.beans.Directory;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the picker: one row per folder with its name and path. A tap on a row goes
 * to the FolderListListener.
 */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderViewHolder> {
    private final List<Directory> mList = new ArrayList<>();
    private FolderListListener mListener;

    public void setListener(FolderListListener listener) {
        this.mListener = listener;
    }

    /**
     * Copies the given list, so later changes to it reach the adapter only through another
     * refresh; notifyDataSetChanged redraws every row.
     */
    public void refresh(List<Directory> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vw_layout_item_folder_list, parent, false);
        FolderViewHolder holder = new FolderViewHolder(itemView);
        // mListener is read at tap time, so a listener set after rows exist still gets taps; with
        // none set, taps do nothing.
        itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onFolderListClick(mList.get(holder.getAbsoluteAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        Directory directory = mList.get(position);
        holder.nameText.setText(directory.getName());
        holder.pathText.setText(directory.getPath());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the two text views once per holder, so binding only sets their text.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView pathText;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_folder_name);
            pathText = itemView.findViewById(R.id.tv_folder_path);
        }
    }

    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }
}
