/*
 * Shows a list of HoldActionBean records as cards and opens a detail screen for the tapped card.
 * addAll fills or extends the in-memory list and triggers a full rebind. RecyclerView then calls
 * getItemCount, onCreateViewHolder and onBindViewHolder, and onBindViewHolder copies one bean's
 * fields into the row views. MyViewHolder gets its view fields through ButterKnife, which uses the
 * companion _ViewBinding class.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.action.HoldActionBean;
import com.meltevik.android.ui.mine.HoldActionDetailActivity;
import com.meltevik.android.utils.mine.SpanUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HoldActionAdapter extends RecyclerView.Adapter<HoldActionAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list owned by the adapter, created empty in the constructor and changed only through
     * addAll.
     */
    private List<HoldActionBean> mActionData;

    public HoldActionAdapter(Context context) {
        this.mContext = context;
        mActionData = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_recode, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HoldActionBean dataBean = mActionData.get(position);
        Glide.with(mContext).load(dataBean.getStarIcon()).into(holder.actionItemIamge);
        // For starCode 12 the label reads "NO.12"; on the next line name and tag are joined with a
        // middle dot, giving for example "A·B".
        holder.mActionItemStarcode.setText("NO." + dataBean.getStarCode());
        holder.actionItemTitle.setText(dataBean.getActivityTitle());
        holder.mActionItemContent.setText(dataBean.getStarName() + "·" + dataBean.getStarTag());
        // The seconds value gets a fixed unit suffix before SpanUtils.modColor combines it with
        // the label and a color resource; the result goes to setText as a CharSequence.
        CharSequence s = SpanUtils.modColor("消耗时间: ", dataBean.getSeconds() + "秒", R.color.star_name);
        holder.mActionItemSecond.setText(s);
        CharSequence s1 = SpanUtils.modColor("下单时间: ", dataBean.getOrderTime(), R.color.star_name);
        holder.mActionItemNum.setText(s1);
        // throttleFirst passes the first tap and drops any further taps within one second: taps at
        // 0 ms and 400 ms start one activity, and a tap at 1200 ms starts another.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, HoldActionDetailActivity.class);
                    // Only the bean id is passed to the detail activity, under the key "id".
                    intent.putExtra("id", dataBean.getId());
                    mContext.startActivity(intent);
                });
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list shows no rows.
        return mActionData.size() == 0 ? 0 : mActionData.size();
    }

    /**
     * With isloadmore false the list is replaced; with true the beans are appended after the
     * existing ones. A null list makes ArrayList.addAll throw. Either way notifyDataSetChanged
     * rebinds every visible row.
     */
    public void addAll(List<HoldActionBean> beans, boolean isloadmore) {
        if (!isloadmore) {
            mActionData.clear();
        }
        mActionData.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Inner holder whose seven widget fields are filled by ButterKnife.bind in the constructor;
     * the field names must match those assigned in the companion binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.action_item_cardview)
        RelativeLayout actionItemCardview;
        @BindView(R.id.action_item_iamge)
        RoundedImageView actionItemIamge;
        @BindView(R.id.action_item_title)
        TextView actionItemTitle;
        @BindView(R.id.action_item_content)
        TextView mActionItemContent;
        @BindView(R.id.action_item_second)
        TextView mActionItemSecond;
        @BindView(R.id.action_item_num)
        TextView mActionItemNum;
        @BindView(R.id.action_item_starcode)
        TextView mActionItemStarcode;

        public MyViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
