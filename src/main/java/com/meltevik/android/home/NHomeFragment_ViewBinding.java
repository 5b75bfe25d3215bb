/*
 * Wires a NHomeFragment's view fields to the views in its inflated layout and later releases them.
 * The constructor looks up each of sixteen ids under the given root and stores the cast view
 * straight into the fragment's field. unbind reverses this by nulling every one of those fields
 * and dropping its own reference, so it can succeed only once per binding. Both run on the UI
 * thread, and the fragment fields must stay non-private for these direct assignments.
 */
package com.meltevik.android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class NHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which also marks the bindings as already
     * released.
     */
    private NHomeFragment target;

    @UiThread
    public NHomeFragment_ViewBinding(NHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class, and it uses the quoted field description in that error message, so a layout
        // mismatch surfaces here at bind time rather than as a later null.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.home_rell = Utils.findRequiredViewAsType(source, R.id.home_rell, "field 'home_rell'", RelativeLayout.class);
        target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
        target.starTitle = Utils.findRequiredViewAsType(source, R.id.star_title, "field 'starTitle'", TextView.class);
        target.starMore = Utils.findRequiredViewAsType(source, R.id.star_more, "field 'starMore'", TextView.class);
        target.starRecyclerview = Utils.findRequiredViewAsType(source, R.id.star_recyclerview, "field 'starRecyclerview'", RecyclerView.class);
        target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
        target.actionMore = Utils.findRequiredViewAsType(source, R.id.action_more, "field 'actionMore'", TextView.class);
        target.actionRecyclerview = Utils.findRequiredViewAsType(source, R.id.action_recyclerview, "field 'actionRecyclerview'", RecyclerView.class);
        target.informationTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", TextView.class);
        target.informationMore = Utils.findRequiredViewAsType(source, R.id.information_more, "field 'informationMore'", TextView.class);
        target.mInformationRecyc = Utils.findRequiredViewAsType(source, R.id.information_recyc, "field 'mInformationRecyc'", RecyclerView.class);
        target.mAuctionTitle = Utils.findRequiredViewAsType(source, R.id.auction_title, "field 'mAuctionTitle'", TextView.class);
        target.mAuctionMore = Utils.findRequiredViewAsType(source, R.id.auction_more, "field 'mAuctionMore'", TextView.class);
        target.mAuctionRecyclerview = Utils.findRequiredViewAsType(source, R.id.auction_recyclerview, "field 'mAuctionRecyclerview'", RecyclerView.class);
        target.mNhomeSearchTitle = Utils.findRequiredViewAsType(source, R.id.nhome_search_title, "field 'mNhomeSearchTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NHomeFragment target = this.target;
        // A second unbind call fails fast because the first one already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without keeping those
        // views reachable.
        target.mRefreshLayout = null;
        target.home_rell = null;
        target.mHomeMess = null;
        target.starTitle = null;
        target.starMore = null;
        target.starRecyclerview = null;
        target.actionTitle = null;
        target.actionMore = null;
        target.actionRecyclerview = null;
        target.informationTitle = null;
        target.informationMore = null;
        target.mInformationRecyc = null;
        target.mAuctionTitle = null;
        target.mAuctionMore = null;
        target.mAuctionRecyclerview = null;
        target.mNhomeSearchTitle = null;
    }
}
