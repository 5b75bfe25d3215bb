/*
 * Lists HoldStarBean holdings under one fixed header row and opens a star detail screen when a row
 * is tapped. Position 0 is always the header type, and every other position maps to bean index
 * position - 1, so getItemCount reports one more than the list size. addAll replaces or appends
 * beans and rebinds all rows. onBindViewHolder fills only content rows: it formats prices, colors
 * the profit values by sign and attaches a throttled click handler.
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
import com.meltevik.android.bean.mine.HoldStarBean;
import com.meltevik.android.ui.star.StarDetailPageActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HoldStarAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Created once from the context and reused for both the header and content layouts.
     */
    private final LayoutInflater mFrom;
    private List<HoldStarBean> mBeanList;

    public HoldStarAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
        mBeanList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a content row; onCreateViewHolder picks the layout
        // from this value.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new MyViewHeadHolder(mFrom.inflate(R.layout.item_hold_star_head, parent, false))
                : new MyViewHolder(mFrom.inflate(R.layout.item_hold_star_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.d("BBBBB", position + "");
        if (holder instanceof MyViewHolder) {
            // Offset by one for the header, so position 3 reads bean index 2. Header holders skip
            // this block and are never bound to data.
            final HoldStarBean bean = mBeanList.get(position - 1);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.mHoldStarTxt1.setText(bean.starName);
            myViewHolder.mHoldStarTxt2.setText(bean.starCode);
            myViewHolder.mHoldStarTxt3.setText(bean.holdSeconds + "");
            // Shows holdSeconds minus lockSeconds; for example, 100 and 30 give "70".
            myViewHolder.mHoldStarTxt4.setText((bean.holdSeconds - bean.lockSeconds) + "");
            // Formats with two decimals in the default locale, so 3.1 becomes "3.10".
            myViewHolder.mHoldStarTxt5.setText(String.format("%.2f", Double.valueOf(bean.currentPrice)));
            myViewHolder.mHoldStarTxt6.setText(String.format("%.2f", Double.valueOf(bean.costPrice)));
            // Any minus sign in the percent string turns both profit fields green, and otherwise
            // they use txtred: "-1.5%" is green and "2.3%" is red. A null profitAercent throws a
            // NullPointerException here.
            if (bean.profitAercent.contains("-")) {
                myViewHolder.mHoldStarTxt7.setTextColor(AppUtils.getResource().getColor(R.color.green));
                myViewHolder.mHoldStarTxt8.setTextColor(AppUtils.getResource().getColor(R.color.green));
            } else {
                myViewHolder.mHoldStarTxt7.setTextColor(AppUtils.getResource().getColor(R.color.txtred));
                myViewHolder.mHoldStarTxt8.setTextColor(AppUtils.getResource().getColor(R.color.txtred));
            }
            myViewHolder.mHoldStarTxt7.setText(String.format("%.2f", Double.valueOf(bean.profitAmount)));
            myViewHolder.mHoldStarTxt8.setText(bean.profitAercent);
            // Clicks on the inner layout, not on the whole row, are throttled to the first one per
            // second. That click starts StarDetailPageActivity with starId under the key "id".
            RxView.clicks(myViewHolder.mHoldStarLl)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        LogUtils.d("BBBBB", bean.starId + "");
                        Intent intent = new Intent(mContext, StarDetailPageActivity.class);
                        intent.putExtra("id", bean.starId);
                        mContext.startActivity(intent);
                    });

        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return mBeanList.size() + 1;
    }


    /**
     * With isLoadmore false the existing beans are cleared first; with true the new beans are
     * appended. notifyDataSetChanged then rebinds all rows, header included.
     */
    public void addAll(List<HoldStarBean> beanList, boolean isLoadmore) {
        if (!isLoadmore) {
            mBeanList.clear();
        }
        mBeanList.addAll(beanList);
        notifyDataSetChanged();
    }

    /**
     * Header holder with no bound fields; its layout is shown exactly as inflated.
     */
    class MyViewHeadHolder extends RecyclerView.ViewHolder {
        public MyViewHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Content-row holder whose nine fields are assigned by ButterKnife.bind through the companion
     * binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hold_star_txt1)
        TextView mHoldStarTxt1;
        @BindView(R.id.hold_star_txt2)
        TextView mHoldStarTxt2;
        @BindView(R.id.hold_star_txt3)
        TextView mHoldStarTxt3;
        @BindView(R.id.hold_star_txt4)
        TextView mHoldStarTxt4;
        @BindView(R.id.hold_star_txt5)
        TextView mHoldStarTxt5;
        @BindView(R.id.hold_star_txt6)
        TextView mHoldStarTxt6;
        @BindView(R.id.hold_star_txt7)
        TextView mHoldStarTxt7;
        @BindView(R.id.hold_star_txt8)
        TextView mHoldStarTxt8;
        @BindView(R.id.hold_star_ll)
        LinearLayout mHoldStarLl;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
