/*
 * Shows a star's buy records as a ranked list. Each row has a position badge, an avatar, the buyer
 * name, the deal time, the fixed label 买入 (buy) and a seconds amount. addAll replaces the list
 * wholesale. onBindViewHolder takes both the record and the badge from the row position, so the
 * badge follows list order rather than any field of the record.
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

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class StarStarPRageRankAdapter extends RecyclerView.Adapter<StarStarPRageRankAdapter.MyStarPRageRankViewHodlder> {

    /**
     * Badge drawables in rank order, indexed directly by row position: position 0 shows rank1 and
     * position 4 shows rank5.
     */
    int[] images = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4, R.drawable.rank5};

    Context mcontext;

    List<StarDetaileBean.BuyListBean> mBuyListBean;

    public StarStarPRageRankAdapter(Context context) {
        mcontext = context;
        mBuyListBean = new ArrayList<>();
    }

    @Override
    public MyStarPRageRankViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(mcontext).inflate(R.layout.starpage_rank_item, parent, false);
        return new MyStarPRageRankViewHodlder(itemview);
    }

    @Override
    public void onBindViewHolder(MyStarPRageRankViewHodlder holder, int position) {

        StarDetaileBean.BuyListBean buyListBean = mBuyListBean.get(position);

        holder.starrankItemImage1.setImageResource(images[position]);
        // The avatar loads from iconUrl into rankPro1, shows cirpro until it arrives, and passes
        // through GlideCircleTransform.
        Glide.with(mcontext).load(buyListBean.iconUrl).placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(mcontext)).into(holder.rankPro1);

        holder.starrankName1.setText(buyListBean.name);
        holder.starranktime.setText(buyListBean.dealTime);
        holder.starranktitle.setText("买入");
        // The seconds count gets 秒 (seconds) appended, so 12 becomes "12秒".
        holder.starrankProfit1.setText(buyListBean.seconds+"秒");
    }


    @Override
    public int getItemCount() {
        return mBuyListBean.size();
    }

    /**
     * Swaps in the new records and redraws all rows, so the badges are reassigned from the new
     * order.
     */
    public void addAll(List<StarDetaileBean.BuyListBean> buyListBean) {

        mBuyListBean.clear();
        mBuyListBean.addAll(buyListBean);
        notifyDataSetChanged();

    }

    class MyStarPRageRankViewHodlder extends RecyclerView.ViewHolder {
        @BindView(R.id.starrank_item_image1)
        ImageView starrankItemImage1;
        @BindView(R.id.rank_pro1)
        ImageView rankPro1;

        @BindView(R.id.starrank_name1)
        TextView starrankName1;
        @BindView(R.id.starrank_time)
        TextView starranktime;
        @BindView(R.id.starrank_title)
        TextView starranktitle;
        @BindView(R.id.starrank_profit1)
        TextView starrankProfit1;

        public MyStarPRageRankViewHodlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
