/*
 * Wallet screen: fetches account figures from api/deal/accountInfo as an AccountInfo, shows the
 * total, and builds a row of label/amount columns. It also opens the recharge, withdraw,
 * charge-detail and trade-detail screens. Recharge and withdraw are started for result, and their
 * success codes trigger a fresh fetch so the figures update.
 */
package com.meltevik.android.user;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.recharge.ChargeDetailsActivity;
import com.meltevik.android.recharge.RechargeActivity;
import com.meltevik.android.recharge.WithdrawActivity;
import com.meltevik.android.trade.TradeActivity;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements View.OnClickListener, Listener<AccountInfo>, ErrorListener {
    private static final int REQUEST_RECHARGE = 233;
    private static final int REQUEST_WITHDRAW = 234;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        String title = getIntent().getExtras().getString("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        findViewById(R.id.btn_recharge).setOnClickListener(this);
        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        findViewById(R.id.charge_details).setOnClickListener(this);
        findViewById(R.id.trade_details).setOnClickListener(this);

        requestInfo();
    }

    /**
     * Removes old columns and rebuilds them, pairing labels from R.array.capitals, minus the one
     * at index 1, with the amounts by position. For four labels, labels 0, 2 and 3 pair with
     * holdCosts, balanceLock and balance. The loop runs once per kept label, so captals needs at
     * least that many entries.
     */
    private void initCapitals(String[] captals) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.capital_layout);
        layout.removeAllViews();
        Resources res = getResources();
        String[] arr = res.getStringArray(R.array.capitals);
        List<String> list = new ArrayList<>(3);
        // the label at index 1 is not shown
        for (int i = 0; i < arr.length; i++) {
            if (i != 1) {
                list.add(arr[i]);
            }
        }
        // Zero width with weight 1 splits the row evenly among the columns.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Puts the amount 5dp below its label.
        lp2.topMargin = dp2px(5);
        for (int i = 0; i < list.size(); i++) {
            LinearLayout itemLayout = new LinearLayout(this);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.setGravity(Gravity.CENTER);
            layout.addView(itemLayout, lp);
            TextView v1 = Utils.getTextView(this, list.get(i), res.getColor(R.color.text_color2), 12);
            itemLayout.addView(v1, lp1);
            TextView v2 = Utils
                    .getTextView(this, captals[i], res.getColor(R.color.text_color), 14);
            itemLayout.addView(v2, lp2);
        }
    }

    private void requestInfo() {
        // No parameters; the reply is parsed into AccountInfo before onResponse runs.
        NetworkRequest.getInstance().post("api/deal/accountInfo", null, AccountInfo.class, this, this);
    }

    @Override
    public void onResponse(AccountInfo response) {
        // A null response or null content leaves the current figures on screen.
        if (response != null) {
            UserInfo info = response.content;
            if (info != null) {
                ((TextView) findViewById(R.id.total_amount)).setText(Utils.formatMoney(info.totalAmount));
                String[] capitals = new String[]{Utils.formatMoney(info.holdCosts),
                        Utils.formatMoney(info.balanceLock), Utils.formatMoney(info.balance)};
                initCapitals(capitals);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_recharge:
                intent.setClass(this, RechargeActivity.class);
                startActivityForResult(intent, REQUEST_RECHARGE);
                break;
            case R.id.trade_details:
                intent.setClass(this, TradeActivity.class);
                startActivity(intent);
                break;
            case R.id.charge_details:
                intent.setClass(this, ChargeDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_withdraw:
                intent.setClass(this, WithdrawActivity.class);
                startActivityForResult(intent, REQUEST_WITHDRAW);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request or result codes, such as a cancelled recharge, do not refetch.
        if (requestCode == REQUEST_RECHARGE) {
            if (resultCode == RechargeActivity.RESULT_PAY_OK) {
                requestInfo();
            }
        }
        if (requestCode == REQUEST_WITHDRAW) {
            if (resultCode == WithdrawActivity.RESULT_WITHDRAW_OK) {
                requestInfo();
            }
        }
    }
}
