/*
 * Shows a bottom-anchored sell order form with a price field, a quantity field, step buttons for
 * each, a live order total and a confirm button. The constructor inflates the layout, binds the
 * views and wires the listeners. setdata must then be called before confirm is pressed, because it
 * supplies the LoginBean price limits, the held count and the OnClickSell callback. Every change
 * to either field, whether typed or stepped, reaches a TextWatcher that multiplies price by
 * quantity and rewrites the total. Confirm checks both fields against the limits and passes the
 * parsed values to the callback.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CashierInputFilter;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.view.RippleView;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Acts as its own click listener for the close, step and confirm buttons and as the TextWatcher
 * for the quantity field; the price field gets a separate anonymous watcher.
 */
public class MakeOverDialog extends Dialog implements View.OnClickListener,TextWatcher {

    @BindView(R.id.dialog_buy_close)
    ImageView mDialogBuyClose;
    @BindView(R.id.dialog_buy_currprice)
    TextView mDialogBuyCurrprice;
    @BindView(R.id.dialog_buy_num)
    TextView mDialogBuyNum;
    @BindView(R.id.dialog_buy_jian)
    ImageView mDialogBuyJian;
    @BindView(R.id.dialog_buy_jianrv)
    RippleView mDialogBuyJianrv;
    @BindView(R.id.dialog_buy_add)
    ImageView mDialogBuyAdd;
    @BindView(R.id.dialog_buy_addrv)
    RippleView mDialogBuyAddrv;
    @BindView(R.id.dialog_buy_editprice)
    EditText mDialogBuyEditprice;
    @BindView(R.id.dialog_buy_sjian)
    ImageView mDialogBuySjian;
    @BindView(R.id.dialog_buy_snum)
    TextView mDialogBuySnum;
    @BindView(R.id.dialog_buy_sjianrv)
    RippleView mDialogBuySjianrv;
    @BindView(R.id.dialog_buy_sadd)
    ImageView mDialogBuySadd;
    @BindView(R.id.dialog_buy_saddrv)
    RippleView mDialogBuySaddrv;
    @BindView(R.id.dialog_buy_sedit)
    EditText mDialogBuySedit;
    @BindView(R.id.dialog_zhuan_time)
    TextView mDialogZhuanTime;
    @BindView(R.id.dialog_buy_sumprice)
    TextView mDialogBuySumprice;
    @BindView(R.id.dialog_buy_btn_confirm)
    TextView mDialogBuyBtnConfirm;
    private BigDecimal mBigDecimal;
    /**
     * Supplies the high and low price limits checked on confirm; it is null until setdata runs.
     */
    private LoginBean mLoginBean;
    /**
     * Receives the validated price and quantity; set by setdata.
     */
    private OnClickSell mOnClickSell;
    /**
     * Upper bound for the quantity on confirm, and also shown in the held label.
     */
    private int mHoldSecond;
    private Context mContext;

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the ids resolve, and
     * bind must come before initView and initListener, which use the bound fields. Tapping outside
     * the dialog dismisses it.
     */
    public MakeOverDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_makeover);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Only the price field gets CashierInputFilter; the quantity field takes input unfiltered.
        InputFilter[] filters = {new CashierInputFilter()};
        mDialogBuyEditprice.setFilters(filters);
    }

    private void initData() {
    }

    /**
     * Fills the dialog for one offer and returns this for chaining. The first character of rate
     * picks the current-price color: zhangfu_greed when it is "-", zhangfu_red otherwise. Setting
     * the price text fires the price watcher, and setting the quantity to "100" fires the quantity
     * watcher; both rewrite the total before the explicit write below.
     */
    public MakeOverDialog setdata(OnClickSell clickBuy, LoginBean userMakeOverBean, double v, String rate, int holdSecond) {
        mLoginBean = userMakeOverBean;
        mHoldSecond = holdSecond;
        this.mOnClickSell = clickBuy;
        if (rate.substring(0, 1).equals("-")) {
            mDialogBuyCurrprice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
        } else {
            mDialogBuyCurrprice.setTextColor(AppUtils.getColor(R.color.zhangfu_red));
        }
        // Locale.US keeps the decimal point as ".", so the watchers and the step buttons can read
        // the text back with Double.parseDouble; for example 1.456 becomes "1.46".
        String defaultPrice = String.format(Locale.US, "%.2f", userMakeOverBean.getSellDefaultPrice());
        mDialogBuyEditprice.setText(defaultPrice);
        mDialogBuyCurrprice.setText(String.format("%.2f", v) + "/" + rate);
        mDialogBuySedit.setText("100");
        mDialogZhuanTime.setText("持有数量: "+holdSecond+"秒");
        // The total is written again from the default price rounded to two places times the preset
        // quantity 100, e.g. 1.5 gives "150.00元".
        double v1 = DisplayUtils.mul2Aulue(Double.parseDouble(defaultPrice), 100);
        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", v1) + "元", R.color.star_name, 18));
        return this;
    }

    private void initListener() {
        mDialogBuyBtnConfirm.setOnClickListener(this);
        mDialogBuyClose.setOnClickListener(this);
        mDialogBuyAdd.setOnClickListener(this);
        mDialogBuyJian.setOnClickListener(this);
        mDialogBuySadd.setOnClickListener(this);
        mDialogBuySjian.setOnClickListener(this);
        // Quantity edits go to this class's own onTextChanged.
        mDialogBuySedit.addTextChangedListener(this);
        // Mirrors the quantity watcher from the price side: the total is price times quantity, or
        // 0 when either field is empty.
        mDialogBuyEditprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)){
                    String s1 = mDialogBuySedit.getText().toString();
                    if (!TextUtils.isEmpty(s1)){
                        // For example, price 1.25 and quantity 100 give 125.00 through mul2Aulue.
                        double v = DisplayUtils.mul2Aulue(Double.parseDouble(s.toString()), Double.parseDouble(s1));
                        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", v)+"元", R.color.star_name, 18));
                    }else {
                        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", 0 + "元", R.color.star_name, 18));
                    }
                }else {
                    mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", 0 + "元", R.color.star_name, 18));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Recomputes the total on every quantity change. A leading "0" is rejected by clearing the
     * field, so typing "0" or pasting "05" empties it. That clear fires this method again with
     * empty text, which sets the total to 0.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)){
            if (s.toString().substring(0,1).equals("0")){
                mDialogBuySedit.setText("");
                return;
            }
            String s1 = mDialogBuyEditprice.getText().toString();
            if (!TextUtils.isEmpty(s1)){
                double v = DisplayUtils.mul2Aulue(Double.parseDouble(s.toString()), Double.parseDouble(s1));
                mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", v)+"元", R.color.star_name, 18));
            }else {
                mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", 0 + "元", R.color.star_name, 18));
            }
        }else {
            mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", 0 + "元", R.color.star_name, 18));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Makes the dialog full width and content height, pinned to the bottom with the slide
     * animation. The window attributes are edited before super.show() so the first display already
     * uses them.
     */
    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    /**
     * Dispatches on view id. Price steps by 0.01 and quantity by 10, and each step writes back to
     * its field so the watchers update the total.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_buy_close:
                dismiss();
                break;
            case R.id.dialog_buy_jian:
                String pricejian = mDialogBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(pricejian)) {
                    pricejian = "0";
                }
                // Price never steps below 0.01. Any value under 0.02, including an empty field
                // read as 0, becomes 0.01; 0.05 becomes 0.04.
                if (Double.parseDouble(pricejian) < 0.02) {
                    mDialogBuyEditprice.setText("0.01");
                }else {
                    double jianvalue = DisplayUtils.sub2Aulue(Double.parseDouble(pricejian), 0.01);
                    mDialogBuyEditprice.setText(String.format(Locale.US, "%.2f",jianvalue));
                }
                break;
            case R.id.dialog_buy_add:
                String priceadd = mDialogBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(priceadd)) {
                    priceadd = "0";
                }
                // An empty field is read as 0, so the first tap gives 0.01.
                double addvalue = DisplayUtils.add2Aulue(Double.parseDouble(priceadd), 0.01);
                mDialogBuyEditprice.setText(String.format(Locale.US, "%.2f",addvalue));
                break;
            case R.id.dialog_buy_sjian:
                String pricesjian = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(pricesjian)) {
                    pricesjian = "0";
                }
                // Quantity floors at 10: 15 becomes 10, 25 becomes 15, and an empty field becomes
                // 10.
                if (Integer.parseInt(pricesjian) < 20) {
                    mDialogBuySedit.setText("10");
                }else {
                    mDialogBuySedit.setText(String.valueOf(Integer.parseInt(pricesjian) - 10));
                }
                break;
            case R.id.dialog_buy_sadd:
                String pricesadd = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(pricesadd)) {
                    pricesadd = "0";
                }
                // An empty field is read as 0, so the first tap gives 10.
                mDialogBuySedit.setText(String.valueOf(Integer.parseInt(pricesadd) + 10));
                break;
            // Checks run in this order, and the first failure shows a toast: empty price, empty
            // quantity, price above getHighPrice, price below getLowPrice, quantity above
            // mHoldSecond. With limits 1.00 to 2.00, for example, a price of 2.01 is rejected. On
            // success only the callback runs; this method does not dismiss the dialog.
            case R.id.dialog_buy_btn_confirm:
                String price = mDialogBuyEditprice.getText().toString().trim();
                String second = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    Toasty.normal(AppUtils.getAppContext(), "价格不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(second)) {
                    Toasty.normal(AppUtils.getAppContext(), "数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }else if (mLoginBean.getHighPrice()<Double.parseDouble(price)){
                    Toasty.normal(AppUtils.getAppContext(), "卖出价格不能高于"+mLoginBean.getHighPrice(), Toast.LENGTH_SHORT).show();
                }else if (mLoginBean.getLowPrice()>Double.parseDouble(price)){
                    Toasty.normal(AppUtils.getAppContext(), "卖出价格不能低于"+mLoginBean.getLowPrice(), Toast.LENGTH_SHORT).show();
                }else if (Integer.parseInt(second)>mHoldSecond){
                    Toasty.normal(AppUtils.getAppContext(), "持有时间不足", Toast.LENGTH_SHORT).show();
                }else {
                    mOnClickSell.setOnClickSell(Double.parseDouble(price), Integer.parseInt(second));
                }
                break;
        }
    }

    /**
     * Callback for a confirmed sell, where v is the price and text is the quantity.
     */
    public interface OnClickSell {
        void setOnClickSell(double v, int text);
    }
}
