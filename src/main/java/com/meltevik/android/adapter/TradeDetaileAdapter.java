/*
 * Shows a list of completed trades, each row with the trader's avatar, name, time, a yuan amount
 * and a buy or sell line with traded seconds and unit price. The held list is filled through
 * addAll, which either replaces or appends before redrawing, and onBindViewHolder reads it by
 * position. Avatars load by URL through Glide, and row views are found by ButterKnife.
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

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.utils.mine.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TradeDetaileAdapter extends RecyclerView.Adapter<TradeDetaileAdapter.MyViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    List<TradeDetaileBean> beanList ;

    public TradeDetaileAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        beanList = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater
                .inflate(R.layout.item_trade, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TradeDetaileBean bean = beanList.get(position);
        Glide.with(mContext).load(bean.iconUrl).into(holder.mItemFreessPro);

        holder.mItemFreessName.setText(bean.name);
        holder.mItemFreessTime.setText(bean.dealTime);
        // The amount gets the yuan sign and two decimals, so 8 becomes "¥8.00".
        holder.mItemFreessMoney.setText("¥"+String.format("%.2f", bean.transAmount));

        // Type 20 is shown as a buy (买入) and 21 as a sell (卖出), each passed with its own color
        // resource; 30 seconds at price 1.5 reads "30秒(定价1.50)". Other types set nothing here, so
        // the line keeps whatever text the view already held.
        if(bean.type==20){
            holder.mItemFreessSecond.setText(SpanUtils.modColorPre("买入", bean.transSeconds + "秒(定价" + String.format("%.2f", bean.price) + ")", R.color.star_name));
        }else if(bean.type==21){
            holder.mItemFreessSecond.setText(SpanUtils.modColorPre("卖出", bean.transSeconds+"秒(定价"+String.format("%.2f", bean.price)+")", R.color.zhangfu_greed));
        }


    }



    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * With isloadmore false the list is replaced, so a refresh of three items shows three rows;
     * with true the items follow the existing ones, as for a further page.
     */
    public void addAll(List<TradeDetaileBean> list, boolean isloadmore) {
        if (!isloadmore) {
            beanList.clear();
        }
        beanList.addAll(list);

        notifyDataSetChanged();

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_freess_pro)
        CircleImageView mItemFreessPro;
        @BindView(R.id.item_freess_name)
        TextView mItemFreessName;
        @BindView(R.id.item_freess_time)
        TextView mItemFreessTime;
        @BindView(R.id.item_freess_money)
        TextView mItemFreessMoney;
        @BindView(R.id.item_freess_second)
        TextView mItemFreessSecond;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
