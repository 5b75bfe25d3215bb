/*
 * Shows a list of trade orders, each with avatar, name, time, amount and a buy or sell line, and
 * for some order types a progress note and a cancel control. Rows are filled from the held list,
 * which addAll replaces or extends before redrawing. onBindViewHolder picks the line and cancel
 * area by type and wires the cancel view so a tap hands that row's order number to the
 * OnClickCheDan listener passed to the constructor.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.utils.mine.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TradeFreezeAdapter extends RecyclerView.Adapter<TradeFreezeAdapter.MyViewHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    List<TradeDetaileBean> beanList;
    /**
     * Receives the order number of a row whose cancel view is tapped; it is called without a null
     * check, so it must be set before taps arrive.
     */
    public OnClickCheDan listen;

    public TradeFreezeAdapter(Context context, OnClickCheDan listen) {
        this.mContext = context;
        this.listen = listen;
        mInflater = LayoutInflater.from(mContext);
        beanList = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater
                .inflate(R.layout.item_freese, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final TradeDetaileBean bean = beanList.get(position);
        Glide.with(mContext).load(bean.iconUrl).into(holder.mItemFreessPro);

        holder.mItemFreessName.setText(bean.name);
        holder.mItemFreessTime.setText(bean.dealTime);
        // Unlike the trade-detail rows, the amount and the main seconds line here read amount and
        // seconds rather than transAmount and transSeconds.
        holder.mItemFreessMoney.setText("¥"+String.format("%.2f", bean.amount));

        // Type 1 is a buy with the cancel area hidden; 20 and 21 are buy and sell with it shown
        // and a note of seconds done and left, e.g. transSeconds 10 and remainingSeconds 50 give
        // "已经成交10秒，剩余50秒可撤离". Any other type leaves visibility and texts as the view had them.
        if(bean.type==1){
            holder.mItemFreessrl.setVisibility(View.GONE);
            holder.mItemFreessSecond.setText(SpanUtils.modColorPre("买入", bean.seconds + "秒(定价" + String.format("%.2f", bean.price) + ")", R.color.star_name));
        }else if(bean.type==20){
            holder.mItemFreessrl.setVisibility(View.VISIBLE);
            holder.mItemFreessSecond.setText(SpanUtils.modColorPre("买入", bean.seconds + "秒(定价" + String.format("%.2f", bean.price) + ")", R.color.star_name));
            holder.mItemFreesscontent.setText("已经成交"+bean.transSeconds+"秒，剩余"+bean.remainingSeconds+"秒可撤离");
        }else if(bean.type==21){
            holder.mItemFreessrl.setVisibility(View.VISIBLE);
            holder.mItemFreessSecond.setText(SpanUtils.modColorPre("卖出", bean.seconds+"秒(定价"+String.format("%.2f", bean.price)+")", R.color.zhangfu_greed));
            holder.mItemFreesscontent.setText("已经成交"+bean.transSeconds+"秒，剩余"+bean.remainingSeconds+"秒可撤离");
        }

        // throttleFirst passes the first tap and drops others within the next second, so a quick
        // double tap sends one call; the lambda uses the bean captured for this position.
        RxView
                .clicks(holder.mItemFreessCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    listen.SetclickChedan(bean.orderNumber);

                });


    }



    @Override
    public int getItemCount() {
        return beanList.size();
    }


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
        @BindView(R.id.item_freess_cancle)
        TextView mItemFreessCancle;
        @BindView(R.id.item_freess_content)
        TextView mItemFreesscontent;
        @BindView(R.id.item_freess_rl)
        RelativeLayout mItemFreessrl;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback for a cancel tap, given the tapped row's orderNumber.
     */
    public interface OnClickCheDan {
        void SetclickChedan(String orderNumber);

    }

}
