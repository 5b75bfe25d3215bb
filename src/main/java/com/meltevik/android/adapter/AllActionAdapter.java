/*
 * Drives a RecyclerView with a header row at position 0, followed by one card per ActionListBean.
 * getItemViewType returns type 0 for the header and type 1 for cards, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder shifts card positions down by one to index the
 * list. A throttled tap on the header image opens WellActivity, and a throttled tap on a card
 * opens ActionDedailActivity with the bean's id. getItemCount adds one for the header, so it shows
 * even when the list is empty.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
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
import com.meltevik.android.bean.action.ActionListBean;
import com.meltevik.android.ui.action.ActionDedailActivity;
import com.meltevik.android.ui.action.WellActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllActionAdapter extends RecyclerView.Adapter {
    private Context mContext;
    List<ActionListBean> mActionListBeans;

    public AllActionAdapter(Context context) {
        mContext = context;
        mFrom = LayoutInflater.from(mContext);
        mActionListBeans = new ArrayList<>();
    }

    /**
     * Built in the constructor from mContext and used for both row layouts.
     */
    private final LayoutInflater mFrom;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Every later position, such as 1 or 5, is a card.
        if (position == 0)
            return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates item_allaction_head into the header holder. Any other type gets the card
        // layout.
        return viewType == 0 ? new MyViewHeadHolder(mFrom.inflate(R.layout.item_allaction_head, parent, false)) : new MyViewHolder(mFrom.inflate(R.layout.item_allaction_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // The header takes position 0, so position 1 reads bean 0 and position 3 reads bean 2.
            ActionListBean actionListBean = mActionListBeans.get(position - 1);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Clicks arriving within one second of an accepted click are dropped, so one tap
            // starts one activity.
            RxView.clicks(myViewHolder.mItemActionconCardview)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        Intent mIntent = new Intent(mContext, ActionDedailActivity.class);
                        mIntent.putExtra("id", actionListBean.getId());
                        mContext.startActivity(mIntent);
                    });
            Glide.with(mContext).load(actionListBean.getStarImgUrl()).into(myViewHolder.mItemActionconProtrait);
            Glide.with(mContext).load(actionListBean.getImageUrl1()).placeholder(R.drawable.placehodler).into(myViewHolder.mItemActionconImage);
            myViewHolder.mItemActionconTitle.setText(actionListBean.getStarName() + " NO." + actionListBean.getStarCode());
            myViewHolder.mItemActionconAddress.setText(actionListBean.getTitle() + "(限" + actionListBean.getJoinNum() + "人)");
            myViewHolder.mItemActionconTime.setText(SpanUtils.modColor("消耗时间: ",actionListBean.getSeconds()+"秒",R.color.star_name));
            // Unlike ActionAdapter, the time line shows the buy begin time converted through
            // TimeUtils.getMillon.
            myViewHolder.mItemActionconQixian.setText(TimeUtils.getMillon(actionListBean.getBuyBeginTime()));
            // Only statuses 0 and 1 set the button text. Any other value restores the text the
            // layout gave the view.
            if (actionListBean.getStatus() == 0)
                myViewHolder.mItemActionconQianggou.setText("开抢");
            else if (actionListBean.getStatus() == 1)
                myViewHolder.mItemActionconQianggou.setText("抢购中");
            else
                myViewHolder.mItemActionconQianggou.setText(myViewHolder.mDefaultQianggouText);
        } else {
            // Only the header holder reaches this branch, because onCreateViewHolder creates just
            // these two kinds.
            MyViewHeadHolder myViewheadHolder = (MyViewHeadHolder) holder;
            RxView.clicks(myViewheadHolder.mItemAllactionHeadImage)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        mContext.startActivity(new Intent(mContext, WellActivity.class));
                    });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_actioncon_image)
        ImageView mItemActionconImage;
        @BindView(R.id.item_actioncon_title)
        TextView mItemActionconTitle;
        @BindView(R.id.item_actioncon_protrait)
        CircleImageView mItemActionconProtrait;
        @BindView(R.id.item_actioncon_address)
        TextView mItemActionconAddress;
        @BindView(R.id.item_actioncon_time)
        TextView mItemActionconTime;
        @BindView(R.id.item_actioncon_qixian)
        TextView mItemActionconQixian;
        @BindView(R.id.item_actioncon_qianggou)
        TextView mItemActionconQianggou;
        @BindView(R.id.item_actioncon_qianggou_image)
        ImageView mItemActionconQianggouImage;
        @BindView(R.id.item_actioncon_cardview)
        CardView mItemActionconCardview;
        /**
         * The button text from the layout, saved when the holder is created so a recycled card can
         * show it again.
         */
        CharSequence mDefaultQianggouText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs after the bind so the button view is present.
            mDefaultQianggouText = mItemActionconQianggou.getText();
        }
    }

    class MyViewHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_allaction_head_image)
        ImageView mItemAllactionHeadImage;

        public MyViewHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // For example, three beans give four rows: the header plus cards 1 to 3.
        return mActionListBeans.size() + 1;
    }

    /**
     * When isLoadMore is false the list is cleared first, otherwise beans are appended. The full
     * refresh also rebinds the header.
     */
    public void addAll(List<ActionListBean> beans, boolean isLoadMore) {
        if (!isLoadMore) {
            mActionListBeans.clear();
        }
        mActionListBeans.addAll(beans);
        notifyDataSetChanged();
    }
}
