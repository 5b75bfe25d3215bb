/*
 * Shows one bill record's details. onCreate reads the order_id extra and posts to
 * api/deal/withdrawQuery with that id in the path. A reply with content goes to setupView, which
 * fills the amount, fee, time and status labels and builds one key-value row per record_info
 * title. Failures and empty replies leave the layout as inflated.
 */
package com.meltevik.android.recharge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class RecordDetailActivity extends BaseActivity implements Listener<RecordDetailDoc>, ErrorListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        setTitle(R.string.withdraw_detail);
        // The caller must supply the order_id extra, as ChargeDetailsActivity does.
        String orderId = getIntent().getExtras().getString("order_id");
        String url = String.format("api/deal/withdrawQuery/%s", orderId);
        NetworkRequest.getInstance().post(url, null, RecordDetailDoc.class, this, this);
    }

    private void setupView(RecordDetail data) {
        ((TextView) findViewById(R.id.amount_label)).setText(Utils.formatMoney(data.amount));
        ((TextView) findViewById(R.id.fee_label)).setText(getString(R.string.withdraw_fee, Utils.formatMoney(data.plat_fee)));
        LinearLayout infoLayout = (LinearLayout) findViewById(R.id.info_layout);
        // Existing rows are removed, so a second response replaces them instead of adding
        // duplicates.
        infoLayout.removeAllViews();
        String[] titles = getResources().getStringArray(R.array.record_info);
        // Values pair with the record_info titles by index (pay_time, alipay_id, order_no), so a
        // fourth title would index past this array.
        String[] infos = new String[]{data.pay_time, data.alipay_id, data.order_no};
        for (int i = 0; i < titles.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Every row after the first gets an 8 dp gap above it.
                lp.topMargin = dp2px(8);
            }
            RelativeLayout itemView = getItemView(titles[i], infos[i]);
            infoLayout.addView(itemView, lp);
        }
        String[] tips = getResources().getStringArray(R.array.withdraw_status_text);
        String[] codes = getResources().getStringArray(R.array.withdraw_status_code);
        Map<String, String> map = new HashMap<>();
        // Same code-to-text pairing as the bill list, so each status code needs a text at the same
        // index.
        for (int i = 0; i < tips.length; i++) {
            map.put(codes[i], tips[i]);
        }
        String statusText = "";
        // An unknown status shows as empty text.
        if (map.get(String.valueOf(data.status)) != null) {
            statusText = map.get(String.valueOf(data.status));
        }

        ((TextView) findViewById(R.id.time_label)).setText(data.pay_time);
        ((TextView) findViewById(R.id.status_label)).setText(statusText);
    }

    /**
     * Builds a row with the key at the left and the value aligned to the parent's right edge.
     */
    private RelativeLayout getItemView(String key, String value) {
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView v = Utils.getTextView(this, key, 0xFF666666, 14.0f);
        layout.addView(v, lp);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        TextView v2 = Utils.getTextView(this, value, 0xFF333333, 14.0f);
        layout.addView(v2, lp2);
        return layout;
    }


    @Override
    public void onResponse(RecordDetailDoc response) {
        if (response != null && response.content != null) {
            setupView(response.content);
        }
    }

    @Override
    public void onErrorResponse(String e) {

    }
}
