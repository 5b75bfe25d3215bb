/*
 * Shows the user's past search keywords as a vertical list on a white background. Each instance
 * fetches the history from the server once, when it is built. Tapping a row passes its keyword to
 * the KeywordSelectListener. Tapping a row's delete button asks the server to remove that keyword,
 * and the list is then replaced with the list the server returns.
 */
package com.meltevik.android.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.SplitItemDecoration;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryLayout extends LinearLayout implements
        Listener<HistoryDoc>, ErrorListener {

    private HistoryAdapter mListAdapter;
    /**
     * May be null; row taps are ignored until setKeywordListener is called.
     */
    private KeywordSelectListener mListener;

    public HistoryLayout(Context context) {
        this(context, null);
    }

    public HistoryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so the history request starts as soon as the view is inflated.
     */
    private void init(Context ctx) {
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        mListAdapter = new HistoryAdapter();

        RecyclerView recyclerView = new RecyclerView(ctx);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(mListAdapter);
        // Draws a divider between rows, with the size given as 15dp converted to pixels.
        recyclerView.addItemDecoration(new SplitItemDecoration(ctx, Utils.dp2px
                (ctx, 15)));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        NetworkRequest.getInstance().post("api/home/historySearch", null,
                HistoryDoc.class, this, this);
    }

    public void setKeywordListener(KeywordSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onResponse(HistoryDoc response) {
        if (response != null) {
            List<SearchHistory> list = response.content;
            // An empty or missing list leaves any rows already shown in place.
            if (list == null || list.size() == 0) {
                return;
            } else {
                mListAdapter.addData(list);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {

    }

    /**
     * Holds the keyword list and binds each row. The keyword is stored as the view tag, so one
     * pair of shared listeners serves every row.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
        private final List<SearchHistory> dataList;
        private final View.OnClickListener mOnClickListener;
        private final View.OnClickListener mDeleteListener;
        private LayoutInflater inflater;

        public HistoryAdapter() {
            dataList = new ArrayList<>();
            // Reads the keyword from the tapped row's tag, which onBindViewHolder sets.
            mOnClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null && mListener != null) {
                        mListener.onKeywordSelect((String) v.getTag());
                    }
                }
            };
            mDeleteListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        deleteHistory((String) v.getTag());
                    }
                }
            };
            inflater = LayoutInflater.from(getContext());
        }

        /**
         * Replaces the whole list rather than appending, so each server reply becomes the full
         * contents.
         */
        public void addData(List<SearchHistory> list) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int
                viewType) {
            View v = inflater.inflate(R.layout.item_history, parent, false);
            return new HistoryViewHolder(v);
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            SearchHistory history = dataList.get(position);
            holder.textView.setText(history.keyword);
            holder.itemView.setOnClickListener(mOnClickListener);
            // The tag is set again on every bind because recycled views carry the tag of their
            // previous row.
            holder.itemView.setTag(history.keyword);

            // The delete button gets its own copy of the keyword so the delete listener can work
            // without knowing the row position.
            holder.button.setTag(history.keyword);
            holder.button.setOnClickListener(mDeleteListener);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Posts the keyword to delete. A reply with code 0 carries the remaining history, which
     * replaces the list.
     */
    private void deleteHistory(String str) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("keyword", str);
        NetworkRequest.getInstance().post("api/home/delSearchHistory", param,
                HistoryDoc.class, new Listener<HistoryDoc>() {
                    @Override
                    public void onResponse(HistoryDoc response) {
                        // Any non-zero code counts as failure and the list is left as it is.
                        if (response.code != 0) {
                            Utils.showToast(getContext(), R.string
                                    .keyword_delete_fail);
                        } else {
                            // Null content on success clears the list instead of keeping the old
                            // rows.
                            mListAdapter.addData(response.content != null
                                    ? response.content : new ArrayList<SearchHistory>());
                        }
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onErrorResponse(String e) {
                        Utils.showToast(getContext(), R.string
                                .keyword_delete_fail);
                    }
                }
        );
    }

    /**
     * Caches the keyword text and delete button of one row so binding needs no repeated lookups.
     */
    private static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageButton button;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_view);
            button = (ImageButton) itemView.findViewById(R.id.btn_clear);
        }
    }
}
