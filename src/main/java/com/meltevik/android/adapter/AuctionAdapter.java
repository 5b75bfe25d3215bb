/*
 * Shows auction items in a RecyclerView, one row per bean, with image, name and a line that
 * depends on where the current time falls between the item's begin and end times. `addAll` fills
 * the list, either replacing or appending, and redraws every row. Tapping the row's action image
 * either passes the name and start time to the `OnClickReMind` callback given at construction,
 * before the start time, or opens the detail screen. Tapping anywhere on the row, throttled to one
 * click per second, opens the detail screen.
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
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.ui.auction.activity.AuctionDetailActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AuctionAdapter extends RecyclerView.Adapter {

    /**
     * Backing list. In this class only `addAll` changes it, and `getItemCount` reports its size.
     */
    List<AuctionBean> mBeans=new ArrayList<>();

    private Context mContext;
    private final LayoutInflater mFrom;


    /**
     * The callback is called without a null check when the action image is tapped before an
     * auction starts, so it has to be set for that case.
     */
    public AuctionAdapter(Context context,OnClickReMind onClickReMind) {
        mContext = context;
        mOnClickReMind=onClickReMind;
        mFrom = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot makes the parent supply only the layout params, because
        // the RecyclerView attaches the row itself.
        return  new AuctionViewHolder(mFrom.inflate(R.layout.item_auction,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AuctionBean bean = mBeans.get(position);
        AuctionViewHolder auctionViewHolder= (AuctionViewHolder) holder;
        auctionViewHolder.mItemAuctionImageTitle.setText(bean.auctionName);
        Glide.with(mContext).load(bean.imgUrl).placeholder(R.drawable.placehodler).into(auctionViewHolder.mItemAuctionImage);
        long beginTime = bean.beginTime;
        long endTime = bean.endTime;
        // The state is chosen once per bind. If begin is later than now, the auction has not
        // started; if begin ≤ now ≤ end, it is running; otherwise it has ended. For example, with
        // begin 1000, end 2000 and now 1500 the price is shown, while at now 2500 the text is
        // empty. A row does not update as time passes until it is bound again.
        long currTime = System.currentTimeMillis();
        if(beginTime  > currTime){
            auctionViewHolder.mItemAuctionImagePai.setImageResource(R.drawable.btn_tixingwo);
            auctionViewHolder.mItemAuctionImagePrice.setText(SpanUtils.
                    modColor(AppUtils.getString(R.string.start_time)+": ", TimeUtils.getMillonF(bean.beginTime),R.color.red_allstar));
        }
        else{
            auctionViewHolder.mItemAuctionImagePai.setImageResource(R.drawable.btn_lijipai);
            if(currTime <= endTime){
                auctionViewHolder.mItemAuctionImagePrice.setText(SpanUtils.
                        modColor(AppUtils.getString(R.string.current_price)+": ", "¥"+ String.format("%.2f", bean.curPrice),R.color.red_allstar));
            }
            else{
                // The text is cleared explicitly because a recycled holder still carries the
                // previous row's text.
                auctionViewHolder.mItemAuctionImagePrice.setText("");
            }
        }

        // The click handler reads the clock again instead of using `currTime`. So a row bound
        // before the start opens the detail screen if it is tapped after the start, even though
        // its icon still shows the reminder.
        auctionViewHolder.mItemAuctionImagePai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //当前时间小于开始时间
                if(bean.beginTime  > System.currentTimeMillis()){
                    mOnClickReMind.setOnClickReMind(bean.auctionName,bean.beginTime);
                }

                else{
                    Intent intent = new Intent(mContext, AuctionDetailActivity.class);
                    intent.putExtra("auctionId",bean.id);
                    intent.putExtra("shareurl",bean.imgUrl);
                    intent.putExtra("sharecontent",bean.auctionName);
                    mContext.startActivity(intent);

                }

            }
        });

        //item 点击
        RxView.clicks(auctionViewHolder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(mContext, AuctionDetailActivity.class);
                        intent.putExtra("auctionId",bean.id);
                        intent.putExtra("shareurl",bean.imgUrl);
                        intent.putExtra("sharecontent",bean.auctionName);
                        mContext.startActivity(intent);
                    }
                });

    }


    @Override
    public int getItemCount() {
        return mBeans.size();
    }


    /**
     * With `isloadmore` false the list is replaced, as for a refresh; with true the items are
     * appended, as for a next page. Either way every row is redrawn.
     */
    public void addAll(List<AuctionBean> auctionBeans,boolean isloadmore){
        if(!isloadmore) {
            mBeans.clear();
        }
        mBeans.addAll(auctionBeans);
        notifyDataSetChanged();
    }

    public class AuctionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_auction_image)
        ImageView mItemAuctionImage;
        @BindView(R.id.item_auction_image_pai)
        ImageView mItemAuctionImagePai;
        @BindView(R.id.item_auction_image_title)
        TextView mItemAuctionImageTitle;
        @BindView(R.id.item_auction_image_price)
        TextView mItemAuctionImagePrice;

        public AuctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public OnClickReMind mOnClickReMind;
    /**
     * Receives the auction name and its start time, in epoch milliseconds as compared with
     * `System.currentTimeMillis`, for an auction that has not started yet.
     */
    public interface OnClickReMind{
        void setOnClickReMind(String name, long beginTime);
    }
}
