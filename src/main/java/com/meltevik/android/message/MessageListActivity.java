/*
 * Lists the messages of one category, chosen by the "type" extra that MessageActivity passes, and
 * reports each tapped message as read before opening a screen for it. onCreate builds the
 * RecyclerView and at once posts to "api/message/list/<type>". onResponse either fills
 * MessageListAdapter or shows the empty view, and an error shows the same view. Each row shows
 * title, time, content, optional key:value lines built by addItem and an optional remark. A tap
 * calls messageRead and then picks the target screen from the notice type.
 */
package com.meltevik.android.message;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.recharge.ChargeDetailsActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements Listener<NoticeListDoc>, ErrorListener {

    private MessageListAdapter listAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);

        String title = getIntent().getExtras().getString("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        listAdapter = new MessageListAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.charge_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        // Horizontal padding of 12dp plus a 12dp top offset on every row spaces the rows from the
        // screen edges and from each other.
        recyclerView.setPadding(dp2px(12), 0, dp2px(12), 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, dp2px(12), 0, 0);
            }
        });

        // The type becomes the last path segment: type 14 requests "api/message/list/14", and a
        // missing type extra reads as 0. The list is fetched only once here, not again on resume.
        int type = getIntent().getExtras().getInt("type");
        NetworkRequest.getInstance().post("api/message/list/" + type, null, NoticeListDoc.class, this, this);
    }

    @Override
    public void onResponse(NoticeListDoc response) {
        // A missing or empty list falls through to the empty view; the return stops a filled list
        // from being covered by it.
        if (response != null && response.content != null) {
            List<Notice> list = response.content.items;
            if (list != null && list.size() != 0) {
                listAdapter.addData(list);
                return;
            }
        }
        showEmptyView(R.drawable.img_empty_list, R.string.no_message_now);
    }

    @Override
    public void onErrorResponse(String e) {
        // A failure shows the same empty view as an empty reply.
        showEmptyView(R.drawable.img_empty_list, R.string.no_message_now);
    }

    private class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        private final List<Notice> dataList = new ArrayList<>();
        private LayoutInflater inflater;

        /**
         * Marks the message read on the server first, then routes by type. Type 14 opens
         * ChargeDetailsActivity, type 11 opens TradeActivity with from_message set to true, and
         * any other type opens MessageDetailsActivity with the notice's title and content as
         * extras.
         */
        private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    Notice info = (Notice) v.getTag();
                    messageRead(info.id);
                    Intent intent = new Intent();
                    if (info.type == 14) {
                        intent.setClass(MessageListActivity.this, ChargeDetailsActivity.class);
                    } else if (info.type == 11) {
                        intent.setClass(MessageListActivity.this, TradeActivity.class);
                        intent.putExtra("from_message", true);
                    } else {
                        intent.setClass(MessageListActivity.this, MessageDetailsActivity.class);
                        intent.putExtra("title", info.title);
                        intent.putExtra("content", info.content);
                    }
                    startActivity(intent);
                }
            }
        };

        public MessageListAdapter() {
            inflater = LayoutInflater.from(MessageListActivity.this);
        }

        /**
         * Replaces rather than appends; each call drops the previous rows.
         */
        public void addData(List<Notice> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_message_2, parent, false);
            return new MessageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            Notice notice = dataList.get(position);
            holder.nameText.setText(notice.title);
            holder.timeText.setText(notice.add_time);
            // The listener and tag are set on every bind, so a recycled row always opens the
            // notice it now shows.
            holder.itemView.setOnClickListener(mOnClickListener);
            holder.itemView.setTag(notice);
            holder.contentView.setText(notice.content);
            List<Item> list = notice.items;
            // Visibility is set in both branches because a recycled holder may still show the
            // previous notice's item lines or remark.
            if(list !=null && list.size()>0){
                addItem(holder.itemLayout, list);
                holder.itemLayout.setVisibility(View.VISIBLE);
            }else{
                holder.itemLayout.setVisibility(View.GONE);
            }

            String remark = notice.remark;
            if(!TextUtils.isEmpty(remark)){
                holder.remarkView.setText(remark);
                holder.remarkView.setVisibility(View.VISIBLE);
            }else{
                holder.remarkView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView timeText;
        public TextView viewText;
        public TextView contentView;
        public LinearLayout itemLayout;
        public TextView remarkView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.msg_title);
            timeText = (TextView) itemView.findViewById(R.id.msg_time);
            viewText = (TextView) itemView.findViewById(R.id.view_details);
            contentView = (TextView) itemView.findViewById(R.id.msg_content);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.items_layout);
            remarkView = (TextView) itemView.findViewById(R.id.remark);
        }
    }

    /**
     * Posts to "api/message/read/<id>" with no body, so id "42" gives "api/message/read/42". The
     * caller starts the next screen without waiting for the reply.
     */
    private void messageRead(String id){
        NetworkRequest.getInstance().post(String.format("api/message/read/%s", id), null, new Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {

            }
        });
    }

    /**
     * Rebuilds the container from scratch; removeAllViews is required because the layout belongs
     * to a recycled holder and would otherwise keep the previous notice's lines. Each Item becomes
     * one wrap-content TextView reading key, a colon, then value, so key "Price" with value "10"
     * gives "Price:10".
     */
    private void addItem(LinearLayout layout, List<Item> list){
        layout.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for(int i=0; i<list.size(); i++){
            Item item = list.get(i);
            TextView v = Utils.getTextView(MessageListActivity.this, item.key + ":" + item.value, 0xff333333, 14f);
            layout.addView(v, lp);
        }
    }
}
