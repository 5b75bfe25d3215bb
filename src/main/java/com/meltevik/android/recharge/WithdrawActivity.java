/*
 * Lets the user withdraw money from their account balance to an Alipay account. onCreate asks the
 * server for account info, and onResponse stores the balance and shows it. The withdraw button
 * runs the local checks in withDraw() and opens a confirmation dialog. Confirming calls
 * getPlatFee, which fetches the fee and then posts the withdrawal through the four-argument
 * withDraw. Success sets RESULT_WITHDRAW_OK and closes the screen.
 */
package com.meltevik.android.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevik.android.BaseActivity;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.user.AccountInfo;
import com.meltevik.android.user.UserInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener,
        Listener<AccountInfo>, ErrorListener,
        WithdrawConfirmDialog.OnWithdrawListener {
    /**
     * Result code handed to setResult once the server accepts a withdrawal, so the calling screen
     * can tell a completed withdrawal from a plain back press.
     */
    public static final int RESULT_WITHDRAW_OK = 768;
    private TextView mAliCheck;
    private EditText mEditText;
    /**
     * Balance in hundredths, as sent by the server. It stays 0 until account info arrives, so
     * before that any positive amount fails the balance check and 0 fails the minimum check.
     */
    private int mBalance;
    /**
     * Stays null until account info arrives; the "all" button does nothing while it is null.
     */
    private UserInfo mInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        setTitle(R.string.withdraw);
        setRightIcon(R.drawable.icon_nav_que);

        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        mEditText = (EditText) findViewById(R.id.edit_text);
        mAliCheck = (TextView) findViewById(R.id.cb_alipay);
        // Alipay starts selected; withDraw() refuses to go on if the user deselects it.
        mAliCheck.setSelected(true);

        findViewById(R.id.btn_all).setOnClickListener(this);
        mAliCheck.setOnClickListener(this);

        // Fetched on every creation; the result comes back through onResponse or onErrorResponse
        // of this activity.
        requestInfo();
    }

    @Override
    public void onResponse(AccountInfo response) {
        // A null response or null content leaves the balance at its previous value (0 on first
        // load) and the label unchanged.
        if (response != null) {
            mInfo = response.content;
            if (mInfo != null) {
                mBalance = mInfo.balance;
                String s = getString(R.string.available_money,
                        Utils.formatMoney(mBalance));
                TextView label = (TextView) findViewById(R.id.amount_label);
                label.setText(s);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {

    }

    @Override
    protected void onRightViewClicked() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "html/doc/withdraw.html");
        intent.putExtra("title", getString(R.string
                .withdraw_rules));
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops: empty text,
     * amount above balance, amount below 100, channel deselected, empty Alipay id, empty name.
     */
    private void withDraw() {
        String s = mEditText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            Utils.showToast(this, R.string.withdraw_empty_hint);
            return;
        }
        // Text that does not parse keeps amount at 0, which then fails the 100 minimum check
        // below.
        float amount = 0f;
        try {
            amount = Float.parseFloat(s);
        } catch (NumberFormatException e) {
        }
        // Converts hundredths to whole units, e.g. mBalance 25000 gives 250.0, so entering 300 is
        // rejected and 200 passes.
        float money = mBalance / 100f;
        if (Float.compare(amount, money) > 0) {
            Utils.showToast(this, R.string.withdraw_invalid);
            return;
        }
        // Minimum withdrawal is 100 in whole units, e.g. 99.5 is rejected.
        if (Float.compare(amount, 100f) < 0) {
            Utils.showToast(this, R.string.withdraw_too_small);
            return;
        }

        if (!mAliCheck.isSelected()) {
            Utils.showToast(this, R.string.with_draw_channel_tip);
            return;
        }

        String aliId = ((EditText) findViewById(R.id.ali_pay_edit)).getText()
                .toString();
        if (TextUtils.isEmpty(aliId)) {
            Utils.showToast(this, R.string.ali_pay_tip);
            return;
        }

        String name = ((EditText) findViewById(R.id.edit_name)).getText()
                .toString();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast(this, R.string.name_tip);
            return;
        }

        // Confirmation text holds the entered amount, a second line and the Alipay id, joined with
        // <br/> tags.
        String msg = getString(R.string.confirm_tip_1, s) + "<br/>";
        msg += getString(R.string.confirm_tip_2) + "<br/>";
        msg += aliId;

        WithdrawConfirmDialog dialog = new WithdrawConfirmDialog(this, msg,
                this);
        dialog.show();
    }

    @Override
    public void onWithdrawConfirm() {
        // Reads the id and name from the fields again instead of reusing the values checked in
        // withDraw().
        String aliId = ((EditText) findViewById(R.id.ali_pay_edit)).getText()
                .toString();
        String name = ((EditText) findViewById(R.id.edit_name)).getText()
                .toString();
        getPlatFee(aliId, name);
    }

    /**
     * Asks the server for the withdraw fee, then submits the withdrawal with that fee. The amount
     * goes as an integer in hundredths, rounded, for example 150.5 becomes 15050.
     */
    private void getPlatFee(final String aliId, final String alipayName) {
        Map<String, String> param = new HashMap();
        param.put("fee_type", "withdraw");
        // Parsed again from the field and rounded to hundredths. The same int goes into both the
        // fee request and the withdrawal.
        final int amount = Math.round(Float.parseFloat(mEditText.getText()
                .toString()) * 100);
        param.put("amount", String.valueOf(amount));

        NetworkRequest.getInstance().post("api/deal/getPlatformFee", param,
                new Listener<String>() {
            @Override
            public void onResponse(String s) {
                if (TextUtils.isEmpty(s)) {
                    Utils.showToast(WithdrawActivity.this, R.string
                            .plat_fee_fail);
                    return;
                }
                try {
                    JSONObject jObj = new JSONObject(s);
                    // A missing code defaults to -1, so it is treated as failure and the server
                    // msg is shown, or the fee error text if there is no msg.
                    int code = jObj.optInt("code", -1);
                    if (code == 0) {
                        // getInt throws if content is missing or not numeric, and that ends in the
                        // fee-failure toast below.
                        int fee = jObj.getInt("content");
                        withDraw(amount, aliId, alipayName, fee);
                    } else {
                        String msg = jObj.optString("msg", getString(R.string.plat_fee_fail));
                        Utils.showToast(WithdrawActivity.this, msg);
                    }
                } catch (JSONException e) {
                    Utils.showToast(WithdrawActivity.this, R.string.plat_fee_fail);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                Utils.showToast(WithdrawActivity.this, R.string.plat_fee_fail);
            }
        });
    }

    /**
     * Posts the withdrawal with amount and fee both in hundredths, exactly as computed and
     * received in getPlatFee.
     */
    private void withDraw(int amount, String aliId, String alipayName, int fee) {
        Map<String, String> param = new HashMap<>();
        param.put("plat_fee", String.valueOf(fee));
        param.put("amount", String.valueOf(amount));
        param.put("alipay_id", aliId);
        param.put("alipay_name", alipayName);

        NetworkRequest.getInstance().post("api/deal/withdraw", param,
                new Listener<String>() {
            @Override
            public void onResponse(String s) {
                if (TextUtils.isEmpty(s)) {
                    Utils.showToast(WithdrawActivity.this, R.string
                            .withdraw_fail);
                    return;
                }
                try {
                    JSONObject jObj = new JSONObject(s);
                    int code = jObj.optInt("code", -1);
                    if (code == 0) {
                        // The confirmed amount and fee in the reply are also in hundredths and are
                        // formatted for the success message.
                        JSONObject dataObj = jObj.getJSONObject("content");
                        int amount = dataObj.getInt("amount");
                        int fee = dataObj.getInt("plat_fee");
                        Utils.showToast(WithdrawActivity.this,
                                getString(R.string.withdraw_success,
                                        Utils.formatMoney(amount),
                                        Utils.formatMoney(fee)));
                        // Set before finish() so the result reaches the caller.
                        setResult(RESULT_WITHDRAW_OK);
                        finish();
                    } else {
                        String msg = jObj.optString("msg", getString(R.string.withdraw_fail));
                        Utils.showToast(WithdrawActivity.this, msg);
                    }
                } catch (JSONException e) {
                    Utils.showToast(WithdrawActivity.this, R.string
                            .withdraw_fail);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                Utils.showToast(WithdrawActivity.this, R.string
                        .withdraw_fail);
            }
        });
    }

    /**
     * Sends no parameters; the reply is parsed into AccountInfo and delivered to this activity as
     * both listener and error listener.
     */
    private void requestInfo() {
        NetworkRequest.getInstance().post("api/deal/accountInfo", null,
                AccountInfo.class, this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_withdraw:
                withDraw();
                break;
            case R.id.btn_all:
                // account info may not have arrived yet
                if (mInfo == null) {
                    break;
                }
                // Fills the field with the full balance and puts the cursor at the end of the
                // text.
                String s = Utils.formatMoney(mInfo.balance);
                mEditText.setText(s);
                mEditText.setSelection(s.length());
                break;

            case R.id.cb_alipay:

                // Flips the selected state, which withDraw() reads as whether the Alipay channel
                // is chosen.
                if (mAliCheck.isSelected()) {
                    mAliCheck.setSelected(false);
                } else {
                    mAliCheck.setSelected(true);
                }

            default:
                break;
        }
    }
}
