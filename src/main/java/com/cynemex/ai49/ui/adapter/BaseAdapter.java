/*
 * Generic RecyclerView adapter base that keeps its items in a public ArrayList. Its add and
 * refresh helpers each change that list and then call notifyDataSetChanged, so every visible row
 * rebinds. Subclasses supply the view holders and the binding. A selection listener is stored here
 * for subclasses to call.
 */
package com.cynemex.ai49.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listener.OnSelectStateListener;

/**
 * 万能适配器
 */
@SuppressLint("NotifyDataSetChanged")
public abstract class BaseAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList<T> items;
    public OnSelectStateListener<T> selectStateListener;
    /**
     * The list is kept by reference, not copied. Every helper calls it directly, so a null list
     * makes each of them throw NullPointerException.
     */
    public BaseAdapter(Context context, ArrayList<T> list) {
        this.items = list;
    }

    public void add(List<T> t) {
        items.addAll(t);
        notifyDataSetChanged();
    }
    public void refresh(List<T> t) {
        items.clear();
        items.addAll(t);
        notifyDataSetChanged();
    }
    public void add(T t){
        items.add(t);
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and the current size inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(int position,T t){
        items.add(position,t);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents with one item, so the adapter then shows exactly one row.
     */
    public void refresh(T t){
        items.clear();
        items.add(t);
        notifyDataSetChanged();
    }


    public void setOnSelectStateListener(OnSelectStateListener<T> selectStateListener) {
        this.selectStateListener = selectStateListener;
    }

    public List<T> getDataSet() {
        return items;
    }
}
