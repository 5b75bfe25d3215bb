/*
 * Bottom-anchored dialog for entering a buy order. The caller passes a listener, a DefaultBean and
 * the current price through setdata, then shows the dialog. The price field and the quantity field
 * each have a text watcher that recomputes the order total label. The step buttons only write new
 * text into those fields, so totals refresh through the same watchers. The confirm button checks
 * both fields against the bean's highPrice and lowPrice, then passes the parsed price and quantity
 * to OnClickBuy, and the dialog stays open after that call.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CashierInputFilter;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.view.RippleView;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

/**
 * One instance is the click listener for the close, step and confirm views and the text watcher
 * for the quantity field; the price field gets its own anonymous watcher.
 */
public class BuyDialog
        extends Dialog
        implements View.OnClickListener, TextWatcher {

    private Context mContext;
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
    @BindView(R.id.dialog_buy_snum)
    TextView mDialogBuySnum;
    @BindView(R.id.dialog_buy_sjian)
    ImageView mDialogBuySjian;
    @BindView(R.id.dialog_buy_sjianrv)
    RippleView mDialogBuySjianrv;
    @BindView(R.id.dialog_buy_sadd)
    ImageView mDialogBuySadd;
    @BindView(R.id.dialog_buy_saddrv)
    RippleView mDialogBuySaddrv;
    @BindView(R.id.dialog_buy_sedit)
    EditText mDialogBuySedit;
    @BindView(R.id.dialog_buy_sumprice)
    TextView mDialogBuySumprice;
    @BindView(R.id.dialog_buy_btn_confirm)
    TextView mDialogBuyBtnConfirm;
    /**
     * Receives the confirmed order; it is null until setdata runs, so setdata must be called
     * before the confirm button can be pressed.
     */
    private OnClickBuy mOnClickBuy;
    /**
     * Supplies the default price and the highPrice/lowPrice bounds checked on confirm; also set by
     * setdata.
     */
    private DefaultBean mDefaultBean;


    /**
     * Order matters here: setContentView must inflate the layout before ButterKnife.bind can find
     * the views, and the views must be bound before initView and initListener use them. Tapping
     * outside the dialog dismisses it.
     */
    public BuyDialog(@NonNull Context context) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_star_buy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The price field accepts typed input only through CashierInputFilter.
        InputFilter[] filters = {new CashierInputFilter()};
        mDialogBuyEditprice.setFilters(filters);
    }

    private void initData() {

    }

    /**
     * 默认的数据
     */
    public BuyDialog setdata(OnClickBuy clickBuy, DefaultBean defaultBean, double price, String point) {
        // The confirm branch of onClick reads both stored fields, and the method returns this so
        // it can be chained with show().
        mOnClickBuy = clickBuy;
        mDefaultBean = defaultBean;
        // The first character of point picks the colour of the current-price label: a leading "-"
        // gives zhangfu_greed and anything else gives zhangfu_red. point must be non-empty,
        // because substring(0, 1) throws on an empty string.
        if (point.substring(0, 1).equals("-")){
            mDialogBuyCurrprice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
        }else {
            mDialogBuyCurrprice.setTextColor(AppUtils.getColor(R.color.zhangfu_red));
        }

        // The label shows the price with two decimals, a slash, then point unchanged; for example,
        // price 12.5 and point "+0.30" give "12.50/+0.30".
        mDialogBuyCurrprice.setText(String.format("%.2f", price) + "/" + point);
        // Locale.US keeps the decimal separator a dot, so Double.parseDouble in the watchers and
        // in onClick can read the text back. Setting this text fires the price watcher registered
        // in the constructor, which rewrites the total label.
        mDialogBuyEditprice.setText(String.format(Locale.US, "%.2f", defaultBean.price));

        // This total combines the default price with a fixed 100 through DisplayUtils.mul2Aulue
        // rather than with the quantity field. It is written after the price text so it replaces
        // whatever the price watcher has just displayed.
        double sumprice = DisplayUtils.mul2Aulue(defaultBean.price, 100);
        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", sumprice) + "元", R.color.star_name, 18));
        return this;
    }

    /**
     * Click listeners go on the ImageViews, not on their RippleView wrappers, so onClick switches
     * on the ImageView ids.
     */
    private void initListener() {
        mDialogBuyBtnConfirm.setOnClickListener(this);
        mDialogBuyClose.setOnClickListener(this);
        mDialogBuyAdd.setOnClickListener(this);
        mDialogBuyJian.setOnClickListener(this);
        mDialogBuySadd.setOnClickListener(this);
        mDialogBuySjian.setOnClickListener(this);
        mDialogBuySedit.addTextChangedListener(this);

        mDialogBuyEditprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The total is the price text and the quantity text combined through
                // DisplayUtils.mul2Aulue, shown with two decimals; if either field is empty the
                // label shows 0 instead.
                if (!TextUtils.isEmpty(charSequence)) {
                    String buySecond = mDialogBuySedit.getText().toString();
                    if (!TextUtils.isEmpty(buySecond)) {
                        double sumPrice = DisplayUtils.mul2Aulue(Double.parseDouble(charSequence.toString()),Double.parseDouble(buySecond));
                        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", sumPrice) + "元", R.color.star_name, 18));
                    } else {
                        mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", "0" + "元", R.color.star_name, 18));
                    }
                } else {
                    mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", "0" + "元", R.color.star_name, 18));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 判断购买数量
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A leading zero clears the field. The setText("") call re-enters this method with empty
        // text, which shows a total of 0, and the return skips parsing the discarded text; for
        // example, typing "0" or "05" leaves the field blank.
        if (!TextUtils.isEmpty(charSequence)) {
          if(charSequence.toString().substring(0,1).equals("0")){
              mDialogBuySedit.setText("");
              return;
          }
            // This uses the same total formula as the price watcher, so the label is right
            // whichever field changed last.
            String buyprice = mDialogBuyEditprice.getText().toString();
            if (!TextUtils.isEmpty(buyprice)) {
                double sumPrice = DisplayUtils.mul2Aulue(Double.parseDouble(charSequence.toString()), Double.parseDouble(buyprice));
                mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", String.format("%.2f", sumPrice) + "元", R.color.star_name, 18));
            } else {
                mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", "0" + "元", R.color.star_name, 18));
            }
        } else {
            mDialogBuySumprice.setText(SpanUtils.modColorAndSize("订单金额: ", "0" + "元", R.color.star_name, 18));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void show() {
        // The window attributes are edited in place before super.show() attaches the window. As a
        // result the dialog spans the full width, wraps its content height, sits at the bottom and
        // uses the DialogBottomToTop animation.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Every step branch treats an empty field as 0 and writes its result with setText, so the
        // matching watcher recomputes the total.
        switch (view.getId()) {
            case R.id.dialog_buy_close://关闭
                dismiss();
                break;
            case R.id.dialog_buy_jian://价格减
                String pricejian = mDialogBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(pricejian)) {
                    pricejian = "0";
                }
                // Values below 0.02 snap to 0.01, so 0.01 is the lowest price this button
                // produces. An empty field or 0.01 both become 0.01, while larger values go
                // through DisplayUtils.sub2Aulue with 0.01.
                if (Double.parseDouble(pricejian) < 0.02) {
                    pricejian = "0.01";
                    mDialogBuyEditprice.setText(pricejian);
                } else {
                    double jianvalue = DisplayUtils.sub2Aulue(Double.parseDouble(pricejian), 0.01);
                    mDialogBuyEditprice.setText(String.format(Locale.US, "%.2f", jianvalue));
                }
                break;
            case R.id.dialog_buy_add://价格加
                String priceadd = mDialogBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(priceadd)) {
                    priceadd = "0";
                }
                // The result of DisplayUtils.add2Aulue is written with two decimals in Locale.US
                // so later parses still accept it.
                double addvalue = DisplayUtils.add2Aulue(Double.parseDouble(priceadd), 0.01);
                mDialogBuyEditprice.setText(String.format(Locale.US, "%.2f", addvalue));
                break;
            case R.id.dialog_buy_sjian://数量减
                String pricesjian = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(pricesjian)) {
                    pricesjian = "0";
                }
                // Quantity moves in steps of 10 with a floor of 10: an empty field, 5 or 15 all
                // become 10, while 30 becomes 20.
                if (Integer.parseInt(pricesjian) < 20) {
                    pricesjian = "10";
                    mDialogBuySedit.setText(pricesjian);
                } else {
                    mDialogBuySedit.setText(String.valueOf(Integer.parseInt(pricesjian) - 10));
                }
                break;
            case R.id.dialog_buy_sadd://数量加
                String pricesadd = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(pricesadd)) {
                    pricesadd = "0";
                }
                // Adds 10 with no upper limit; an empty field becomes 10 and 30 becomes 40.
                mDialogBuySedit.setText(String.valueOf(Integer.parseInt(pricesadd) + 10));
                break;
            case R.id.dialog_buy_btn_confirm://确定按钮
                // Emptiness is checked before any parsing, so an empty field produces a toast
                // rather than a NumberFormatException.
                String price = mDialogBuyEditprice.getText().toString().trim();
                String second = mDialogBuySedit.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    Toasty.normal(AppUtils.getAppContext(), "买入价格不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(second)) {
                    Toasty.normal(AppUtils.getAppContext(), "买入数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both bounds are inclusive. With highPrice 5.0 and lowPrice 4.0, prices of 4.00
                // and 5.00 pass, while 5.01 or 3.99 show a toast and stop.
                if (mDefaultBean.highPrice < Double.parseDouble(price)) {
                    Toasty.normal(AppUtils.getAppContext(), "买入价格不能高于" + mDefaultBean.highPrice, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDefaultBean.lowPrice > Double.parseDouble(price)) {
                    Toasty.normal(AppUtils.getAppContext(), "买入价格不能低于" + mDefaultBean.lowPrice, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener receives the parsed values only after every check passes. The
                // dialog is not dismissed here, so closing it is left to the listener or the close
                // button.
                mOnClickBuy.setOnClickBuy(Double.parseDouble(price), Integer.parseInt(second));
                break;
            default:
                break;
        }

    }

    /**
     * Callback for a validated order, receiving the price as typed in the price field and the
     * quantity as an int.
     */
    public interface OnClickBuy {
        //购买点击
        void setOnClickBuy(double price, int number);
    }


}
