/*
 * Abstract RecyclerView adapter base typed by item T and holder VH, offering an empty
 * setOnSelectStateListener hook for subclasses to override.
 */
package com.cynemex.ai49_version2.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai49_version2.util.pickvideo.callback.OnSelectStateListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
    }
}
