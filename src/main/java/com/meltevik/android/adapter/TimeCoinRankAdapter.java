/*
 * Shows a ranking of up to five users, each row with a rank badge, a round avatar loaded from a
 * URL, a nickname and a time-coin total. Callers hand the whole list to addAll, which replaces the
 * held items and redraws. RecyclerView then asks for rows through onCreateViewHolder and
 * onBindViewHolder, which read that shared list by position. Row views are looked up by
 * ButterKnife through the generated binding class.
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
import com.meltevik.android.bean.mine.TimeCoinRankBean;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class TimeCoinRankAdapter extends RecyclerView.Adapter<TimeCoinRankAdapter.MyStarPRageRankViewHodlder> {

    Context mcontext;
    List<TimeCoinRankBean.ListTop5Bean> mBuyListBean;
    /**
     * Badges for ranks one to five, indexed by row position, which caps the list at five items
     * because a sixth row would index past the end of this array.
     */
    int[] images = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4, R.drawable.rank5};

    public TimeCoinRankAdapter(Context context) {
        mcontext = context;
        mBuyListBean = new ArrayList<>();
    }

    @Override
    public MyStarPRageRankViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.timecoin_rank_item, parent, false);
        return new MyStarPRageRankViewHodlder(view);
    }

    @Override
    public void onBindViewHolder(MyStarPRageRankViewHodlder holder, final int position) {

        final TimeCoinRankBean.ListTop5Bean bean = mBuyListBean.get(position);
        holder.mItemTiemcoinRankImage1.setImageResource(images[position]);
        Glide.with(mcontext)
                .load(bean.iconUrl)
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mcontext))//圆形头像
                .into(holder.mItemTiemcoinRankPro1);
        holder.mItemTiemcoinRankName1.setText(bean.nickName);
        // Two decimals plus the unit, so 12.5 shows as "12.50TWC"; %.2f uses the default locale's
        // decimal sign.
        holder.mItemTiemcoinRankTitle.setText(String.format("%.2f", bean.timeCoin) + "TWC");


    }

    @Override
    public int getItemCount() {
        return mBuyListBean.size();
    }

    public void addAll(List<TimeCoinRankBean.ListTop5Bean> buyListBean) {
        // Replaces rather than appends: the old rows are dropped before the new ones are copied
        // in.
        mBuyListBean.clear();
        mBuyListBean.addAll(buyListBean);
        this.notifyDataSetChanged();
    }


    class MyStarPRageRankViewHodlder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tiemcoin_rank_name1)
        TextView mItemTiemcoinRankName1;
        @BindView(R.id.item_tiemcoin_rank_title)
        TextView mItemTiemcoinRankTitle;
        @BindView(R.id.item_tiemcoin_rank_image1)
        ImageView mItemTiemcoinRankImage1;
        @BindView(R.id.item_tiemcoin_rank_pro1)
        ImageView mItemTiemcoinRankPro1;

        public MyStarPRageRankViewHodlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
