/*
 * Shows the buy list of an action detail as a ranking, one starpage_rank_item row per
 * ActionDetailBean.BuyListBean. addAll replaces the list and redraws. Each row gets a rank badge
 * based on its position, a round member icon, the member name, the creation time and the seconds
 * spent. Unlike ShenggouStarPRageRankAdapter, it sets no title text.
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
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class StarPRageRankAdapter extends RecyclerView.Adapter<StarPRageRankAdapter.MyStarPRageRankViewHodlder> {
    Context mcontext;
    List<ActionDetailBean.BuyListBean> mBuyListBean;
    /**
     * Badge for each row position, rank1 at position 0 through rank5 at position 4.
     */
    int[] images = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4, R.drawable.rank5};

    public StarPRageRankAdapter(Context context) {
        mcontext = context;
        mBuyListBean = new ArrayList<>();

    }

    @Override
    public MyStarPRageRankViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.starpage_rank_item, parent, false);
        return new MyStarPRageRankViewHodlder(view);
    }

    @Override
    public void onBindViewHolder(MyStarPRageRankViewHodlder holder, int position) {
        ActionDetailBean.BuyListBean bean = mBuyListBean.get(position);
        holder.starrankItemImage1.setImageResource(images[position]);
        // Glide shows cirpro while the member icon loads, then draws it through
        // GlideCircleTransform into rankPro1.
        Glide.with(mcontext)
                .load(bean.getMemberIcon())
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mcontext))
                .into(holder.rankPro1);
        holder.starrankName1.setText(bean.getMemberName());
        holder.starranktime.setText(bean.getCreateTime());
        // The seconds value is wrapped as 消耗, then the number, then 秒, so 30 shows as "消耗30秒".
        holder.starrankProfit1.setText("消耗"+bean.getSeconds()+"秒");
    }

    @Override
    public int getItemCount() {
        return mBuyListBean.size();
    }

    public void addAll(List<ActionDetailBean.BuyListBean> buyListBean) {
        // Clearing before adding makes every call a full replace, and notifyDataSetChanged then
        // rebinds all visible rows.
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
        @BindView(R.id.starrank_profit1)
        TextView starrankProfit1;

        public MyStarPRageRankViewHodlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
