/*
 * Shows a bottom-sheet confirmation for buying a star's seconds and splits the total between
 * account balance, a coupon and an external payment channel. The constructor fetches usable
 * coupons and fills the price labels. initPriceLabel recomputes those labels whenever the coupon
 * changes, and it also picks the default channel. Confirming runs pay(), which either asks for the
 * pay password through PasswordInputDialog, whose onPasswordInput callback posts the order, or
 * posts an all-external order directly. Every order goes to api/deal/buy, and each result is shown
 * by rewriting the confirm button text, which onClick later reads to decide whether a tap pays or
 * closes.
 */
package com.meltevik.android.stars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.meltevik.android.Config;
import com.meltevik.android.R;
import com.meltevik.android.coupon.Coupon;
import com.meltevik.android.user.ReviseActivity;
import com.meltevik.android.user.UserInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;
import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayConfirmDialog extends Dialog implements View.OnClickListener,
        PayChannelDialog.OnPayTypeSelectListener, PasswordInputDialog.OnPasswordInputListener,
        Listener<String>, ErrorListener, CouponSelectDialog.OnCouponSelectListener {
    private TextView mPayText;
    private TextView mCouponText;
    private TextView mButton;
    /**
     * Channel key, one of "balance", "wx" or "alipay" as mapped in onPayTypeSelect; initPriceLabel
     * overwrites it on every recompute, so choosing a coupon replaces an earlier channel choice.
     */
    private String mPayType = "balance";
    /**
     * Amounts are integers in hundredths of the displayed unit; for example, 1050 is shown as
     * ￥10.50 by the constructor's format.
     */
    private int mTotalPrice;
    private int mBalance;
    /**
     * Only forwarded to PasswordInputDialog.
     */
    private int mFee;
    /**
     * Multiplied by 10 to form the order's "amount" parameter.
     */
    private int mCount;
    /**
     * Unit price, sent as Math.round(mPrice * 100).
     */
    private float mPrice;
    private String mStarId;
    private Activity mActivity;

    private List<Coupon> mCouponList = new ArrayList<>();
    /**
     * 0 means no coupon is applied; it is set together with mCouponId, either by the first fetched
     * coupon or by couponSelected.
     */
    private int mCouponAmount = 0;
    private String mCouponId;

    public PayConfirmDialog(Context context, Activity activity, String starId,
                            int totalPrice, int balance, int fee, int count, float price) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay_confirm);
        mStarId = starId;
        mTotalPrice = totalPrice;
        mBalance = balance;
        mFee = fee;
        mCount = count;
        mPrice = price;
        mActivity = activity;

        mCouponText = (TextView) findViewById(R.id.coupon_price);
        TextView totalText = (TextView) findViewById(R.id.total_price);
        totalText.setText(String.format("￥%.2f", totalPrice / 100f));

        findViewById(R.id.coupon_layout).setOnClickListener(this);
        findViewById(R.id.pay_channel_layout).setOnClickListener(this);
        mPayText = (TextView) findViewById(R.id.pay_type);

        mButton = (TextView) findViewById(R.id.btn_confirm);
        mButton.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        // The coupon request is issued before the labels are first filled, so initPriceLabel first
        // runs with mCouponAmount 0; the coupon callback runs it again once a coupon is applied.
        getCoupon();
        initPriceLabel(totalPrice, balance);

    }

    /**
     * Takes the coupon off totalPrice, lets the balance cover as much of the rest as it can,
     * updates the balance deduction label and the button, and selects the default channel.
     * Example: total 1000, coupon 200 and balance 300 give a 300 deduction, 500 left over, channel
     * alipay and a button showing 5.00. With a balance of 900, the deduction is 800, the channel
     * is balance and the button shows 8.00.
     */
    private void initPriceLabel(int totalPrice, int balance) {
        int payBalance;
        int needPay;
        if (mCouponAmount + balance >= totalPrice) {
            payBalance = totalPrice - mCouponAmount;
            needPay = 0;
            onPayTypeSelect("balance");
        } else {
            payBalance = balance;
            needPay = totalPrice - balance - mCouponAmount;
            onPayTypeSelect("alipay");
        }
        TextView balanceLabel = (TextView) findViewById(R.id.balance_label);
        balanceLabel.setText("-￥" + Utils.formatMoney(payBalance));

        Float price;
        // When the balance suffices, the button shows the whole post-coupon amount; otherwise it
        // shows only the part left for the external channel.
        if (mCouponAmount + balance >= totalPrice) {
            price = (totalPrice - mCouponAmount) / 100f;
        } else {
            price = needPay / 100f;
        }
        mButton.setText(getContext().getString(R.string.confirm_pay, String.format("%.2f", price)));
    }

    /**
     * Requests coupons usable on a buy of mTotalPrice. On code 0 the list is cached for
     * CouponSelectDialog and the first coupon is applied automatically.
     */
    private void getCoupon() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "buy");
        params.put("amount", String.valueOf(mTotalPrice));
        NetworkRequest.getInstance().post("api/coupon/useq", params, CouponListDoc.class,
                new Listener<CouponListDoc>() {
                    @Override
                    public void onResponse(CouponListDoc response) {
                        // A null response, like a network error, shows no_coupons and drops the
                        // arrow icon; a non-zero code shows the server's msg instead.
                        if (response == null) {
                            mCouponText.setText(R.string.no_coupons);
                            mCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        } else if (response.code == 0) {
                            List<Coupon> coupons = response.items;
                            mCouponList.clear();
                            if (coupons != null) {
                                mCouponList.addAll(coupons);
                            }
                            String price = "";
                            int amount = 0;
                            String coupon_id = "";
                            // An empty list leaves mCouponAmount, mCouponId and the coupon label
                            // as they were.
                            if (coupons != null && coupons.size() > 0) {
                                Coupon coupon = coupons.get(0);
                                amount = coupon.amount;
                                coupon_id = coupon.id;
                                price = coupon.name;
                                mCouponAmount = amount;
                                mCouponId = coupon_id;
                                mCouponText.setText(price);
                                mCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                                        .icon_mes_more, 0);
                                initPriceLabel(mTotalPrice, mBalance);
                            }
                        } else {
                            mCouponText.setText(response.msg);
                            mCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(String e) {
                        mCouponText.setText(R.string.no_coupons);
                        mCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                });
    }

    @Override
    public void couponSelected(Coupon coupon) {
        mCouponAmount = coupon.amount;
        mCouponId = coupon.id;
        mCouponText.setText(coupon.name);
        mCouponText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_mes_more, 0);
        initPriceLabel(mTotalPrice, mBalance);
    }

    /**
     * Handles the balance-only order posted from onPasswordInput. Success turns the button into
     * pay_finished, so the next confirm tap dismisses the dialog. A body that isn't JSON only
     * shows a toast and leaves the button at paying.
     */
    @Override
    public void onResponse(String response) {
        //普通付款
        if (TextUtils.isEmpty(response)) {
            mButton.setText(R.string.buy_fail);
        } else {
            try {
                JSONObject jObj = new JSONObject(response);
                int code = jObj.optInt("code", -1);
                if (code == 0) {
                    mButton.setText(R.string.pay_finished);
                } else {
                    // Falls back to buy_fail when the response carries no msg.
                    String text = jObj.optString("msg", getContext().getString(R.string.buy_fail));
                    mButton.setText(text);
                }
            } catch (JSONException e) {
                Utils.showToast(getContext(), R.string.buy_fail);
            }
        }
    }

    @Override
    public void onErrorResponse(String e) {
        mButton.setText(R.string.buy_fail);
    }

    @Override
    public void onPasswordInput(String passwd, boolean payWithThird) {
        mButton.setText(R.string.paying);
        Map<String, String> params = new HashMap<>();
        params.put("starId", mStarId);
        params.put("amount", String.valueOf(mCount * 10));
        // Rounded to whole hundredths, so 2.1 becomes 210.
        params.put("price", String.valueOf(Math.round(mPrice * 100)));
        params.put("payPasswd", passwd);
        if (payWithThird) {
            params.put("balancePay", String.valueOf(mBalance));
            params.put("payChannel", mPayType);
            if (mCouponAmount > 0) {
                params.put("couponAmount", String.valueOf(mCouponAmount));
                params.put("couponId", mCouponId);
                params.put("amountPay", String.valueOf(mTotalPrice - mBalance - mCouponAmount));
            } else {
                params.put("amountPay", String.valueOf(mTotalPrice - mBalance));
            }
            payWithThirdParty(params);
        } else {
            if (mCouponAmount > 0) {
                params.put("couponAmount", String.valueOf(mCouponAmount));
                params.put("couponId", mCouponId);
                params.put("balancePay", String.valueOf(mTotalPrice - mCouponAmount));
            } else {
                params.put("balancePay", String.valueOf(mTotalPrice));
            }
            NetworkRequest.getInstance().post("api/deal/buy", params, this, this);
        }
    }

    @Override
    public void onPayTypeSelect(String type) {
        mPayType = type;
        String[] channels = getContext().getResources().getStringArray(R.array.pay_channel);
        String text = "";
        int icon = 0;
        if (mPayType.equals("balance")) {
            text = channels[1];
            icon = R.drawable.icon_balance;
        }
        if (mPayType.equals("wx")) {
            text = channels[2];
            icon = R.drawable.icon_weixin;
        }
        if (mPayType.equals("alipay")) {
            text = channels[0];
            icon = R.drawable.icon_zhifubao;
        }
        mPayText.setText(text);
        mPayText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, R.drawable.icon_mes_more, 0);
    }

    /**
     * Balance plus coupon covering the total leads to the password and a balance-only order. A
     * zero balance sends the order straight to the external channel with no password, and a
     * partial balance needs the password before a mixed order. Because initPriceLabel sets
     * "alipay" whenever the total is not covered, "balance" in these last two routes can only come
     * from a PayChannelDialog choice.
     */
    private void pay() {
        if (mBalance + mCouponAmount >= mTotalPrice) {
            showPayPassword(false);
        } else {
            if (mBalance == 0) {
                //全部使用第三方支付
                if (mPayType.equals("balance")) {
                    Utils.showToast(getContext(), R.string.balance_not_enough);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("starId", mStarId);
                    params.put("amount", String.valueOf(mCount * 10));
                    params.put("price", String.valueOf(Math.round(mPrice * 100)));
                    params.put("payChannel", mPayType);
                    // The password is sent empty because this route skips PasswordInputDialog.
                    params.put("payPasswd", "");
                    if (mCouponAmount > 0) {
                        params.put("couponAmount", String.valueOf(mCouponAmount));
                        params.put("couponId", mCouponId);
                        params.put("amountPay", String.valueOf(mTotalPrice - mCouponAmount));
                    } else {
                        params.put("amountPay", String.valueOf(mTotalPrice));
                    }
                    payWithThirdParty(params);
                }
            } else {
                if (mPayType.equals("balance")) {
                    Utils.showToast(getContext(), R.string.balance_not_enough);
                } else {
                    showPayPassword(true);
                }
            }
        }
    }

    /**
     * With isSetPayPwd 0, this opens ReviseActivity with revise_type 3 so a password can be set,
     * and the payment stops; the user must tap confirm again afterwards. Otherwise the password
     * dialog reports back through onPasswordInput with the same payWithThird flag.
     */
    private void showPayPassword(boolean payWithThird) {
        //输入支付密码
        Context ctx = getContext();
        UserInfo info = Config.getUserInfo(ctx);
        int hasPwd = info.isSetPayPwd;
        if (hasPwd == 0) {
            Intent intent = new Intent(ctx, ReviseActivity.class);
            intent.putExtra("revise_type", 3);
            intent.putExtra("title", ctx.getString(R.string.pay_pwd_set2));
            ctx.startActivity(intent);
        } else {
            PasswordInputDialog dialog = new PasswordInputDialog(getContext(), mFee, mTotalPrice, this, payWithThird);
            dialog.show();
        }
    }

    /**
     * On code 0 the content's pingxx_charge_str is handed to Pingpp.createPayment along with the
     * host Activity. If that key is absent the button stays at paying. A missing content object
     * throws JSONException and shows buy_fail.
     */
    private void payWithThirdParty(Map<String, String> params) {
        mButton.setText(R.string.paying);
        NetworkRequest.getInstance().post("api/deal/buy", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    mButton.setText(R.string.buy_fail);
                } else {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        int code = jObj.optInt("code", -1);
                        if (code == 0) {
                            JSONObject dataObj = jObj.getJSONObject("content");
                            if (dataObj.has("pingxx_charge_str")) {
                                String charge = dataObj.getString("pingxx_charge_str");
                                Pingpp.createPayment(mActivity, charge);
                            }
                        } else {
                            String text = jObj.optString("msg", getContext().getString(R.string.buy_fail));
                            mButton.setText(text);
                        }
                    } catch (JSONException e) {
                        mButton.setText(R.string.buy_fail);
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                mButton.setText(R.string.buy_fail);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The button text doubles as state. A tap pays only while the text still starts
                // with confirm_pay_prefix; after any result text such as paying, finished, a
                // failure or a server msg, a tap closes the dialog.
                String text = mButton.getText().toString();
                if (text.startsWith(getContext().getString(R.string.confirm_pay_prefix))) {
                    pay();
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.coupon_layout:
                showCouponDialog();
                break;
            case R.id.pay_channel_layout:
                // The channel picker opens only when the balance alone is below the total; the
                // coupon is not counted here.
                if (mBalance < mTotalPrice) {
                    PayChannelDialog dialog = new PayChannelDialog(getContext(), PayConfirmDialog.this);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Depends on the list filled by getCoupon; until that list has items, a tap only shows a
     * toast.
     */
    private void showCouponDialog() {
        if (mCouponList.size() > 0) {
            CouponSelectDialog dialog = new CouponSelectDialog(getContext(), this, mCouponList);
            dialog.show();
        } else {
            Utils.showToast(getContext(), R.string.no_coupon);
        }
    }

    @Override
    public void show() {
        // The attributes are set before super.show so the dialog opens full-width at the bottom of
        // the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        super.show();
    }
}
