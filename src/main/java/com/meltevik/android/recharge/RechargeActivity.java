/*
 * Lets the user top up their balance. onCreate shows the balance fetched from
 * api/deal/accountInfo, the amount grid of ChargeAmountLayout and two channel toggles. The
 * recharge button checks the amount and the channel, posts the amount in hundredths with the
 * channel to api/deal/recharge, and hands the returned charge string to Pingpp.createPayment. The
 * payment result returns through onActivityResult: success sets RESULT_PAY_OK and closes the
 * screen, and other outcomes show a toast.
 */
package com.meltevik.android.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.pingplusplus.android.Pingpp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener, Listener<String>, ErrorListener {

    /**
     * Result code handed back to the starting activity after a successful payment.
     */
    public static final int RESULT_PAY_OK = 345;

    private TextView mAliCheck;
    private TextView mWeChatCheck;

    private ChargeAmountLayout mAmountLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle(R.string.recharge);
        // The protocol name is wrapped in a font tag before it goes into charge_tip, and
        // Html.fromHtml renders that part in colour; tapping anywhere on the label opens the rules
        // page.
        String text = getString(R.string.charge_tip, "<font color='#5783E7'>" + getString(R.string.charge_protocol) + "</font>");
        TextView textView = (TextView) findViewById(R.id.protocol);
        textView.setText(Html.fromHtml(text));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeActivity.this, WebViewActivity.class);
                // Relative path handed to WebViewActivity together with a title.
                intent.putExtra("url", "html/doc/recharge.html");
                intent.putExtra("title", getString(R.string.recharge_rules));
                startActivity(intent);
            }
        });
        mAmountLayout = (ChargeAmountLayout) findViewById(R.id.amount_layout);

        mAliCheck = (TextView) findViewById(R.id.cb_alipay);
        mWeChatCheck = (TextView) findViewById(R.id.cb_wechat);

        // Neither channel starts selected, so recharge refuses to post until the user picks one.
        mAliCheck.setSelected(false);
        mWeChatCheck.setSelected(false);

        mAliCheck.setOnClickListener(this);
        mWeChatCheck.setOnClickListener(this);

        findViewById(R.id.btn_recharge).setOnClickListener(this);

        requestAmount();
    }

    private void requestAmount() {
        // Null params post no fields, and failures are ignored, which leaves the balance label as
        // laid out.
        NetworkRequest.getInstance().post("api/deal/accountInfo", null, AccountInfo.class, new Listener<AccountInfo>() {
            @Override
            public void onResponse(AccountInfo response) {
                if (response != null) {
                    UserInfo info = response.content;
                    if (info != null) {
                        TextView balance = (TextView) findViewById(R.id.amount);
                        balance.setText(Utils.formatMoney(info.balance));
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is inspected; any other result code shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                * "success" - payment succeed
                *
                "fail"    - payment failed
                "cancel"  - user canceld
                "invalid" - payment plugin not installed
               */
                if (result.equals("success")) {
                    Utils.showToast(this, R.string.pay_success);
                    setResult(RESULT_PAY_OK);
                    finish();
                } else {
                    // Each known failure string gets its own toast, and any other value falls back
                    // to pay_fail_unknown.
                    if (result.equals("fail")) {
                        Utils.showToast(this, R.string.pay_fail);
                    } else if (result.equals("cancel")) {
                        Utils.showToast(this, R.string.pay_cancel);
                    } else if (result.equals("invalid")) {
                        Utils.showToast(this, R.string.pay_not_install);
                    } else {
                        Utils.showToast(this, R.string.pay_fail_unknown);
                    }
                }
            }
        }
    }

    private void recharge() {
        int amount = mAmountLayout.getAmount();
        // A value of 0 means no preset was tapped and no amount was typed, since
        // ChargeAmountLayout starts at 0.
        if (amount == 0) {
            Utils.showToast(this, R.string.amount_null);
            return;
        }
        if (!mAliCheck.isSelected() && !mWeChatCheck.isSelected()) {
            Utils.showToast(this, R.string.select_pay_tip);
            return;
        }

        // The channel defaults to alipay; onClick keeps at most one toggle selected, so the WeChat
        // check alone decides.
        String channel = "alipay";
        if (mWeChatCheck.isSelected()) {
            channel = "wx";
        }

        Map<String, String> params = new HashMap<>();
        params.put("pay_channel", channel);
        // The amount is sent as whole hundredths, so a typed 12.5 is posted as 1250.
        params.put("amount", String.valueOf(amount));

        NetworkRequest.getInstance().post("api/deal/recharge", params, this, this);
    }

    @Override
    public void onResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            Utils.showToast(this, R.string.recharge_fail);
            return;
        }
        try {
            JSONObject jObj = new JSONObject(response);
            // A missing code defaults to -1 and is treated as a failure.
            int code = jObj.optInt("code", -1);
            if (code == 0) {
                // getJSONObject throws when content is missing, which lands in the catch; a
                // content without pingxx_charge_str does nothing.
                JSONObject dataObj = jObj.getJSONObject("content");
                if (dataObj.has("pingxx_charge_str")) {
                    String charge = dataObj.getString("pingxx_charge_str");
                    Pingpp.createPayment(this, charge);
                }
            } else {
                // Shows the server's msg when present, and recharge_fail otherwise.
                Utils.showToast(this, jObj.optString("msg", getString(R.string.recharge_fail)));
            }
        } catch (JSONException e) {
            Utils.showToast(this, R.string.recharge_fail);
        }

    }

    @Override
    public void onErrorResponse(String e) {
        Utils.showToast(this, R.string.recharge_fail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_alipay:
                // Tapping the selected channel unselects it, and tapping the other selects it and
                // unselects its partner, so at most one channel is ever selected.
                if (mAliCheck.isSelected()) {
                    mAliCheck.setSelected(false);
                } else {
                    mAliCheck.setSelected(true);
                    mWeChatCheck.setSelected(false);
                }
                break;
            case R.id.cb_wechat:
                if (!mWeChatCheck.isSelected()) {
                    mWeChatCheck.setSelected(true);
                    mAliCheck.setSelected(false);
                } else {
                    mWeChatCheck.setSelected(false);
                }
                break;
            case R.id.btn_recharge:
                recharge();
                break;
        }
    }
}
