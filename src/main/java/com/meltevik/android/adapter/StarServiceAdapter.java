/*
 * Lists a star's services by name and seconds. On tap it broadcasts the tapped row's position on
 * the default EventBus instead of navigating itself. Data enters only through addAll, which swaps
 * the whole list. Subscribers to EventServiceBean receive only the index and can map it back
 * through the list last passed to addAll.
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
import com.meltevik.android.bean.star.EventServiceBean;
import com.meltevik.android.bean.star.StarServiceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StarServiceAdapter extends RecyclerView.Adapter<StarServiceAdapter.StarServiceViewholder> {
    List<StarServiceBean> mStarServiceBeans;
    private Context mContext;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater mInflater;

    public StarServiceAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
        mStarServiceBeans = new ArrayList<>();
    }


    @Override
    public StarServiceViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_starsevice_content, parent, false);
        return new StarServiceViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(StarServiceViewholder holder, int position) {
        StarServiceBean starServiceBean = mStarServiceBeans.get(position);

        // Shows seconds with 秒 (seconds) appended, so 45 shows "45秒".
        holder.mItemServiceCtime.setText(starServiceBean.seconds+"秒");
        holder.mItemServiceCtitle.setText(starServiceBean.name);


        // Clicks are throttled to the first tap per second. The posted event carries the position
        // as it was when this row was bound.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            EventBus.getDefault().post(new EventServiceBean(position));
        });


    }

    /**
     * Clears before copying, so the given list fully replaces the old contents; an empty list
     * leaves no rows.
     */
    public void addAll(List<StarServiceBean> starServiceBeans) {
        mStarServiceBeans.clear();
        mStarServiceBeans.addAll(starServiceBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mStarServiceBeans.size();
    }

    public class StarServiceViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_service_ctitle)
        TextView mItemServiceCtitle;

        @BindView(R.id.item_service_ctime)
        TextView mItemServiceCtime;

        public StarServiceViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
