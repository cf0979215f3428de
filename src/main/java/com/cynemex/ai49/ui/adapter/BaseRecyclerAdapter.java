/*
 * Base for the app's RecyclerView adapters. It holds a list and a Context, reports the list size
 * as the item count, and leaves holder creation and binding to subclasses. The list changers
 * differ in two ways: whether they copy the list, and whether they notify the view. Only
 * setList(List) and deleteItem call notifyDataSetChanged. After addList, delList or setList(list,
 * true), the caller must notify the view itself. ViewHolder.get caches child-view lookups in a
 * SparseArray kept in the view's tag.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 万能适配器
 *
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    private List<T> list;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Copies the list, so later changes to the caller's list do not alter the rows until setList
     * is called again.
     */
    public void setList(List<T> mList) {
        list = new ArrayList<T>(mList);
        notifyDataSetChanged();
    }

    /**
     * When isBf is true, the caller's own list is adopted without a copy and without a notify.
     * When false, this behaves exactly like setList(mList).
     */
    public void setList(List<T> mList,boolean isBf) {
        if(isBf){
            list = mList;
        }else{
            setList(mList);
        }

    }

    /**
     * When the list is null, the caller's list is adopted as is. Otherwise the new items are
     * appended in place.
     */
    public void addList(List<T> mList) {
        if (list == null) {
            list = mList;
        } else {
            list.addAll(mList);
        }
    }

    public void delList(List<T> mList){
        if(list!=null){
            list.removeAll(mList);
        }
    }

    public List<T> getList() {
        return list;
    }

    /**
     * The position must be a valid index, or List.remove throws.
     */
    public void deleteItem(int position){
        if(list!=null){
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * On the first call for a view, this replaces the view's tag with a SparseArray. The tag
         * must not hold anything else, or the cast fails with ClassCastException.
         */
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
