package com.cynemex.ai49_version2.util.pickvideo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49_version2.util.pickvideo.beans.Directory;

import java.util.List;

/**
 * The picker's folder list, shown in a popup below an anchor view.
 */
public class FolderListHelper {
    private PopupWindow mPopupWindow;
    private FolderListAdapter mAdapter;

    public void initFolderListView(Activity activity) {
        MaxHeightLayout contentView = (MaxHeightLayout) LayoutInflater.from(activity)
                .inflate(R.layout.vw_layout_folder_list, null);
        RecyclerView folderList = contentView.findViewById(R.id.rv_folder);
        folderList.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new FolderListAdapter();
        folderList.setAdapter(mAdapter);
        // Focusable, so a touch outside or the back key closes the popup.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
    }

    public void setFolderListListener(FolderListAdapter.FolderListListener listener) {
        mAdapter.setListener(listener);
    }

    public void fillData(List<Directory> list) {
        mAdapter.refresh(list);
    }

    /**
     * Shows the list below the anchor, or closes it when it is showing.
     */
    public void toggle(View anchor) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAsDropDown(anchor);
        }
    }
}
