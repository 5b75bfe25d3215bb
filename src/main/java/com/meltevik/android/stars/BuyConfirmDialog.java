/*
 * Presents a purchase of a star's seconds and, on confirm, runs a two-step flow: a POST for the
 * platform fee on the total, then, on success, closing itself and opening PayConfirmDialog with
 * the star id, total, balance, fee, count and price. The total is computed once in the constructor
 * and reused for the displayed line, the fee request and the payment dialog, so all three agree. A
 * failed fee request leaves this dialog open with a toast so confirm can be pressed again; cancel
 * just closes it.
 */
package com.meltevik.android.stars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.meltevik.android.R;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the buy order (star, price, seconds, total). Confirm asks the server for the platform fee
 * and then hands over to PayConfirmDialog, which splits and pays the total.
 */
public class BuyConfirmDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private StarDetail mStar;
    private int mBalance;
    private float mPrice;
    private int mCount;
    /**
     * In hundredths: price per second in hundredths (rounded, as PayConfirmDialog sends it)
     * times count hands of 10 seconds. 1.5 yuan and 3 hands give 4500.
     */
    private int mTotalPrice;

    public BuyConfirmDialog(Context context, Activity activity, StarDetail star, int balance,
                            float price, int count) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        mActivity = activity;
        mStar = star;
        mBalance = balance;
        mPrice = price;
        mCount = count;
        // Rounding to whole hundredths happens before multiplying: a price of 1.234 becomes 123,
        // and 2 hands give 123 * 2 * 10 = 2460 rather than 2468.
        mTotalPrice = Math.round(price * 100) * count * 10;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = Utils.dp2px(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(Utils.getTextView(context, R.string.buy_confirm_title, 0xff333333, 16f));
        addLine(layout, star.name + "(" + star.code + ")");
        // The price line shows the float to two decimals, so 1.234 appears as 1.23, matching the
        // rounded value used for the total.
        addLine(layout, context.getString(R.string.buy_confirm_price, String.format("%.2f", price)));
        // count is in hands of 10 seconds, so 3 shows as 30 seconds.
        addLine(layout, context.getString(R.string.buy_confirm_seconds, count * 10));
        // formatMoney takes hundredths, as mTotalPrice is stored.
        addLine(layout, context.getString(R.string.pay_total, Utils.formatMoney(mTotalPrice)));

        Utils.addCancelConfirm(layout, pad, this);
        setContentView(layout);
    }

    /**
     * Each detail row wraps its text and sits 10 dp below the previous one.
     */
    private void addLine(LinearLayout layout, String text) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = Utils.dp2px(getContext(), 10);
        layout.addView(Utils.getTextView(getContext(), text, 0xff666666, 14f), lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Confirm does not close the dialog here; it only closes once the fee arrives in
            // pay(), so the user can retry after a failure.
            getPlatFee();
        } else {
            dismiss();
        }
    }

    /**
     * Same request as the withdraw fee, with fee_type "buy" and the total in hundredths. On code 0
     * the int content is the fee and the payment dialog opens; otherwise this dialog stays.
     */
    private void getPlatFee() {
        Map<String, String> param = new HashMap<>();
        param.put("fee_type", "buy");
        param.put("amount", String.valueOf(mTotalPrice));
        NetworkRequest.getInstance().post("api/deal/getPlatformFee", param, new Listener<String>() {
            @Override
            public void onResponse(String s) {
                // An empty body is treated like a network failure.
                if (TextUtils.isEmpty(s)) {
                    Utils.showToast(getContext(), R.string.plat_fee_fail);
                    return;
                }
                try {
                    JSONObject jObj = new JSONObject(s);
                    // A missing code reads as -1 and so counts as failure.
                    if (jObj.optInt("code", -1) == 0) {
                        // getInt throws if content is absent or not numeric, which lands in the
                        // catch below with the generic failure toast.
                        pay(jObj.getInt("content"));
                    } else {
                        // The server's msg is shown when present, else the generic failure text.
                        Utils.showToast(getContext(),
                                jObj.optString("msg", getContext().getString(R.string.plat_fee_fail)));
                    }
                } catch (JSONException e) {
                    Utils.showToast(getContext(), R.string.plat_fee_fail);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                // Transport errors get the same generic toast; the error string is not shown.
                Utils.showToast(getContext(), R.string.plat_fee_fail);
            }
        });
    }

    private void pay(int fee) {
        // This dialog closes before the payment dialog opens, so only one of them is on screen.
        dismiss();
        new PayConfirmDialog(getContext(), mActivity, mStar.id, mTotalPrice, mBalance, fee, mCount,
                mPrice).show();
    }

    @Override
    public void show() {
        // Window attributes are changed before super.show() so the first layout uses them.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 70% of the screen width, centred, like the other confirmation dialogs.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        super.show();
    }
}
