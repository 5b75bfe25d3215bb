/*
 * Shows a list of ActionBean items as rows with an image, a title and a seconds count, and opens
 * the action detail screen on tap. The constructor keeps the caller's list reference rather than a
 * copy, so changes to that list appear once the caller notifies the adapter. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package com.meltevik.android.home;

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
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.ui.action.ActionDedailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeActionAdapter extends RecyclerView.Adapter<HomeActionAdapter.MyActionViewHodler> {
    private List<ActionBean> mActionData;

    private Context mContext;

    public HomeActionAdapter(Context mContext, List<ActionBean> dataBeans) {
        this.mContext = mContext;
        this.mActionData = dataBeans;
    }


    @Override
    public MyActionViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params while leaving the attaching
        // to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.newhome_action_item, parent, false);
        return new MyActionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(MyActionViewHodler holder, int position) {
        ActionBean dataBean = mActionData.get(position);
        //绑定数据
        Glide.with(mContext).load(dataBean.getImageUrl()).placeholder(R.drawable.placehodler).into(holder.actionItemIamge);
        holder.actionItemTitle.setText(dataBean.getTitle());
        // Appends the character 秒 to the number; for example, 30 becomes "30秒".
        holder.mActionItemSecond.setText(dataBean.getSeconds() + "秒");

        // 一秒内只响应第一次点击，打开活动详情
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, ActionDedailActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    mContext.startActivity(intent);
                })
        ;

    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0.
        return mActionData.size() == 0 ? 0 : mActionData.size();
    }

    class MyActionViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.action_item_iamge)
        ImageView actionItemIamge;
        @BindView(R.id.action_item_title)
        TextView actionItemTitle;
        @BindView(R.id.action_item_second)
        TextView mActionItemSecond;

        public MyActionViewHodler(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // HomeActionAdapter$MyActionViewHodler_ViewBinding.
            ButterKnife.bind(this, itemView);
        }


    }
}
