/*
 * Base list adapter that holds a context and a list of T, reports the row count from that list,
 * and leaves holder inflation and binding to subclasses. Every subclass uses the single shared
 * ViewHolder, which keeps only the inflated root, so binders find child views by id on each bind.
 */
package com.cynemex.ai49_version2.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * * 描述：封装了一个基础的跑循环的适配器  可以实现  BaseRecyclerAdapter<T>都会有对应的T类型的数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    public Context context;
    /**
     * The constructor keeps the caller's list object, while setItems stores a copy; a null list
     * counts as zero rows.
     */
    public List<T> items;

    // 构造函数，用于初始化上下文和数据列表
    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }
    public  List<T> getItems(){
        return items;
    }
    public void setItems(List<T> newItems) {
        this.items = new ArrayList<>(newItems); // 拷贝新数据列表
        notifyDataSetChanged(); // 通知 RecyclerView 数据变化
   }
    public Context getContext(){
        return context;
    }

    @Override
    public abstract BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, final int position);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size(); // 获取数据列表的大小，如果为空则返回 0
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
      public View root;
        public ViewHolder(View inflate) {
            super(inflate);
            root = inflate; // 初始化根视图
        }

        public View getRoot() {
            return root; // 返回根视图
        }
    }
}
