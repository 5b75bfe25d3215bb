/*
 * Asks the user to pay an auction deposit from a bottom sheet that shows the deposit and the
 * account balance. setData stores both amounts and picks the confirm label: recharge when the
 * deposit exceeds the balance, pay otherwise. Tapping confirm repeats that comparison, then either
 * opens MineRechargeActivity or calls OnClickPayDeposit, and dismisses in both cases. The
 * agreement line carries two tappable spans, each opening WebViewActivity with a page path.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import java.util.concurrent.TimeUnit;

public class PayDepositDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.auction_confirm_close)
    ImageView mAuctionConfirmClose;
    @BindView(R.id.dialog_auction_money)
    TextView mDialogAuctionMoney;
    @BindView(R.id.dialog_auction_yue)
    TextView mDialogAuctionYue;
    @BindView(R.id.dialog_auction_xieyi)
    TextView mDialogAuctionXieyi;
    @BindView(R.id.dialog_auction_pay_btnconfirm)
    TextView mDialogAuctionPayBtnconfirm;
    /**
     * The deposit and balance stored by setData. Both stay 0 if it is never called, which sends
     * confirm down the pay branch.
     */
    private double mEnsure;
    private double mBalance;
    private Context mContext;
    public OnClickPayDeposit mOnClickPayDeposit;

    /**
     * Layout comes first, then binding, then initView, whose span text needs the bound agreement
     * field.
     */
    public PayDepositDialog(@NonNull Context context, OnClickPayDeposit onClickPayDeposit) {
        super(context, R.style.FullHeightDialog);
        this.mOnClickPayDeposit = onClickPayDeposit;
        this.mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_auction_pay_deposit);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * LinkMovementMethod lets the ClickableSpans receive taps; without it the text would only look
     * styled.
     */
    private void initView() {
        mDialogAuctionXieyi.setText(getClickableSpan());
        mDialogAuctionXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns this for chaining. With ensure 50 and balance 30.5, the button shows the recharge
     * string and the balance line reads " ¥30.50" followed by a txtred note. With balance 80, the
     * button shows the pay string and there is no note.
     */
    public PayDepositDialog setData(double ensure, double balance) {
        mEnsure = ensure;
        mBalance = balance;
        mDialogAuctionMoney.setText(SpanUtils.modColor(AppUtils.getString(R.string.dia_auction_ens_money), " ¥" + String.format("%.2f", ensure), R.color.star_name));
        if (ensure>balance){
            mDialogAuctionPayBtnconfirm.setText(R.string.dia_auction_rechar);
            mDialogAuctionYue.setText(TextUtils.concat(SpanUtils.modColor(AppUtils.getString(R.string.dia_auction_ens_blan), " ¥" + String.format("%.2f", balance)
                    , R.color.star_title), SpanUtils.modColor("", " 余额不足", R.color.txtred)));
        }else {
            mDialogAuctionPayBtnconfirm.setText(R.string.dia_auction_now_pay);
            mDialogAuctionYue.setText(SpanUtils.modColor(AppUtils.getString(R.string.dia_auction_ens_blan), " ¥" + String.format("%.2f", balance)
                    , R.color.star_title));
        }
        return this;
    }

    /**
     * Joins agree_with, pai_protocol and pai_rule_protocol, and places each span at the first
     * indexOf match of its piece. Pieces of lengths 5, 4 and 6, for example, give spans over [5,9)
     * and [9,15). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edge out of that span.
     */
    private SpannableString getClickableSpan() {
        String string = AppUtils.getString(R.string.agree_with);
        String title = AppUtils.getString(R.string.pai_protocol);
        String url = AppUtils.getString(R.string.pai_rule_protocol);
        SpannableString spannableString = new SpannableString(string + title + url);
        int start = spannableString.toString().indexOf(title);
        int end = spannableString.toString().indexOf(url);
        spannableString.setSpan(new riskClick(), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new dutyClick(), end, end + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Opens /auction_rule.html in WebViewActivity; the url extra is passed as a path.
     */
    private class riskClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", "/auction_rule.html");
            mContext.startActivity(intent);
        }

        /**
         * super applies the default link look; the color is then replaced with xiyi and the
         * underline is removed.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(AppUtils.getColor(R.color.xiyi));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as riskClick, but opens /ensure_rule.html.
     */
    private class dutyClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", "/ensure_rule.html");
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(AppUtils.getColor(R.color.xiyi));
            ds.setUnderlineText(false);
        }
    }

    private void initData() {
    }

    private void initListener() {
        mAuctionConfirmClose.setOnClickListener(this);
        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // cannot start two recharges or two payments. Both branches then dismiss the dialog.
        RxView.clicks(mDialogAuctionPayBtnconfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (mEnsure > mBalance) {
                mContext.startActivity(new Intent(mContext, MineRechargeActivity.class));
            } else {
                mOnClickPayDeposit.setOnClickPayDeposit();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the default display's width in pixels, so the sheet spans the screen.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    /**
     * Only the close icon is registered with this listener; confirm is handled by the RxView
     * subscription.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auction_confirm_close:
                dismiss();
                break;
        }
    }


    /**
     * Called when the balance covers the deposit and confirm is tapped.
     */
    public interface OnClickPayDeposit {
        void setOnClickPayDeposit();
    }
}
