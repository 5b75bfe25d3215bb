/*
 * Shows a full-width dialog anchored to the bottom of the screen where the user reviews a purchase
 * of a number of seconds at a per-second price before confirming it. The constructor inflates the
 * layout, binds views with ButterKnife and wires the click handlers. setData then fills the labels
 * from a ZipShengouBuyBean, compares the total with the account balance and switches the confirm
 * button to recharge mode when the balance is short. Confirming passes that mode and the order
 * fields to the btnConfirmSgOnclick callback, so setData must run before the dialog can be
 * confirmed.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import java.util.concurrent.TimeUnit;

public class ShengouConfirmBuyDialog extends Dialog implements View.OnClickListener {
    private btnConfirmSgOnclick mSgOnclick;
    /**
     * Set true by setData when the total exceeds the balance; passed as the first argument of
     * btnConfirmBuyClick.
     */
    private boolean isRechager = false;//是否充值
    private ZipShengouBuyBean mShengouBuyBean;

    private Context mContext;

    public ShengouConfirmBuyDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_shengou_confirm_buy);
        // Binding must come before initListener and setData, which dereference the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
    }

    private void initData() {
    }


    /**
     * Returns this for chaining, e.g. new ShengouConfirmBuyDialog(ctx).setData(listener,
     * bean).show().
     */
    public ShengouConfirmBuyDialog setData(btnConfirmSgOnclick listen, ZipShengouBuyBean buyBean) {
        this.mShengouBuyBean = buyBean;
        this.mSgOnclick = listen;
        mDialogShengouBuycomfirmName.setText(SpanUtils.modColor("姓名: ", buyBean.name, R.color.star_title));
        mDialogShengouBuycomfirmCode.setText(SpanUtils.modColor("代码: ", buyBean.starCode, R.color.star_title));
        mDialogShengouBuycomfirmPrice.setText(SpanUtils.modColor("价格: ", buyBean.price
                + "元/秒", R.color.star_title));
        mDialogShengouBuycomfirmSencond.setText(SpanUtils.modColor("秒数: ", "" + buyBean.seconds, R.color.star_title));
        //总价：
        double sum = DisplayUtils.mul2Aulue(buyBean.seconds, Double.parseDouble(buyBean.price));
        // price is held as a string and parsed with Double.parseDouble, which throws for null or
        // non-numeric text; the total is shown with two decimals, e.g. 25.0 appears as 25.00元.
        mDialogShengouBuycomfirmSumprice.setText(SpanUtils.modColor("总价: ", String.format("%.2f", sum) + "元", R.color.txtred));
        //平台服务费
        double platfree = 0.00;
        //用户余额
        mDialogShengouBuycomfirmBalance.setText(SpanUtils.modColor("账户余额: ",
                String.format("%.2f", buyBean.blanceAmount) + "元", R.color.star_title));
        //判断用户余额是否足够
        if (DisplayUtils.add2Aulue(sum, platfree) > buyBean.blanceAmount) {
            // The comparison is strict, so a total exactly equal to the balance still counts as
            // enough. If add2Aulue yields 25.00 against a balance of 20.00, the dialog enters
            // recharge mode: the shortfall notice becomes visible and the button text changes.
            isRechager = true;//余额不足
            mDialogShengouBuycomfirmNobalance.setVisibility(View.VISIBLE);
            mDialogShengouBuyBuycomfirmBtnconfirm.setText("立即充值");
        }
        return this;
    }

    @BindView(R.id.dialog_shengou_buycomfirm_name)
    TextView mDialogShengouBuycomfirmName;
    @BindView(R.id.dialog_shengou_buycomfirm_code)
    TextView mDialogShengouBuycomfirmCode;
    @BindView(R.id.dialog_shengou_buycomfirm_price)
    TextView mDialogShengouBuycomfirmPrice;
    @BindView(R.id.dialog_shengou_buycomfirm_sencond)
    TextView mDialogShengouBuycomfirmSencond;
    @BindView(R.id.dialog_shengou_buycomfirm_sumprice)
    TextView mDialogShengouBuycomfirmSumprice;
    @BindView(R.id.dialog_shengou_buycomfirm_balance)
    TextView mDialogShengouBuycomfirmBalance;
    @BindView(R.id.dialog_shengou_buycomfirm_platfree)
    TextView mDialogShengouBuycomfirmPlatfree;
    @BindView(R.id.dialog_shengou_buycomfirm_nobalance)
    TextView mDialogShengouBuycomfirmNobalance;
    @BindView(R.id.shengou_confirm_close)
    ImageView mShengouConfirmClose;
    @BindView(R.id.dialog_shengou_buy_buycomfirm_btnconfirm)
    TextView mDialogShengouBuyBuycomfirmBtnconfirm;
    @BindView(R.id.btn_agreement)
    TextView mBtnAgreement;
    @BindView(R.id.check_box)
    TextView mCheckBox;
    @BindView(R.id.agree_label)
    TextView mAgreeLabel;
    @BindView(R.id.risk_label)
    TextView mRiskLabel;

    private void initListener() {
        mDialogShengouBuyBuycomfirmBtnconfirm.setOnClickListener(this);
        mShengouConfirmClose.setOnClickListener(this);
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens WebViewActivity only once.
        RxView.clicks(mRiskLabel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // Only a site-relative path is passed under the url extra.
                    intent.putExtra("url", "/agreement_risk.html");
                    mContext.startActivity(intent);
                });

        RxView.clicks(mBtnAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", "/agreement_responsible.html");
                    mContext.startActivity(intent);
                });
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width, wrap-content height and bottom gravity stretch the dialog across the
        // bottom edge. They are set on the attributes object before super.show() displays the
        // window, together with the bottom-to-top animation.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_shengou_buy_buycomfirm_btnconfirm:
                // mSgOnclick and mShengouBuyBean are assigned only in setData, so clicking confirm
                // without a prior setData throws NullPointerException.
                mSgOnclick.btnConfirmBuyClick(isRechager, mShengouBuyBean.starCode,
                        mShengouBuyBean.seconds, mShengouBuyBean.price);
                dismiss();
            case R.id.shengou_confirm_close:
                dismiss();
                break;
        }
    }

    /**
     * Receives the recharge flag plus the star code, seconds and price string exactly as stored in
     * the bean.
     */
    public interface btnConfirmSgOnclick {
        /**
         * 跳到充值、购买
         */
        void btnConfirmBuyClick(boolean isRecharage, String starCode, int sumtime, String price);
    }
}
