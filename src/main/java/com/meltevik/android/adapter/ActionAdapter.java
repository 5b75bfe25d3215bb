/*
 * Feeds a RecyclerView with one card per ActionListBean, held in a list that addAll either
 * replaces or extends. onCreateViewHolder inflates the item_allaction_content layout into a
 * MyViewHolder. onBindViewHolder fills that holder from the bean at the same position: two Glide
 * images, a title, a limit line, elapsed seconds, a time string and a status-dependent button
 * label. A tap on the card, throttled to one per second, opens ActionDedailActivity with the
 * bean's id as the "id" extra. The constructor's context serves for inflating, image loading and
 * starting activities.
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
import com.meltevik.android.utils.mine.SpanUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActionAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Indexed directly by adapter position, so list order is row order. It starts empty.
     */
    List<ActionListBean> mActionListBeans;

    public ActionAdapter(Context context) {
        mContext = context;
        // The final inflater is declared below but assigned here, once, from the same context.
        mFrom = LayoutInflater.from(mContext);
        mActionListBeans = new ArrayList<>();
    }

    private final LayoutInflater mFrom;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mFrom.inflate(R.layout.item_allaction_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates MyViewHolder, so this branch handles every row.
        if (holder instanceof MyViewHolder) {
            ActionListBean actionListBean = mActionListBeans.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // throttleFirst passes the first click and drops the rest for one second, so a double
            // tap starts the activity once. The lambda captures the bean of this bind.
            RxView.clicks(myViewHolder.mItemActionconCardview)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        Intent mIntent = new Intent(mContext, ActionDedailActivity.class);
                        mIntent.putExtra("id", actionListBean.getId());
                        mContext.startActivity(mIntent);
                    });
            // The portrait loads with no placeholder, while the main image shows the placehodler
            // drawable until its load finishes.
            Glide.with(mContext).load(actionListBean.getStarImgUrl()).into(myViewHolder.mItemActionconProtrait);
            Glide.with(mContext).load(actionListBean.getImageUrl1()).placeholder(R.drawable.placehodler).into(myViewHolder.mItemActionconImage);
            // For example, star name "A" and code 7 give "A NO.7".
            myViewHolder.mItemActionconTitle.setText(actionListBean.getStarName() + " NO." + actionListBean.getStarCode());
            // For example, title "T" with joinNum 20 gives "T(限20人)".
            myViewHolder.mItemActionconAddress.setText(actionListBean.getTitle() + "(限" + actionListBean.getJoinNum() + "人)");
            // The seconds get the "秒" suffix, so 30 becomes "30秒". That part and the label go to
            // SpanUtils.modColor with R.color.star_name.
            myViewHolder.mItemActionconTime.setText(SpanUtils.modColor("消耗时间: ",actionListBean.getSeconds()+"秒",R.color.star_name));
            myViewHolder.mItemActionconQixian.setText(actionListBean.getActivityTime());
            // Statuses 0 and 1 set the button text and status 2 restores the layout's own text. Any
            // other value leaves whatever the view already shows.
            if (actionListBean.getStatus() == 0)
                myViewHolder.mItemActionconQianggou.setText("开抢");
            else if (actionListBean.getStatus() == 1)
                myViewHolder.mItemActionconQianggou.setText("抢购中");
            else if (actionListBean.getStatus() == 2)
                myViewHolder.mItemActionconQianggou.setText(myViewHolder.mDefaultQianggouText);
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
         * The button text the layout defines, captured before any bind changes it, so status 2 can
         * put it back on a recycled holder.
         */
        CharSequence mDefaultQianggouText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, because the button field is null until the
            // binding fills it.
            mDefaultQianggouText = mItemActionconQianggou.getText();
        }
    }

    @Override
    public int getItemCount() {
        // There are no extra rows, so an empty list shows nothing.
        return mActionListBeans.size();
    }

    /**
     * With isLoadMore false the list is replaced, so an empty beans list clears it. With true the
     * beans are appended. notifyDataSetChanged then redraws every row.
     */
    public void addAll(List<ActionListBean> beans, boolean isLoadMore) {
        if (!isLoadMore) {
            mActionListBeans.clear();
        }
        mActionListBeans.addAll(beans);
        notifyDataSetChanged();
    }
}
