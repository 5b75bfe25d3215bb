/*
 * Shows a fixed list of five message categories. Each row has an icon, a title from the
 * message_title string array, and an optional unread summary. The icons, titles and click types
 * are all indexed by row position, so they must line up entry by entry. Tapping a row opens
 * AllMessageActivity with that row's type, and addAll replaces the summaries and redraws every
 * row.
 */
package com.meltevik.android.adapter;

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

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.mine.MessageBean;
import com.meltevik.android.ui.home.AllMessageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：消息列表
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    /**
     * Loaded from resources; it needs at least five entries, because each row reads it by
     * position.
     */
    private final String[] mTitles;
    private final LayoutInflater mInflater;
    private final int[] mIcons;
    private final int[] types;
    private List<MessageBean> mMessageBeans;
    private Context mContext;

    public MessagesAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mTitles = context.getResources().getStringArray(R.array.message_title);
        // Index i of mIcons and of types belongs to row i, and both arrays hold five entries to
        // match getItemCount.
        mIcons = new int[]{
                R.drawable.chongzhiremin,
                R.drawable.ic_shengoutixing,
                R.drawable.traderemind,
                R.drawable.ic_huodongtixing,
                R.drawable.ic_paimaitiixing
        };
        // Sent unchanged as the "type" extra for the row that was tapped, so row 0 sends 23 and
        // row 4 sends 26.
        types = new int[]{
                23, 20, 21, 22, 26
        };
        mMessageBeans = new ArrayList<>();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mInflater.inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessagesAdapter.MessageViewHolder holder, int position) {
        holder.mIconView.setImageResource(mIcons[position]);
        holder.mMsgTitle.setText(mTitles[position]);
        // throttleFirst lets through only the first tap per second, so one quick double tap opens
        // AllMessageActivity once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, AllMessageActivity.class);
            intent.putExtra("type", types[position]);
            mContext.startActivity(intent);
        });

        // Before any summaries arrive, only the icon, title and click are set. Once summaries
        // exist, mMessageBeans needs an entry for every row shown.
        if (mMessageBeans.size() == 0)
            return;

        // Time, text and count are filled only when messageNumber is nonzero, and cleared
        // otherwise. mMessageBeans is read by row position, so entry i describes row i.
        if (mMessageBeans.get(position).messageNumber != 0) {
            holder.mMsgTime.setText(mMessageBeans.get(position).createTime);
            holder.mMsgInfo.setText(mMessageBeans.get(position).content);
            holder.mMsgCount.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int count into text; passing the int alone would
            // make setText treat it as a string resource id.
            holder.mMsgCount.setText(mMessageBeans.get(position).messageNumber + "");
        } else {
            holder.mMsgTime.setText("");
            holder.mMsgInfo.setText("");
            // GONE also removes the count badge's space from the row layout.
            holder.mMsgCount.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at five rows, one for each entry in mIcons and types.
        return 5;
    }

    /**
     * Replaces the summaries as a whole; the list is cleared first, and every row is rebound
     * afterwards.
     */
    public void addAll(List<MessageBean> data) {
        this.mMessageBeans.clear();
        this.mMessageBeans.addAll(data);
        notifyDataSetChanged();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_view)
        ImageView mIconView;
        @BindView(R.id.msg_title)
        TextView mMsgTitle;
        @BindView(R.id.msg_count)
        TextView mMsgCount;
        @BindView(R.id.msg_info)
        TextView mMsgInfo;
        @BindView(R.id.msg_time)
        TextView mMsgTime;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
