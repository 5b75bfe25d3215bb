/*
 * Shows a list of recharge and withdrawal records in a RecyclerView, one item_recharge row per
 * RechagerListBean. Callers feed rows through addAll, which either replaces or extends the list
 * and then redraws every row. onBindViewHolder fills a row's name, time, amount and status label,
 * and makes the row open ZhifuDetaileActivity for that record's id.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.mine.RechagerListBean;
import com.meltevik.android.ui.mine.ZhifuDetaileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecharDetaileAdapter extends RecyclerView.Adapter<RecharDetaileAdapter.MyViewHolder>{
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Backing list for all rows: getItemCount and onBindViewHolder read it by position, and only
     * addAll changes it.
     */
    private List<RechagerListBean> mRechagerListBeans;

    public RecharDetaileAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRechagerListBeans = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_recharge, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final RechagerListBean bean = mRechagerListBeans.get(position);
        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // starts the detail screen once rather than twice.
        RxView.clicks(holder.mItemRechargeRoot).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ZhifuDetaileActivity.class);
                    intent.putExtra("id",bean.id);
                    mContext.startActivity(intent);
                });

        holder.mItemRechargeZhifu.setText(bean.name);
       holder.mItemRechargeTime.setText(bean.addTime);
        // The amount is turned into a double and printed with two decimals after a yuan sign, so
        // an amount of 12.5 shows as ¥12.50.
        holder.mItemRechargeMoney.setText("¥" + String.format("%.2f", Double.valueOf(bean.amount)));
        // Codes 10 to 12 are recharge states (in progress, success, failure) and 20 to 22 are the
        // matching withdrawal states. Any other code leaves the label text untouched.
        switch (bean.status){
            case 10:
                holder.mItemRechargeType.setText("充值中");
                break;
            case 11:
                holder.mItemRechargeType.setText("充值成功");
                break;
            case 12:
                holder.mItemRechargeType.setText("充值失败");
                break;
            case 20:
                holder.mItemRechargeType.setText("提现中");
                break;
            case 21:
                holder.mItemRechargeType.setText("提现成功");
                break;
            case 22:
                holder.mItemRechargeType.setText("提现失败");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mRechagerListBeans.size();
    }

    public void addAll(List<RechagerListBean> list,boolean isloadmore) {
        // With isloadmore false the old rows are dropped first, so a refresh replaces the list;
        // with true the new page is appended after the existing rows.
        if (!isloadmore) {
            mRechagerListBeans.clear();
        }
        mRechagerListBeans.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recharge_root)
        LinearLayout mItemRechargeRoot;
        @BindView(R.id.item_recharge_zhifu)
        TextView mItemRechargeZhifu;
        @BindView(R.id.item_recharge_money)
        TextView mItemRechargeMoney;
        @BindView(R.id.item_recharge_time)
        TextView mItemRechargeTime;
        @BindView(R.id.item_recharge_type)
        TextView mItemRechargeType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
