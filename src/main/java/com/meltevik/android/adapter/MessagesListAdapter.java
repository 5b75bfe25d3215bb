/*
 * RecyclerView adapter that shows message entries, each as a row with title, send time, content
 * and an optional remark. addAll either replaces or appends the backing list and then redraws
 * everything. onBindViewHolder fills a row from the entry at its position and sends row taps to
 * the listener given to the constructor.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.mine.MessListBean;
import com.meltevik.android.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessagesListAdapter extends RecyclerView.Adapter<MessagesListAdapter.MessageViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;

    /**
     * Backing list: its size is the item count, and adapter positions index into it directly.
     */
    List<MessListBean> beans;
    public OnClickMessItem mListen;

    public MessagesListAdapter(Context mContext, OnClickMessItem mListen) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        beans = new ArrayList<>();
        this.mListen = mListen;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mInflater.inflate(R.layout.item_message_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        final MessListBean bean = beans.get(position);
        holder.mMsgTitle.setText(bean.title);
        holder.mMsgTime.setText(TimeUtils.getMillon(bean.sendTime));
        holder.mMsgContent.setText(bean.content);
        // A null or empty tipContent hides the remark. The else branch must set VISIBLE again
        // because a recycled row may still be hidden from an earlier entry.
        if (TextUtils.isEmpty(bean.tipContent)) {
            holder.mRemark.setVisibility(View.GONE);
        } else {
            holder.mRemark.setVisibility(View.VISIBLE);
            holder.mRemark.setText(bean.tipContent);
        }

        // Only the first tap in each one-second window reaches the listener, so taps at 0 ms and
        // 400 ms produce one callback.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> mListen.setOnclickMessItem(bean));

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private int mType;

    public void addAll(List<MessListBean> data, int type, boolean isloadmore) {
        mType = type;
        // When isloadmore is false the old entries are dropped first, so 10 shown plus 5 new
        // leaves 5 rows. When it is true the result is 15 rows.
        if (!isloadmore) {
            beans.clear();
        }
        beans.addAll(data);
        notifyDataSetChanged();
    }


    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_title)
        TextView mMsgTitle;
        @BindView(R.id.msg_time)
        TextView mMsgTime;
        @BindView(R.id.msg_content)
        TextView mMsgContent;
        @BindView(R.id.remark)
        TextView mRemark;
        @BindView(R.id.view_details)
        TextView mViewDetails;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickMessItem {
        void setOnclickMessItem(MessListBean bean);
    }
}
