/*
 * Shows one fixed header row followed by one row per ZiXuanBean. Taps on the header's two
 * TextViews go to an OnClickSort listener, and a tap on an item row opens StarDetailPageActivity
 * with the bean's id. Position 0 is always the header, so item positions are shifted by one:
 * getItemCount adds one and onBindViewHolder reads index position - 1. The header holder is stored
 * when it is bound, so onClick can pass both TextViews to the listener. addAll replaces or appends
 * to the list and redraws.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.ZiXuanBean;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZiXuanAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context mContext;
    List<ZiXuanBean> mActionListBeans;
    private final LayoutInflater mFrom;
    /**
     * Set only when the header is bound. onClick reads it, which works because its click listeners
     * are attached in that same bind.
     */
    private MyZiXuanHeadViewHodler mHeadViewHodler;
    private OnClickSort mOnClickSort;
    @Override
    public int getItemViewType(int position) {
        // 0: header row, 1: star item
        return position == 0 ? 0 : 1;
    }

    public ZiXuanAdapter(Context mContext, OnClickSort onClickSort) {
        this.mContext = mContext;
        mFrom = LayoutInflater.from(mContext);
        mActionListBeans = new ArrayList<>();
        mOnClickSort=onClickSort;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the header layout; every other type gets the item layout.
        return  viewType == 0 ?
                new MyZiXuanHeadViewHodler(mFrom.inflate(R.layout.item_zixuan_head, parent, false)) :
                new MyZiXuanViewHodler(mFrom.inflate(R.layout.zixaun_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  MyZiXuanHeadViewHodler){
             mHeadViewHodler= (MyZiXuanHeadViewHodler) holder;
            // The adapter is the listener for both TextViews, and onClick tells them apart by view
            // id.
            mHeadViewHodler.mZixuanPrice.setOnClickListener(this);
            mHeadViewHodler.mZixuanZhangfu.setOnClickListener(this);
        }else {
            // Position 1 reads index 0, position 2 reads index 1, and so on, because the header
            // occupies position 0.
            final ZiXuanBean ziXuanBean = mActionListBeans.get(position - 1);
            MyZiXuanViewHodler xuanViewHodler = (MyZiXuanViewHodler) holder;
            Glide.with(mContext).load(ziXuanBean.iconUrl).placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(mContext)).into(xuanViewHodler.zixuanItemProtrait);
            // Only the value 1 shows the badge. Both branches are needed because a recycled row
            // would otherwise keep the previous row's visibility.
            if (ziXuanBean.isActivity==1) {
                xuanViewHodler.zixuanItemHuoodong.setVisibility(View.VISIBLE);
            } else {
                xuanViewHodler.zixuanItemHuoodong.setVisibility(View.GONE);
            }
            xuanViewHodler.zixuanItemName.setText(ziXuanBean.name);
            xuanViewHodler.zixuanItemNum.setText(ziXuanBean.code);
            // Shows two decimals, for example 3.14159 becomes "3.14"; the decimal separator
            // follows the default locale.
            xuanViewHodler.zixuanItemPrice.setText(String.format("%.2f", Double.valueOf(ziXuanBean.currentPrice)));
            String point = ziXuanBean.point;
            // Only the first character is checked: a leading "-" picks the green background and
            // price color, and anything else picks red. point must be non-null with at least one
            // character.
            if (point.substring(0, 1).equals("-")) {
                xuanViewHodler.zixuanItemFudu.setBackgroundResource(R.drawable.zhangfu_green);
                xuanViewHodler.zixuanItemPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
            } else {
                xuanViewHodler.zixuanItemFudu.setBackgroundResource(R.drawable.zhangfu_red);
                xuanViewHodler.zixuanItemPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_red));
            }
            xuanViewHodler.zixuanItemFudu.setText(point);
            // Only the first click in each second opens the detail screen, carrying the captured
            // bean's id under the key "id".
            RxView.clicks(xuanViewHodler.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent=new Intent(mContext, StarDetailPageActivity.class);
                        intent.putExtra("id",ziXuanBean.id);
                        mContext.startActivity(intent);
                    });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1.
        return mActionListBeans.size() + 1;
    }

    /**
     * With isLoadMore false the list is cleared first; with true the beans are appended after the
     * existing ones.
     */
    public void addAll(List<ZiXuanBean> actionListBeans, boolean isLoadMore) {
        if (!isLoadMore) {
            mActionListBeans.clear();
        }
        mActionListBeans.addAll(actionListBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zixuan_price:
                    // The listener always receives the tapped TextView first and the other one
                    // second, so it can update both labels.
                    mOnClickSort.onclickPrice( mHeadViewHodler.mZixuanPrice, mHeadViewHodler.mZixuanZhangfu);
                break;
            case R.id.zixuan_zhangfu:
                // This is the same pair as the price case, in reverse order.
                mOnClickSort.onclickZhangfu( mHeadViewHodler.mZixuanZhangfu, mHeadViewHodler.mZixuanPrice);
                break;
        }
    }
    public    interface OnClickSort{
      public   void onclickPrice(TextView priceTv, TextView zhangfuTv);
      public   void onclickZhangfu(TextView zhangfuTv, TextView priceTv);
    }
    class MyZiXuanHeadViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.zixuan_rl)
        RelativeLayout mZixuanRl;
        @BindView(R.id.zixuan_price)
        TextView mZixuanPrice;
        @BindView(R.id.zixuan_zhangfu)
        TextView mZixuanZhangfu;

        public MyZiXuanHeadViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyZiXuanViewHodler extends RecyclerView.ViewHolder{
        @BindView(R.id.zixuan_item_protrait)
        ImageView zixuanItemProtrait;
        @BindView(R.id.zixuan_item_name)
        TextView zixuanItemName;
        @BindView(R.id.zixuan_item_huoodong)
        ImageView zixuanItemHuoodong;
        @BindView(R.id.zixuan_item_num)
        TextView zixuanItemNum;
        @BindView(R.id.zixuan_item_price)
        TextView zixuanItemPrice;
        @BindView(R.id.zixuan_item_fudu)
        TextView zixuanItemFudu;

        public MyZiXuanViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
