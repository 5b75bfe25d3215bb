/*
 * Shows a ranking list built from ShenGouRankBean entries in starpage_rank_item rows. addAll
 * replaces the list and redraws. Each bound row gets a rank badge picked by its position, the icon
 * loaded round by Glide, the name, the creation time, a fixed title and the seconds count.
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
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ShenggouStarPRageRankAdapter extends RecyclerView.Adapter<ShenggouStarPRageRankAdapter.MyStarPRageRankViewHodlder> {
    Context mcontext;
    List<ShenGouRankBean> mBuyListBean;
    /**
     * Rank badges are indexed by row position: position 0 shows rank1 and position 4 shows rank5.
     * The array holds five entries.
     */
    int[] images = {R.drawable.rank1, R.drawable.rank2, R.drawable.rank3, R.drawable.rank4, R.drawable.rank5};

    public ShenggouStarPRageRankAdapter(Context context) {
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
        ShenGouRankBean bean = mBuyListBean.get(position);
        holder.starrankItemImage1.setImageResource(images[position]);
        // Glide shows the cirpro drawable until the icon URL loads, then draws the loaded image
        // through GlideCircleTransform into rankPro1.
        Glide.with(mcontext)
                .load(bean.getIconUrl())
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mcontext))
                .into(holder.rankPro1);
        holder.starrankName1.setText(bean.getName());
        holder.starranktime.setText(bean.getCreateTime());
        // Every row gets the same fixed title text. The seconds value is followed by 秒, so 30
        // shows as "30秒".
        holder.starranktitle.setText("申购");
        holder.starrankProfit1.setText(bean.getSeconds()+"秒");
    }

    @Override
    public int getItemCount() {
        return mBuyListBean.size();
    }

    public void addAll(List<ShenGouRankBean> buyListBean) {
        // Each call replaces all rows, so the list only ever holds the ranking most recently
        // passed in.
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
        @BindView(R.id.starrank_title)
        TextView starranktitle;

        public MyStarPRageRankViewHodlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
