/*
 * Lists bid records under one fixed header row. Position 0 uses a header layout with nothing
 * bound, and each later position shows one record, offset by one. The first record is styled as
 * the leading bid with its own icon and color, and the rest as outbid. `AddAll` replaces or
 * appends records and redraws every row.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BidRecodeAdapter extends RecyclerView.Adapter {
   List<BidRecodeBean.BidRecodeBeanList> mBidRecodeBeanListList;
    private Context mContext;
    private final LayoutInflater mFrom;

    public BidRecodeAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(context);
        mBidRecodeBeanListList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // `getItemViewType` returns 0 only for position 0, so only the header row gets the header
        // layout.
        if(viewType==0){
            View inflate = mFrom.inflate(R.layout.item_bidrecode_head, parent, false);
            viewHolder=new BidRecodeHeadViewHolder(inflate);
        }else{
            View inflate = mFrom.inflate(R.layout.item_bidrecode, parent, false);
             viewHolder = new BidRecodeViewHolder(inflate);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind. `pos` maps an adapter position to a list index, so
        // position 1 shows record 0.
        if (position != 0) {
            BidRecodeViewHolder bidRecodeViewHolder = (BidRecodeViewHolder) holder;
            int pos = position - 1;

            BidRecodeBean.BidRecodeBeanList bidRecodeBeanList = mBidRecodeBeanListList.get(pos);
            //出价人
            bidRecodeViewHolder.mItemBidrecodeUser.setText(bidRecodeBeanList.memberName);
            //当前价格
            bidRecodeViewHolder.mItemBidrecodePrice.setText("¥"+String.format("%.0f",bidRecodeBeanList.curPrice));
            //出价时间
            bidRecodeViewHolder.mItemBidrecodeTime.setText(TimeUtils.getMillon(bidRecodeBeanList.createTime));
            // Record 0 is the leading bid. Both branches set the icon and all three colors,
            // because a recycled holder keeps whatever styling it had before.
            if(pos==0){
                bidRecodeViewHolder.mItemBidrecodeState.setImageResource(R.drawable.ic_lingxian);
                bidRecodeViewHolder.mItemBidrecodeUser.setTextColor(AppUtils.getColor(R.color.star_title));
                bidRecodeViewHolder.mItemBidrecodePrice.setTextColor(AppUtils.getColor(R.color.star_title));
                bidRecodeViewHolder.mItemBidrecodeTime.setTextColor(AppUtils.getColor(R.color.star_title));
            }else{
                bidRecodeViewHolder.mItemBidrecodeState.setImageResource(R.drawable.ic_chuju);
                bidRecodeViewHolder.mItemBidrecodeUser.setTextColor(AppUtils.getColor(R.color.star_more));
                bidRecodeViewHolder.mItemBidrecodePrice.setTextColor(AppUtils.getColor(R.color.star_more));
                bidRecodeViewHolder.mItemBidrecodeTime.setTextColor(AppUtils.getColor(R.color.star_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row, so an empty list still shows the header.
        return mBidRecodeBeanListList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?0:1;
    }

    /**
     * With `isloadmore` false the records are replaced; with true they are appended after the
     * existing ones.
     */
    public void AddAll(List<BidRecodeBean.BidRecodeBeanList> bean, boolean isloadmore) {
        if (!isloadmore) {
            mBidRecodeBeanListList.clear();
        }
        mBidRecodeBeanListList.addAll(bean);
        notifyDataSetChanged();
    }

    public class BidRecodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bidrecode_state)
        ImageView mItemBidrecodeState;
        @BindView(R.id.item_bidrecode_user)
        TextView mItemBidrecodeUser;
        @BindView(R.id.item_bidrecode_price)
        TextView mItemBidrecodePrice;
        @BindView(R.id.item_bidrecode_time)
        TextView mItemBidrecodeTime;

        public BidRecodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * This holder keeps no view references, since the header shows fixed content only.
     */
    public class BidRecodeHeadViewHolder extends RecyclerView.ViewHolder {

        public BidRecodeHeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
