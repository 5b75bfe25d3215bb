/*
 * ButterKnife binding for BidDialog's close icon, the two price TextViews and the buy button, all
 * looked up by id in the window's decor view by default. unbind() clears target first, so a second
 * call throws, and then nulls each of the four fields.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class BidDialog_ViewBinding implements Unbinder {
    private BidDialog target;

    @UiThread
    public BidDialog_ViewBinding(BidDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BidDialog_ViewBinding(BidDialog target, View source) {
        this.target = target;

        // The close view must be an ImageView; a missing id or wrong type fails with the quoted
        // field name.
        target.mActionConfirmClose = Utils.findRequiredViewAsType(source, R.id.action_confirm_close, "field 'mActionConfirmClose'", ImageView.class);
        target.mDialogAuctionBidCurrprice = Utils.findRequiredViewAsType(source, R.id.dialog_auction_bid_currprice, "field 'mDialogAuctionBidCurrprice'", TextView.class);
        target.mDialogAuctionBidPrice = Utils.findRequiredViewAsType(source, R.id.dialog_auction_bid_price, "field 'mDialogAuctionBidPrice'", TextView.class);
        target.mDialogAuctionBuyBtn = Utils.findRequiredViewAsType(source, R.id.dialog_auction_buy_btn, "field 'mDialogAuctionBuyBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BidDialog target = this.target;
        // Guards against a double unbind, which would otherwise act on a target that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionConfirmClose = null;
        target.mDialogAuctionBidCurrprice = null;
        target.mDialogAuctionBidPrice = null;
        target.mDialogAuctionBuyBtn = null;
    }
}
