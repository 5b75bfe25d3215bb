/*
 * Lists StarBean.DataBean entries as cards with an icon, a category name and a name, starting from
 * an empty list that addAll replaces as a whole. Tapping a card opens one of two star pages,
 * chosen by the item's flag, and passes the item's id.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.bean.home.StarBean;
import com.meltevik.android.ui.star.ShenGouStarPageActivity;
import com.meltevik.android.ui.star.StarDetailPageActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeStarAdapter extends RecyclerView.Adapter<HomeStarAdapter.MyStarViewHodler> {
    private List<StarBean.DataBean> mStarData;
    private Context mContext;

    public HomeStarAdapter(Context mContext) {
        this.mContext = mContext;
        // The adapter owns this list, so callers change its content only through addAll.
        this.mStarData = new ArrayList<>();
    }

    @Override
    public MyStarViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newhome_start_item, parent, false);
        return new MyStarViewHodler(view);
    }

    @Override
    public void onBindViewHolder(MyStarViewHodler holder, int position) {
        StarBean.DataBean dataBean = mStarData.get(position);
        // Loads the icon as a bitmap, center-cropped to the ImageView, with a placeholder until it
        // arrives.
        Glide.with(mContext).load(dataBean.getIconUrl()).asBitmap().centerCrop().placeholder(R.drawable.placehodler).into(holder.mStartItemIamge);
        holder.mItemNhomeXueze.setText(dataBean.getCategoryName());
        holder.mItemNhomeName.setText(dataBean.getName());
        // The listener sits on the card layout, not itemView, and each bind replaces it, so a
        // recycled card opens the item bound to it now.
        holder.mStartItemCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 1 opens ShenGouStarPageActivity and flag 2 opens StarDetailPageActivity;
                // any other flag makes the tap do nothing.
                if (dataBean.getFlag()==1) {
                    Intent it = new Intent(mContext, ShenGouStarPageActivity.class);
                    it.putExtra("id", dataBean.getId());
                    mContext.startActivity(it);
                }else if(dataBean.getFlag()==2){
                    Intent it = new Intent(mContext, StarDetailPageActivity.class);
                    it.putExtra("id", dataBean.getId());
                    mContext.startActivity(it);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStarData.size() == 0 ? 0 : mStarData.size();
    }

    /**
     * Clears before adding, so calling it twice with the same 5 items leaves 5, not 10;
     * notifyDataSetChanged then redraws every row.
     */
    public void addAll(List<StarBean.DataBean> data) {
        mStarData.clear();

        mStarData.addAll(data);
        notifyDataSetChanged();
    }

    class MyStarViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.start_item_iamge)
        ImageView mStartItemIamge;
        @BindView(R.id.item_nhome_xueze)
        TextView mItemNhomeXueze;
        @BindView(R.id.item_nhome_name)
        TextView mItemNhomeName;
        @BindView(R.id.start_item_cardview)
        LinearLayout mStartItemCardview;

        public MyStarViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
