/*
 * Runs a bottom-anchored order form for buying or selling one star's seconds, which are traded in
 * units of 10 seconds (called hands here). The constructor picks buy or sell mode, works out how
 * many hands are available, fills the price header and preset count buttons, locks the price
 * during the issue period, and requests account info whose response fills the balance line. Every
 * edit of the price or count field recomputes the order total through change(); the stepper and
 * preset buttons only rewrite those fields. Confirming validates the input and then either posts a
 * sell order or hands a buy over to BuyConfirmDialog, closing this dialog.
 */
package com.meltevik.android.stars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;
import com.meltevik.android.user.AccountInfo;
import com.meltevik.android.user.UserInfo;
import com.meltevik.android.utils.ErrorListener;
import com.meltevik.android.utils.Listener;
import com.meltevik.android.utils.NetworkRequest;
import com.meltevik.android.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeDialog extends Dialog implements View.OnClickListener, Listener<AccountInfo>,
        ErrorListener, TextWatcher {

    /**
     * Any type other than TYPE_BUY is treated as a sell everywhere in this class.
     */
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SOLD = 0;

    /**
     * Passed on unchanged to BuyConfirmDialog and not used here otherwise.
     */
    private Activity mActivity;
    /**
     * Account data from the accountInfo request. It stays null until a non-null response arrives,
     * and buyIn will not continue while it is null.
     */
    private UserInfo mUserInfo;

    private EditText mEditPrice;
    private EditText mEditCount;
    private TextView mAmountText;

    private StarDetail mStarInfo;
    /**
     * Maximum hands (10-second units) the user can trade in this mode; the preset buttons divide
     * it.
     */
    private int mHands;
    private int mType;
    /**
     * True while a buy falls within the issue window. It freezes the price field and the price
     * steppers, and makes buyIn require at least 6 hands.
     */
    private boolean mInIssue;

    public TradeDialog(final Context context, final Activity activity, final int type, final StarDetail info) {
        super(context, R.style.FullHeightDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_trade);
        mActivity = activity;
        mStarInfo = info;
        mType = type;
        if (type == TYPE_BUY) {
            // Buy mode offers the star's listed seconds as hands. For example, 95 seconds gives 9
            // hands, because integer division drops the remainder.
            mHands = info.seconds / 10;
        } else {
            // Sell mode offers only unlocked holdings. For example, 125 seconds held with 20
            // locked gives (125 - 20) / 10 = 10 hands; with no holding record mHands stays 0.
            final HoldSeconds hold = info.my_hold;
            if (hold != null)
                mHands = (hold.hold_seconds - hold.lock_seconds) / 10;
        }

        final TextView priceLabel = findViewById(R.id.price);
        int amountChange = mStarInfo.updown_amount;
        // The percent field is divided by 100 before display: 250 formats as "2.50", and 300
        // formats as "3.00", which the check below trims to "3".
        String percentString = String.format("%.2f", mStarInfo.updown_percent / 100.0f);
        if (percentString.endsWith(".00")) {
            percentString = percentString.substring(0, percentString.lastIndexOf("."));
        }
        // Colour and sign follow the amount change, not the percent. A negative percent already
        // carries its own minus sign from the format, and a zero change shows green with no plus.
        if (amountChange > 0) {
            priceLabel.setTextColor(0xffd33b3b);
            percentString = "+" + percentString + "%";
        } else {
            priceLabel.setTextColor(0xff2e9e46);
            percentString = percentString + "%";
        }
        priceLabel.setText(String.format("%s(%s)", Utils.formatMoney(mStarInfo.currentPrice), percentString));

        final LinearLayout layout = findViewById(R.id.values_layout);
        final String[] values = context.getResources().getStringArray(R.array.sale_values);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(Utils.dp2px(context, 54), -1);
        llp.rightMargin = Utils.dp2px(context, 10);
        // Each preset button stores its index as a plain view tag. onClick treats any tagged view
        // as a preset and passes that index to setCount, so the other buttons must stay untagged.
        for (int i = 0; i < values.length; i++) {
            final TextView v = Utils.getTextView(context, values[i], type == TYPE_BUY ? 0xff5783e7 : 0xfff5a623, 12.0f);
            v.setGravity(Gravity.CENTER);
            v.setTag(i);
            v.setOnClickListener(this);
            v.setBackgroundResource(R.drawable.btn_value_bkg);
            layout.addView(v, llp);
        }

        mAmountText = findViewById(R.id.amount_text);
        // The total starts at 0.00 and is rewritten by change() whenever either edit field
        // changes.
        mAmountText.setText(getContext().getString(R.string.order_price, "0.00"));

        mEditPrice = findViewById(R.id.edit_price);
        mEditPrice.addTextChangedListener(this);
        mEditCount = findViewById(R.id.edit_count);
        mEditCount.addTextChangedListener(this);

        findViewById(R.id.btn_close).setOnClickListener(this);
        ImageButton button = findViewById(R.id.price_up);
        button.setImageResource(type == TYPE_BUY ? R.drawable.icon_up01 : R.drawable.icon_up02);
        button.setOnClickListener(this);
        button = findViewById(R.id.price_down);
        button.setImageResource(type == TYPE_BUY ? R.drawable.icon_down01 : R.drawable.icon_down02);
        button.setOnClickListener(this);
        button = findViewById(R.id.count_up);
        button.setImageResource(type == TYPE_BUY ? R.drawable.icon_up01 : R.drawable.icon_up02);
        button.setOnClickListener(this);
        button = findViewById(R.id.count_down);
        button.setImageResource(type == TYPE_BUY ? R.drawable.icon_down01 : R.drawable.icon_down02);
        button.setOnClickListener(this);
        final TextView textButton = findViewById(R.id.btn_confirm);
        textButton.setText(type == TYPE_BUY ? R.string.buy_now : R.string.sold_now);
        textButton.setBackgroundResource(type == TYPE_BUY ? R.drawable.btn_blue_bkg : R.drawable.btn_sell_bkg);
        textButton.setOnClickListener(this);

        // Both issue timestamps are parsed with this pattern, and a string that fails to parse
        // leaves its bound at 0. A bad end time therefore keeps the dialog out of issue mode,
        // while a bad start time alone leaves the end time to decide.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String startString = info.issue_begin;
        final String endString = info.issue_end;
        long start = 0;
        try {
            start = sdf.parse(startString).getTime();
        } catch (ParseException e) {
            // ignored.
        }
        long end = 0;
        try {
            end = sdf.parse(endString).getTime();
        } catch (ParseException e) {
            // ignored.
        }
        final long now = System.currentTimeMillis();
        // During the issue window a buy must use the current price, so the field is filled and
        // disabled. This setText already triggers change(), which shows 0.00 until a count is
        // entered.
        if (now >= start && now <= end && type == TYPE_BUY) {
            mEditPrice.setText(Utils.formatMoney(info.currentPrice));
            mEditPrice.setEnabled(false);
            mInIssue = true;
        }
        // The dialog itself is both the success and the error listener; the result only fills the
        // balance line and mUserInfo.
        NetworkRequest.getInstance().post("api/deal/accountInfo", null,
                AccountInfo.class, this, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputes the total on every keystroke in either field, since both fields share this
        // watcher.
        change();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }

    private void change() {
        final String priceString = mEditPrice.getText().toString();
        final String countString = mEditCount.getText().toString();
        String amount = "0.00";
        if (!TextUtils.isEmpty(priceString) && !TextUtils.isEmpty(countString)) {
            float price = 0;
            try {
                price = Float.parseFloat(priceString);
            } catch (NumberFormatException e) {
                // ignored
            }
            int count = 0;
            try {
                count = Integer.parseInt(countString);
            } catch (NumberFormatException e) {
                // ignored
            }
            // The total is hands times 10 seconds times the per-second price; for example, price
            // 1.5 and count 3 give 3 * 1.5 * 10 = 45.00. A field that fails to parse counts as 0.
            amount = String.format("%.2f", count * price * 10);
        }
        mAmountText.setText(getContext().getString(R.string.order_price, amount));
    }

    @Override
    public void onResponse(final AccountInfo response) {
        if (response == null)
            return;
        mUserInfo = response.content;
        if (mUserInfo == null)
            return;
        ((TextView) findViewById(R.id.remain_text))
                .setText(getContext().getString(R.string.remain, Utils.formatMoney(mUserInfo.balance)));
    }

    /**
     * Failures are ignored, which leaves mUserInfo null; buyIn then resends the request when the
     * user confirms.
     */
    @Override
    public void onErrorResponse(final String e) {
        // no-op
    }

    @Override
    public void show() {
        // The window attributes are set before super.show(), so the dialog opens full width, sized
        // to its content and pinned to the bottom of the screen.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Tagged views are the preset buttons, so they are handled before the id switch.
        final Object obj = v.getTag();
        if (obj != null) {
            setCount((Integer) obj);
            return;
        }
        String numString;
        float price;
        int count;
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.price_up:
                // The price steppers do nothing while the issue price is locked.
                if (!mInIssue) {
                    numString = mEditPrice.getText().toString();
                    if (TextUtils.isEmpty(numString)) {
                        // An empty or unparsable price counts as 0, so the first press gives
                        // "1.0". String.valueOf on a float always shows a decimal part; for
                        // example, 2.5 becomes "3.5".
                        price = 0.0f;
                    } else {
                        try {
                            price = Float.parseFloat(numString);
                        } catch (NumberFormatException e) {
                            price = 0.0f;
                        }
                    }
                    numString = String.valueOf(price + 1);
                    mEditPrice.setText(numString);
                    mEditPrice.setSelection(numString.length());
                }
                break;
            case R.id.price_down:
                if (!mInIssue) {
                    numString = mEditPrice.getText().toString();
                    if (TextUtils.isEmpty(numString))
                        break;
                    try {
                        price = Float.parseFloat(numString);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // The price is lowered only when it is at least 1, so 0.5 stays unchanged
                    // rather than going negative.
                    if (Float.compare(price, 0) > 0 && !(price - 1.0f < 0)) {
                        numString = String.valueOf(price - 1);
                        mEditPrice.setText(numString);
                        mEditPrice.setSelection(numString.length());
                    }
                }
                break;
            case R.id.count_up:
                numString = mEditCount.getText().toString();
                if (TextUtils.isEmpty(numString)) {
                    count = 0;
                } else {
                    count = Integer.parseInt(numString);
                }
                numString = String.valueOf(count + 1);
                mEditCount.setText(numString);
                mEditCount.setSelection(numString.length());
                break;
            case R.id.count_down:
                numString = mEditCount.getText().toString();
                if (TextUtils.isEmpty(numString))
                    break;
                count = Integer.parseInt(numString);
                // The count is lowered only when it is 1 or more, so it never goes below 0.
                if (count != 0 && count - 1 >= 0) {
                    numString = String.valueOf(count - 1);
                    mEditCount.setText(numString);
                    mEditCount.setSelection(numString.length());
                }
                break;
            case R.id.btn_confirm:
                if (mType == TYPE_BUY) {
                    buyIn();
                } else {
                    soldOut();
                }
                break;
        }
    }

    /**
     * Maps a preset index to a share of mHands using integer division: 0 gives all, 1 half, 2 a
     * third, and any other index a quarter. For example, 10 hands give 10, 5, 3 and 2.
     */
    private void setCount(final int label) {
        int count;
        if (label == 0) {
            count = mHands;
        } else if (label == 1) {
            count = mHands / 2;
        } else if (label == 2) {
            count = mHands / 3;
        } else {
            count = mHands / 4;
        }
        String numString = String.valueOf(count);
        mEditCount.setText(numString);
        mEditCount.setSelection(numString.length());
    }

    /**
     * The checks run in this order: empty price, empty count, unparsable price, zero price, zero
     * count, unparsable count. Each failure shows its own toast and leaves the dialog open.
     */
    private void soldOut() {
        final Context ctx = getContext();
        final String priceString = mEditPrice.getText().toString();
        if (TextUtils.isEmpty(priceString)) {
            Utils.showToast(ctx, R.string.sold_out_price);
            return;
        }
        final String countString = mEditCount.getText().toString();
        if (TextUtils.isEmpty(countString)) {
            Utils.showToast(ctx, R.string.sold_out_count);
            return;
        }

        // The price is compared by value; the count is an exact text comparison, so only the
        // literal "0" count is rejected here.
        final float priceValue;
        try {
            priceValue = Float.parseFloat(priceString);
        } catch (NumberFormatException e) {
            Utils.showToast(ctx, R.string.sold_out_price);
            return;
        }
        if (priceValue == 0) {
            Utils.showToast(ctx, R.string.sold_out_price1);
            return;
        }
        if (countString.equals("0")) {
            Utils.showToast(ctx, R.string.sold_out_count1);
            return;
        }
        // The price is sent in hundredths, rounded, so 12.34 becomes 1234. The count is sent as
        // seconds, so 3 hands become 30.
        final int price = Math.round(priceValue * 100);
        final int seconds;
        try {
            seconds = Integer.parseInt(countString) * 10;
        } catch (NumberFormatException e) {
            Utils.showToast(ctx, R.string.sold_out_count);
            return;
        }

        final Map<String, String> params = new HashMap<>();
        params.put("starId", mStarInfo.id);
        params.put("price", "" + price);
        params.put("seconds", "" + seconds);
        // Every outcome below closes the dialog. A code of 0 toasts success, and any other code,
        // including a missing one read as -1, toasts the server's msg text. An empty body,
        // unparsable JSON or a request error toasts sold_fail.
        NetworkRequest.getInstance().post("api/deal/sell", params, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    showError(R.string.sold_fail);
                } else {
                    try {
                        final JSONObject jObj = new JSONObject(response);
                        final int code = jObj.optInt("code", -1);
                        if (code == 0) {
                            showError(R.string.submit_success);
                        } else {
                            Utils.showToast(ctx, jObj.optString("msg"));
                            dismiss();
                        }
                    } catch (JSONException e) {
                        showError(R.string.sold_fail);
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String e) {
                showError(R.string.sold_fail);
            }
        });
    }

    /**
     * Shows the given string resource as a toast and closes the dialog.
     */
    private void showError(final int id) {
        Utils.showToast(getContext(), id);
        dismiss();
    }

    /**
     * Runs the same input checks as soldOut, with buy messages. It then requires at least 6 hands
     * during the issue window, a network connection and loaded account info before opening
     * BuyConfirmDialog.
     */
    private void buyIn() {
        final Context ctx = getContext();
        final String priceString = mEditPrice.getText().toString();
        if (TextUtils.isEmpty(priceString)) {
            Utils.showToast(ctx, R.string.buy_in_price);
            return;
        }
        final String countString = mEditCount.getText().toString();
        if (TextUtils.isEmpty(countString)) {
            Utils.showToast(ctx, R.string.buy_in_count);
            return;
        }

        final float priceValue;
        try {
            priceValue = Float.parseFloat(priceString);
        } catch (NumberFormatException e) {
            Utils.showToast(ctx, R.string.buy_in_price);
            return;
        }
        if (priceValue == 0) {
            Utils.showToast(ctx, R.string.buy_in_price1);
            return;
        }
        if (countString.equals("0")) {
            Utils.showToast(ctx, R.string.buy_in_count1);
            return;
        }

        final int count;
        try {
            count = Integer.parseInt(countString);
        } catch (NumberFormatException e) {
            Utils.showToast(ctx, R.string.buy_in_count);
            return;
        }
        if (mInIssue && count < 6) {
            Utils.showToast(ctx, R.string.issue_time_seconds);
            return;
        }

        if (!Utils.isNetworkConnected(getContext())) {
            Utils.showToast(getContext(), R.string.no_network2);
            return;
        }
        // Without account data there is no balance to pass on. The request is therefore sent again
        // and this confirm ends with the no_network2 toast; a later confirm can go through once
        // the response has arrived.
        if (mUserInfo == null) {
            NetworkRequest.getInstance().post("api/deal/accountInfo", null,
                    AccountInfo.class, this, this);
            Utils.showToast(ctx, R.string.no_network2);
            return;
        }
        // This dialog closes right after the confirmation dialog opens, so the order continues
        // there with the balance, price and count checked above.
        final BuyConfirmDialog dialog = new BuyConfirmDialog(ctx, mActivity, mStarInfo, mUserInfo.balance,
                priceValue, count);
        dialog.show();
        dismiss();
    }
}
