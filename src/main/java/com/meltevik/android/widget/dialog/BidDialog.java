/*
 * A bottom sheet for placing a bid that shows the current price and the price to be bid. setData
 * stores the current price and the fare, then shows both prices with two decimals. A throttled tap
 * on the buy button dismisses the sheet and passes DisplayUtils.add2Aulue(current, fare) to the
 * OnClickBidPrice callback given to the constructor. The close icon only dismisses.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import java.util.concurrent.TimeUnit;

public class BidDialog extends Dialog implements View.OnClickListener{


    @BindView(R.id.action_confirm_close)
    ImageView mActionConfirmClose;
    @BindView(R.id.dialog_auction_bid_currprice)
    TextView mDialogAuctionBidCurrprice;
    @BindView(R.id.dialog_auction_bid_price)
    TextView mDialogAuctionBidPrice;
    @BindView(R.id.dialog_auction_buy_btn)
    TextView mDialogAuctionBuyBtn;

    /**
     * Stored by setData so the buy handler recomputes the bid from the same two values that are
     * displayed.
     */
    private double mCurrentprice;
    private double mFareprice;
    public OnClickBidPrice mOnClickBidPrice;
    private Context mContext;
    public interface OnClickBidPrice{
        void setOnClickBidPrice(double price);
    }

    /**
     * The callback is stored before initListener runs, so the buy subscription can reach it.
     */
    public BidDialog(@NonNull Context context, OnClickBidPrice onClickBidPrice) {
        super(context, R.style.FullHeightDialog);
        mOnClickBidPrice = onClickBidPrice;
        mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_auction_bid);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {

    }

    public BidDialog setData(double currentprice , double fareprice){
        mCurrentprice = currentprice;
        mFareprice = fareprice;
        mDialogAuctionBidCurrprice.setText(SpanUtils.modColor(AppUtils.getString(R.string.home_pai_curprice) ," ¥" +
                String.format("%.2f" ,currentprice ), R.color.star_title));
        // The displayed bid comes from the same add2Aulue call the buy handler makes, so the shown
        // figure matches the value sent to the callback.
        mDialogAuctionBidPrice.setText(SpanUtils.modColor(AppUtils.getString(R.string.home_pai_price) ," ¥" + String.format("%.2f" , DisplayUtils.add2Aulue(currentprice,fareprice)) , R.color.star_name));
        return this;
    }

    private void initData() {

    }

    private void initListener() {
        mActionConfirmClose.setOnClickListener(this);
        // throttleFirst lets the first click through and drops the clicks in the following second,
        // so a double tap sends a single bid.
        RxView.clicks(mDialogAuctionBuyBtn).throttleFirst(1 , TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The sheet is dismissed before the callback runs, so anything the callback
                    // shows appears without this sheet on screen.
                    dismiss();
                    mOnClickBidPrice.setOnClickBidPrice(DisplayUtils.add2Aulue(mCurrentprice,mFareprice));
                });
    }

    @Override
    public void show() {
        Window win = BidDialog.this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered here; the buy button is handled by the RxView
        // subscription.
        switch (v.getId()) {
            case R.id.action_confirm_close:
                dismiss();
                break;
        }
    }
}
