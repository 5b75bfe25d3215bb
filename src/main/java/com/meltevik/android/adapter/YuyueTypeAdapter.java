/*
 * Lists StarServiceBean entries, each row showing the name and a seconds count, and reports a
 * tapped row to the OnClickItem given to the constructor. addAll replaces the whole list and
 * redraws it. Each bind attaches a throttled click stream to the row, and that stream hands the
 * bean bound at that moment to the listener.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.StarServiceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class YuyueTypeAdapter extends RecyclerView.Adapter<YuyueTypeAdapter.StarServiceViewholder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private  OnClickItem mOnClickItem;
    List<StarServiceBean> mStarServiceBeans;
    public YuyueTypeAdapter(Context mContext, OnClickItem onClickItem) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mStarServiceBeans=new ArrayList<>();
        // The listener is called on every accepted click without a null check, so callers must
        // pass a non-null OnClickItem.
        mOnClickItem=onClickItem;
    }

    @Override
    public StarServiceViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_starsevice_content, parent, false);
        return new StarServiceViewholder(view);
    }

    @Override
    public void onBindViewHolder(StarServiceViewholder holder, int position) {
        final StarServiceBean starServiceBean=mStarServiceBeans.get(position);
        // The number is joined to a fixed suffix character by string concatenation.
        holder.mItemServiceCtime.setText(starServiceBean.seconds+"秒");
        holder.mItemServiceCtitle.setText(starServiceBean.name);
        // throttleFirst passes only the first click in each one-second window, so a fast double
        // tap calls itemClick once. The lambda captures the final bean from this bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mOnClickItem.itemClick(starServiceBean));
    }

    @Override
    public int getItemCount() {
        return mStarServiceBeans.size();
    }

    /**
     * Unlike the other adapters, this one has no load-more flag: every call replaces the list, and
     * an empty list empties the display.
     */
    public void addAll(List<StarServiceBean> starServiceBeans) {
        mStarServiceBeans.clear();
        mStarServiceBeans.addAll(starServiceBeans );
        notifyDataSetChanged();
    }
    public    interface OnClickItem{
         void itemClick(StarServiceBean starServiceBean);
    }

    public class StarServiceViewholder  extends RecyclerView.ViewHolder{
        @BindView(R.id.item_service_ctitle)
        TextView mItemServiceCtitle;
        @BindView(R.id.item_service_ctime)
        TextView mItemServiceCtime;

        public StarServiceViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
