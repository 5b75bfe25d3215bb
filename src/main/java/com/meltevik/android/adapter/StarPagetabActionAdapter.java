/*
 * Shows a star's activity list as rows with an image, a title line, the time cost and a sale-start
 * status, and opens the activity's detail screen on tap. addAll replaces the whole backing list
 * and redraws everything. onBindViewHolder reads each row from that list by position, so the list
 * is changed through addAll to keep the count and the rows in step.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StarPagetabActionAdapter extends RecyclerView.Adapter<StarPagetabActionAdapter.MyStarPRageRankViewHodlder> {


    Context mcontext;

    /**
     * Starts empty, so the list shows no rows until addAll is called.
     */
    List<StarDetaileBean.ActivityListBean> activityList;

    public StarPagetabActionAdapter(Context context){

        mcontext=context;
        activityList =  new ArrayList<>();
    }

    @Override
    public MyStarPRageRankViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(mcontext).inflate(R.layout.item_stardetail_tabaction, parent, false);
        return new MyStarPRageRankViewHodlder(itemview);
    }

    @Override
    public void onBindViewHolder(MyStarPRageRankViewHodlder holder, int position) {

        StarDetaileBean.ActivityListBean bean = activityList.get(position);


        Glide.with(mcontext).load(bean.imageUrl1).placeholder(R.drawable.placehodler).into(holder.mItemStardetailTabactionImage);
        // Joins activityTime, city and title with single spaces; a null field appears as the text
        // "null" through string concatenation.
        holder.mItemStardetailTabactionTitle.setText(bean.activityTime+" "+bean.city+" "+bean.title);
        // The label 消耗时间 (time used) is followed by the seconds count with 秒 (seconds) appended,
        // so 30 becomes "30秒"; SpanUtils.modColor receives R.color.star_name for the styling.
        holder.mItemStardetailTabactionTime.setText(SpanUtils.modColor("消耗时间: ", bean.seconds + "秒", R.color.star_name));
        long currenttime = System.currentTimeMillis();
        // The device clock and buyBeginTime are compared as milliseconds. Once now is past it, the
        // row reads 正在抢购中 (sale in progress) in txtred; otherwise it shows the formatted start
        // time plus 开始 (start) in star_title. Equal times take the second branch. Both branches
        // set text and colour, so a recycled row never keeps the other state's colour.
        if (currenttime>bean.buyBeginTime){
            holder.mItemStardetailTabactionAddress.setText("正在抢购中");
            holder.mItemStardetailTabactionAddress.setTextColor(AppUtils.getResource().getColor(R.color.txtred));
        }else {
            holder.mItemStardetailTabactionAddress.setText(TimeUtils.getStarActionTime(bean.buyBeginTime) + "开始");
            holder.mItemStardetailTabactionAddress.setTextColor(AppUtils.getResource().getColor(R.color.star_title));
        }

        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap opens the detail screen once; the activity id travels under the extra key
        // "id".
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            Intent intent = new Intent(mcontext, ActionDedailActivity.class);
            intent.putExtra("id",bean.id);
            mcontext.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return activityList.size();
    }

    /**
     * Replaces rather than appends: it clears, copies every given item and redraws all rows. A
     * null list throws inside addAll after the clear, leaving the list empty.
     */
    public void addAll(List<StarDetaileBean.ActivityListBean> buyListBean) {

        activityList.clear();
        activityList.addAll(buyListBean);
        notifyDataSetChanged();

    }

    class MyStarPRageRankViewHodlder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_stardetail_tabaction_image)
        ImageView mItemStardetailTabactionImage;
        @BindView(R.id.item_stardetail_tabaction_title)
        TextView mItemStardetailTabactionTitle;
        @BindView(R.id.item_stardetail_tabaction_time)
        TextView mItemStardetailTabactionTime;
        @BindView(R.id.item_stardetail_tabaction_address)
        TextView mItemStardetailTabactionAddress;

        public MyStarPRageRankViewHodlder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; each id must
            // exist in item_stardetail_tabaction or this throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
