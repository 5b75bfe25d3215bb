/*
 * Shows the top-level message screen: a list of notice categories, each with its latest message,
 * time, unread badge and a type-based icon. onCreate sets the title and attaches a MessageAdapter
 * to the RecyclerView. onResume posts to "api/message/list" with this activity as both listeners,
 * and onResponse hands a non-empty item list to the adapter. Tapping a row opens
 * MessageListActivity for that category.
 */
package com.meltevik.android.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.SplitItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements Listener<NoticeListDoc>, ErrorListener {

    /**
     * Created in onCreate, which always runs before onResume posts the request, so onResponse can
     * use it without a null check.
     */
    private MessageAdapter mListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        Intent intent = getIntent();
        // A non-empty title extra replaces the title. When the intent has no extras, the
        // notification string is used. Extras without a title leave the title as it is.
        if (intent != null && intent.getExtras() != null) {
            String title = intent.getExtras().getString("title");
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        } else {
            setTitle(R.string.notification);
        }
        mListAdapter = new MessageAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.charge_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SplitItemDecoration(this, dp2px(15)));
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from a category screen, so the list is fetched
        // again each time the screen becomes visible; the reply is parsed as NoticeListDoc.
        NetworkRequest.getInstance().post("api/message/list", null, NoticeListDoc.class, this, this);
    }

    @Override
    public void onResponse(NoticeListDoc response) {
        if (response != null && response.content != null) {
            List<Notice> list = response.content.items;
            // A null or empty list is ignored, which leaves any rows shown before in place.
            if (list != null && list.size() != 0) {
                mListAdapter.addData(list);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {

    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

        private final List<Notice> dataList = new ArrayList<>();
        private LayoutInflater inflater;
        /**
         * Indexed by notice type minus 11 in onBindViewHolder, so the order of these drawables
         * must follow the type numbering.
         */
        private int[] icons = {R.drawable.icon_news_trade, R.drawable.icon_news_price,
                R.drawable.icon_news_position, R.drawable.icon_news_account,
                R.drawable.icon_news_order, R.drawable.icon_news_coupon};
        /**
         * One listener is shared by every row. It reads the Notice stored as the row's tag and
         * opens MessageListActivity with that notice's name as title and its type, which becomes
         * that screen's request path.
         */
        private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    Notice info = (Notice) v.getTag();
                    Intent intent = new Intent(MessageActivity.this, MessageListActivity.class);
                    intent.putExtra("title", info.name);
                    intent.putExtra("type", info.type);
                    startActivity(intent);
                }
            }
        };

        public MessageAdapter() {
            inflater = LayoutInflater.from(MessageActivity.this);
        }

        /**
         * Clears the list before adding, so each call replaces the rows rather than appending to
         * them, then redraws the whole list.
         */
        public void addData(List<Notice> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_message, parent, false);
            return new MessageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            Notice notice = dataList.get(position);
            holder.titleText.setText(notice.name);
            String info = notice.last_msg;
            if (TextUtils.isEmpty(info)) {
                info = getString(R.string.no_message_now);
            }
            holder.infoText.setText(info);
            holder.timeText.setText(notice.msg_time);
            int unRead = notice.unread;
            // The badge is hidden for zero or negative counts; the GONE branch is needed because a
            // recycled holder may still show a previous row's badge.
            if (unRead > 0) {
                holder.countText.setText(String.valueOf(notice.unread));
                holder.countText.setVisibility(View.VISIBLE);
            } else {
                holder.countText.setVisibility(View.GONE);
            }
            // icon chosen by message type (types start at 11), clamped to the icon table
            int iconIdx = notice.type - 11;
            // Example: type 11 gives index 0 and type 14 gives 3; type 9 gives -2, raised to 0;
            // type 20 gives 9, lowered to 5, the last icon.
            if (iconIdx < 0) {
                iconIdx = 0;
            }
            if (iconIdx > icons.length - 1) {
                iconIdx = icons.length - 1;
            }
            holder.imageView.setImageResource(icons[iconIdx]);
            // This tag is what mOnClickListener reads to learn which notice was tapped.
            holder.itemView.setTag(notice);
            holder.itemView.setOnClickListener(mOnClickListener);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public TextView infoText;
        public TextView timeText;
        public TextView countText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.icon_view);
            titleText = (TextView) itemView.findViewById(R.id.msg_title);
            infoText = (TextView) itemView.findViewById(R.id.msg_info);
            timeText = (TextView) itemView.findViewById(R.id.msg_time);
            countText = (TextView) itemView.findViewById(R.id.msg_count);
        }
    }
}
