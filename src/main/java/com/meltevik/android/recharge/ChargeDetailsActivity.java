/*
 * Shows the user's bill records as a list that loads page by page. request posts the current page
 * number with a page size of 10. The reply arrives as a RecordDoc in onResponse, or as an error in
 * onErrorResponse, and records are appended to ChargeAdapter. OnListScrollListener calls onPageEnd
 * to fetch the next page; the loading flag is set in request and cleared in both callbacks.
 * Tapping a row of type 11 opens RecordDetailActivity for that record's order number.
 */
package com.meltevik.android.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.OnListScrollListener;
import com.meltevik.android.utils.SplitItemDecoration;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeDetailsActivity extends BaseActivity implements Listener<RecordDoc>, ErrorListener,
        OnListScrollListener.OnPageEndListener {

    private OnListScrollListener mScrollListener;
    private ChargeAdapter mListAdapter;
    /**
     * Page to request next, starting at 1; onPageEnd raises it, and onErrorResponse lowers it
     * again when a later page fails.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        setTitle(R.string.charge_details);

        mListAdapter = new ChargeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The listener must exist before request runs below, because request sets its loading
        // flag.
        mScrollListener = new OnListScrollListener(layoutManager, this);
        RecyclerView listView = (RecyclerView) findViewById(R.id.charge_list);
        listView.setLayoutManager(layoutManager);
        listView.addItemDecoration(new SplitItemDecoration(this, dp2px(15)));
        listView.setAdapter(mListAdapter);
        listView.addOnScrollListener(mScrollListener);

        request();
    }

    private void request() {
        // The flag is marked before posting, and each callback clears it again.
        mScrollListener.setIsLoading(true);
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(mPage));
        params.put("pageSize", "10");
        NetworkRequest.getInstance().post("api/deal/fundBillPage", params, RecordDoc.class, this, this);
    }

    @Override
    public void onPageEnd(int dy) {
        // The page number advances before the request, and it is rolled back if the request
        // fails.
        mPage += 1;
        request();
    }

    @Override
    public void onScrolled(int dy) {

    }

    @Override
    public void onResponse(RecordDoc response) {
        // The flag is cleared before any early return, so no branch leaves the listener marked as
        // loading.
        mScrollListener.setIsLoading(false);
        // A missing body or missing content shows the empty view even when earlier pages are
        // already listed.
        if (response == null) {
            showEmptyView(R.drawable.img_empty_list, R.string.no_charge_record);
            return;
        }
        RecordList data = response.content;
        if (data == null) {
            showEmptyView(R.drawable.img_empty_list, R.string.no_charge_record);
            return;
        }
        List<PayRecord> list = data.objs;
        if (list == null || list.size() == 0) {
            // Only an empty first page is an empty list; an empty later page adds nothing.
            if (mPage == 1) {
                showEmptyView(R.drawable.img_empty_list, R.string.no_charge_record);
            }
        } else {
            // Each page is appended after the ones already shown.
            mListAdapter.addData(list);
        }

    }

    @Override
    public void onErrorResponse(String e) {
        mScrollListener.setIsLoading(false);
        // For a later page, the number steps back so the next page end asks for the same page
        // again; when page 1 fails nothing has been listed, so the empty view is shown.
        if (mPage > 1) {
            mPage -= 1;
        } else {
            showEmptyView(R.drawable.img_empty_list, R.string.no_charge_record);
        }
    }

    /**
     * One listener is shared by every clickable row. The tag is the PayRecord bound in
     * onBindViewHolder, and its order_no goes out under the order_id key that RecordDetailActivity
     * reads.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                PayRecord record = (PayRecord) v.getTag();
                Intent intent = new Intent(ChargeDetailsActivity.this, RecordDetailActivity.class);
                intent.putExtra("order_id", record.order_no);
                startActivity(intent);
            }
        }
    };

    /**
     * Holds the four labels of item_charge, so binding does not search the row again.
     */
    private static class ChargeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView timeText;
        public TextView amountText;
        public TextView statusText;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_label);
            timeText = (TextView) itemView.findViewById(R.id.time_label);
            amountText = (TextView) itemView.findViewById(R.id.amount_label);
            statusText = (TextView) itemView.findViewById(R.id.status_label);
        }
    }

    /**
     * Keeps every loaded record in arrival order and turns type and status codes into text through
     * resource arrays.
     */
    private class ChargeAdapter extends RecyclerView.Adapter<ChargeViewHolder> {

        private final List<PayRecord> dataList = new ArrayList<>();
        /**
         * Maps a type code string to its label text.
         */
        private Map<String, String> typeMap = new HashMap<>();
        /**
         * Keyed by type code; each value maps that type's status codes to labels, and a type with
         * no entry gets an empty status label.
         */
        private Map<String, Map<String, String>> statusMap = new HashMap<>();
        private LayoutInflater inflater;


        public ChargeAdapter() {
            inflater = LayoutInflater.from(ChargeDetailsActivity.this);
            typeMap = getMap(R.array.charge_type_text, R.array.charge_type_code);
            statusMap.put("10", getMap(R.array.recharge_text, R.array.recharge_code));
            statusMap.put("11", getMap(R.array.withdraw_status_text, R.array.withdraw_status_code));
            statusMap.put("20", getMap(R.array.buy_status_text, R.array.buy_status_code));
            statusMap.put("21", getMap(R.array.sell_status_text, R.array.sell_status_code));
            statusMap.put("30", getMap(R.array.order_status_text, R.array.order_status_code));
        }

        /**
         * Pairs codes[i] with texts[i], so the text array must be at least as long as the code
         * array; a repeated code keeps its last text.
         */
        private Map<String, String> getMap(int textId, int codeId) {
            Map<String, String> map = new HashMap<>();
            String[] codes = getResources().getStringArray(codeId);
            String[] strs = getResources().getStringArray(textId);
            for (int i = 0; i < codes.length; i++) {
                map.put(codes[i], strs[i]);
            }
            return map;
        }

        public void addData(List<PayRecord> list) {
            // New records go after the existing ones, and the whole list is redrawn.
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_charge, parent, false);
            return new ChargeViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ChargeViewHolder holder, int position) {
            PayRecord record = dataList.get(position);
            holder.timeText.setText(record.pay_time);
            // Only alipay gets the zhifubao label; any other channel string is shown with the
            // we_chat label.
            String payChanel = getString(R.string.we_chat);
            if (record.pay_channel.equals("alipay")) {
                payChanel = getString(R.string.zhifubao);
            }

            String recipient = "";
            if (!TextUtils.isEmpty(record.recipient)) {
                recipient = record.recipient;
            }

            // A type code missing from typeMap yields null, which String.format prints as the text
            // null in the title.
            String s = typeMap.get(String.valueOf(record.type));
            holder.titleText.setText(String.format("%s-%s%s", s, payChanel, recipient));

            String amount = Utils.formatMoney(record.amount);
            // Only type 11 rows are clickable and get a minus sign. Other rows have their listener
            // cleared, because holders are reused and may still carry one from a type 11 record.
            if (record.type == 11) {
                holder.itemView.setOnClickListener(mOnClickListener);
                holder.itemView.setTag(record);
                amount = "-" + amount;
            } else {
                holder.itemView.setOnClickListener(null);
            }
            holder.amountText.setText(amount);
            Map<String, String> map = statusMap.get(String.valueOf(record.type));
            String text = "";
            if (map != null) {
                text = map.get(String.valueOf(record.status));
            }
            holder.statusText.setText(text);
            // Type 11 uses one amount colour, and every other type uses another.
            holder.amountText.setTextColor((record.type == 11) ? 0xFF2E9E46 : 0xFFFF6600);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
