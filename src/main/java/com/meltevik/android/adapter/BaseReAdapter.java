/*
 * Generic RecyclerView adapter base that holds a list of `T` and passes holder creation and
 * binding to the two abstract methods subclasses implement. `AddAll` replaces or appends to the
 * list and redraws every row, and the row count always equals the list size.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReAdapter<T> extends RecyclerView.Adapter {
    List<T> data=new ArrayList<>();
    public   final LayoutInflater mFrom;
    public Context mContext;
    public BaseReAdapter(Context context) {
        mFrom = LayoutInflater.from(context);
        mContext=context;
    }
    /**
     * This is package-private, so only subclasses in this package can implement it.
     */
    abstract RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateView(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindView(holder,position);
    }

    protected abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * With `isloadmore` false the current items are discarded first; with true the new items go
     * after them.
     */
    public void AddAll(List<T> tdata,boolean isloadmore){
        if(!isloadmore) {
            data.clear();
        }
        data.addAll(tdata);
        notifyDataSetChanged();
    }
    public T getItemData(int position){
        return data.get(position);
    }
}
