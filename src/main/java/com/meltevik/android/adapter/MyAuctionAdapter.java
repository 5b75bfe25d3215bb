/*
 * Lists the user's auction purchase records on top of BaseReAdapter, which supplies the data list,
 * the inflater mFrom and mContext. Each row shows an image, name, deal price, time, deposit and
 * remaining amount, plus a payment-state label and a button image chosen from the record's status.
 * Tapping the row opens HoldAuctionDetaileActivity for that record. Tapping the button passes the
 * record's id, status and position to the OnClickPrice callback, which decides the action.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.auction.HoldAuctionBean;
import com.meltevik.android.ui.auction.activity.HoldAuctionDetaileActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.concurrent.TimeUnit;

public class MyAuctionAdapter extends BaseReAdapter<HoldAuctionBean> {
    public MyAuctionAdapter(Context context,OnClickPrice clickPrice) {
        super(context);
        mOnClickPrice = clickPrice;
    }

    @Override
    RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new MyAuctionViewHold(mFrom.inflate(R.layout.item_myauction_recode, parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the base adapter's data list. The holder is cast
        // because the base class types it as a plain ViewHolder, and the cast holds because
        // onCreateView always builds a MyAuctionViewHold.
        final HoldAuctionBean bean = data.get(position);
        MyAuctionViewHold hold = (MyAuctionViewHold) holder;
        // The placeholder drawable is shown until the image at imgUrl loads into the rounded view.
        Glide.with(mContext).load(bean.imgUrl).placeholder(R.drawable.placehodler).into(hold.mItemActionIamge);
        hold.mItemActionTitle.setText(bean.auctionName);
        // Each money line joins a label string with a yen sign and the amount formatted by
        // StringUtils.douTo2Str. SpanUtils then styles the result with the given color resource.
        hold.mItemActionPrice.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_prcie), " ¥" + StringUtils.douTo2Str(bean.dealPrice), R.color.star_name));

        hold.mItemActionTime.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_time), " " + TimeUtils.getMillon(bean.createTime), R.color.star_title));
        hold.mItemActionEnsurePrice.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_ensure), " ¥" + StringUtils.douTo2Str(bean.ensurePrice), R.color.star_name));
        hold.mActionItemShenyuMoney.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_shengyu_money), " ¥" + StringUtils.douTo2Str(bean.retainageAmount), R.color.star_title));

        //状态 0 已取消， 1 已购买待付款款，2 已付款

        if (bean.status == 1) {
            hold.mItemActionPaystate.setText(R.string.aba_bid_nopay);
            hold.mItemActionPaystate.setTextColor(AppUtils.getColor(R.color.txtred));
            hold.mActionItemPrice.setImageResource(R.drawable.btn_quzhifu);
        } else if (bean.status == 2) {
            hold.mItemActionPaystate.setText(R.string.aba_bid_pay);
            hold.mItemActionPaystate.setTextColor(AppUtils.getColor(R.color.pay_state));
            hold.mActionItemPrice.setImageResource(R.drawable.btn_lianxikefu);

        } else {
            hold.mItemActionPaystate.setText(R.string.aba_bid_cancle);
            hold.mItemActionPaystate.setTextColor(AppUtils.getColor(R.color.pay_state));
            hold.mActionItemPrice.setImageResource(R.drawable.btn_lianxikefu);
        }
        RxView.clicks(hold.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, HoldAuctionDetaileActivity.class);
                    // The detail screen receives the record id under the key orderId.
                    intent.putExtra("orderId", bean.id);
                    mContext.startActivity(intent);
                });
        RxView.clicks(hold.mActionItemPrice).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Status and position are the values captured at bind time, so the callback
                    // sees the same status that chose the button image.
                    mOnClickPrice.setOnClickPrice(bean.id,bean.status,position);
                });


    }


    public class MyAuctionViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.item_action_iamge)
        RoundedImageView mItemActionIamge;
        @BindView(R.id.action_item_paystate)
        TextView mItemActionPaystate;
        @BindView(R.id.item_action_title)
        TextView mItemActionTitle;
        @BindView(R.id.item_action_price)
        TextView mItemActionPrice;
        @BindView(R.id.item_action_time)
        TextView mItemActionTime;
        @BindView(R.id.item_action_ensure_price)
        TextView mItemActionEnsurePrice;
        @BindView(R.id.action_item_shenyu_money)
        TextView mActionItemShenyuMoney;
        @BindView(R.id.action_item_price)
        ImageView mActionItemPrice;

        public MyAuctionViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receiver for button taps, set by the constructor. A null listener would fail only when a
     * button is actually tapped.
     */
    OnClickPrice mOnClickPrice;
    public interface OnClickPrice{
        void setOnClickPrice(int id,int state,int position);
    }
}
