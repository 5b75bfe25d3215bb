/*
 * Shows AuctionBean entries as image-and-title rows and opens the auction detail screen for a
 * tapped row. addAll fills the list and rebinds. onBindViewHolder loads the image through Glide
 * and, on click, hands the bean's id, name and image URL to the detail activity. Every position
 * uses one view type, so each holder is a NewHomeAuctionViewHolder.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeAuctionAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible and initialized at its declaration, so the list exists before the
     * constructor body runs.
     */
    List<AuctionBean> mBeans = new ArrayList<>();
    private Context mContext;
    private final LayoutInflater mFrom;

    public HomeAuctionAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewHomeAuctionViewHolder(mFrom.inflate(R.layout.item_newhome_auction, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only creates NewHomeAuctionViewHolder
        // instances.
        final AuctionBean bean = mBeans.get(position);
        NewHomeAuctionViewHolder auctionViewHolder = (NewHomeAuctionViewHolder) holder;
        auctionViewHolder.mAuctionItemTitle.setText(bean.auctionName);
        // The placeholder drawable is shown while the image loads.
        Glide.with(mContext).load(bean.imgUrl)
                .placeholder(R.drawable.placehodler)
                .into(auctionViewHolder.mAuctionItemIamge);
        // Only the first tap in each one-second window starts the activity; later taps in that
        // window are dropped.
        RxView.clicks(auctionViewHolder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, AuctionDetailActivity.class);
                    // The auction name and image URL go out under the share keys, alongside the
                    // auction id.
                    intent.putExtra("auctionId", bean.id);
                    intent.putExtra("sharecontent", bean.auctionName);
                    intent.putExtra("shareurl", bean.imgUrl);
                    mContext.startActivity(intent);
                });

    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * With isloadmore false the list is replaced; with true the beans are appended. Either way all
     * rows are rebound.
     */
    public void addAll(List<AuctionBean> auctionBeans, boolean isloadmore) {
        if (!isloadmore) {
            mBeans.clear();
        }
        mBeans.addAll(auctionBeans);
        notifyDataSetChanged();
    }

    public class NewHomeAuctionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.auction_item_iamge)
        ImageView mAuctionItemIamge;
        @BindView(R.id.auction_item_title)
        TextView mAuctionItemTitle;

        public NewHomeAuctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
