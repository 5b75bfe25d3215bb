/*
 * Connects an auction detail activity to its layout: the constructor looks up each view by
 * resource ID and stores it in a matching field of the activity, and unbind() later clears each of
 * those fields. The one-argument constructor passes the window's decor view to the two-argument
 * one as the root to search, so binding has to happen after the activity's content view is set or
 * the lookups fail. The only state kept is the target, set at construction and cleared by the
 * first unbind, which makes any second unbind throw. The activity's fields are written directly
 * from this class, so they cannot be private.
 */
package com.meltevik.android.ui.auction.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltevik.android.R;
import com.meltevik.android.widget.view.AuctionNoScrollViewPager;
import com.meltevik.android.widget.view.RushBuyCountDownTimerView;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps the returned instance and calls unbind()
 * once when the views are no longer needed.
 */
public class AuctionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AuctionDetailActivity target;

  /**
   * Binds against the whole window: getDecorView() returns the window's root view, so each ID
   * looked up below must exist in the layout the activity has set by the time this runs.
   */
  @UiThread
  public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used directly when the views should be found under some other root; source must contain every
   * ID listed below.
   */
  @UiThread
  public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class; the quoted
    // string names the field in the exception ButterKnife throws when the ID is missing or the
    // view has another type, so one absent or mistyped view aborts the constructor with the
    // earlier fields already assigned.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mAuctionDetailBanner = Utils.findRequiredViewAsType(source, R.id.auction_detail_image, "field 'mAuctionDetailBanner'", ImageView.class);
    target.mAuctionDetailTitle = Utils.findRequiredViewAsType(source, R.id.auction_detail_title, "field 'mAuctionDetailTitle'", TextView.class);
    target.mAuctionDetailCurrent = Utils.findRequiredViewAsType(source, R.id.auction_detail_current, "field 'mAuctionDetailCurrent'", TextView.class);
    // A custom countdown widget; the cast to RushBuyCountDownTimerView means the layout must
    // declare that class or a subclass at this ID.
    target.mAuctionDetailDown = Utils.findRequiredViewAsType(source, R.id.auction_detail_down, "field 'mAuctionDetailDown'", RushBuyCountDownTimerView.class);
    target.mAuctionDetailStartPrice = Utils.findRequiredViewAsType(source, R.id.auction_detail_start_price, "field 'mAuctionDetailStartPrice'", TextView.class);
    target.mAuctionDetailBaozhengMoney = Utils.findRequiredViewAsType(source, R.id.auction_detail_baozheng_money, "field 'mAuctionDetailBaozhengMoney'", TextView.class);
    target.mAuctionDetailAddmoney = Utils.findRequiredViewAsType(source, R.id.auction_detail_addmoney, "field 'mAuctionDetailAddmoney'", TextView.class);
    target.mAuctionDetailPainum = Utils.findRequiredViewAsType(source, R.id.auction_detail_painum, "field 'mAuctionDetailPainum'", TextView.class);
    target.mAuctionDetailPaiAll = Utils.findRequiredViewAsType(source, R.id.auction_detail_pai_all, "field 'mAuctionDetailPaiAll'", TextView.class);
    // Three parallel groups follow, one to three, each with an image, a name and a price view;
    // their row containers are looked up further down, and lookup order only affects which missing
    // ID is reported first.
    target.mAuctionDetailJiluLl = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_ll, "field 'mAuctionDetailJiluLl'", LinearLayout.class);
    target.mAuctionDetailJiluOne = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_one, "field 'mAuctionDetailJiluOne'", ImageView.class);
    target.mAuctionDetailNameOne = Utils.findRequiredViewAsType(source, R.id.auction_detail_name_one, "field 'mAuctionDetailNameOne'", TextView.class);
    target.mAuctionDetailPriceOne = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_one, "field 'mAuctionDetailPriceOne'", TextView.class);
    target.mAuctionDetailJiluTwo = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_two, "field 'mAuctionDetailJiluTwo'", ImageView.class);
    target.mAuctionDetailNameTwo = Utils.findRequiredViewAsType(source, R.id.auction_detail_name_two, "field 'mAuctionDetailNameTwo'", TextView.class);
    target.mAuctionDetailPriceTwo = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_two, "field 'mAuctionDetailPriceTwo'", TextView.class);
    target.mAuctionDetailJiluThree = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_three, "field 'mAuctionDetailJiluThree'", ImageView.class);
    target.mAuctionDetailNameThree = Utils.findRequiredViewAsType(source, R.id.auction_detail_name_three, "field 'mAuctionDetailNameThree'", TextView.class);
    target.mAuctionDetailPriceThree = Utils.findRequiredViewAsType(source, R.id.auction_detail_price_three, "field 'mAuctionDetailPriceThree'", TextView.class);
    target.mAuctionDetailStl = Utils.findRequiredViewAsType(source, R.id.auction_detail_stl, "field 'mAuctionDetailStl'", SlidingTabLayout.class);
    // Cast to the app's own AuctionNoScrollViewPager, so a layout that declares a plain pager at
    // this ID fails here.
    target.mAuctionDetailViewpage = Utils.findRequiredViewAsType(source, R.id.auction_detail_viewpage, "field 'mAuctionDetailViewpage'", AuctionNoScrollViewPager.class);
    target.mActAuctionDetaileZixun = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_zixun, "field 'mActAuctionDetaileZixun'", TextView.class);
    target.mActAuctionDetaileEnsureprice = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_ensureprice, "field 'mActAuctionDetaileEnsureprice'", TextView.class);
    target.mActAuctionDetaileAdd = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_add, "field 'mActAuctionDetaileAdd'", TextView.class);
    target.mAuctionDetailJiluRlOne = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_rl_one, "field 'mAuctionDetailJiluRlOne'", RelativeLayout.class);
    target.mAuctionDetailJiluRlTwo = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_rl_two, "field 'mAuctionDetailJiluRlTwo'", RelativeLayout.class);
    target.mAuctionDetailJiluRlThree = Utils.findRequiredViewAsType(source, R.id.auction_detail_jilu_rl_three, "field 'mAuctionDetailJiluRlThree'", RelativeLayout.class);
    target.mAuctionDetailNojilu = Utils.findRequiredViewAsType(source, R.id.auction_detail_nojilu, "field 'mAuctionDetailNojilu'", TextView.class);
    target.mAuctionDetailBiaojiOne = Utils.findRequiredViewAsType(source, R.id.auction_detail_biaoji_one, "field 'mAuctionDetailBiaojiOne'", ImageView.class);
    target.mAuctionDetailBiaojiTwo = Utils.findRequiredViewAsType(source, R.id.auction_detail_biaoji_two, "field 'mAuctionDetailBiaojiTwo'", ImageView.class);
    target.mAuctionDetailBiaojiThree = Utils.findRequiredViewAsType(source, R.id.auction_detail_biaoji_three, "field 'mAuctionDetailBiaojiThree'", ImageView.class);
    target.mActAuctionDetaileNoensureLl = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_noensure_ll, "field 'mActAuctionDetaileNoensureLl'", LinearLayout.class);
    target.mActAuctionDetaileZixunPai = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_zixun_pai, "field 'mActAuctionDetaileZixunPai'", TextView.class);
    target.mActAuctionDetaileBidPrice = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_bid_price, "field 'mActAuctionDetaileBidPrice'", TextView.class);
    target.mActAuctionDetaileEnsureLl = Utils.findRequiredViewAsType(source, R.id.act_auction_detaile_ensure_ll, "field 'mActAuctionDetaileEnsureLl'", LinearLayout.class);
    target.mAuctionDetailPaly = Utils.findRequiredViewAsType(source, R.id.auction_detail_paly, "field 'mAuctionDetailPaly'", ImageView.class);
    // A video player view from the cn.jzvd library; like the others it is only found and stored
    // here, not configured.
    target.mAuctionDetailVideoplayer = Utils.findRequiredViewAsType(source, R.id.auction_detail_videoplayer, "field 'mAuctionDetailVideoplayer'", JZVideoPlayerStandard.class);
    target.mAuctionDetailVideo = Utils.findRequiredViewAsType(source, R.id.auction_detail_video, "field 'mAuctionDetailVideo'", FrameLayout.class);
    // The cast targets the support-library v7 Toolbar named in the imports, so a framework Toolbar
    // in the layout would fail the type check.
    target.mAuctionDetailToolbar = Utils.findRequiredViewAsType(source, R.id.auction_detail_toolbar, "field 'mAuctionDetailToolbar'", Toolbar.class);
    target.mAuctionDetailAppbar = Utils.findRequiredViewAsType(source, R.id.auction_detail_appbar, "field 'mAuctionDetailAppbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    AuctionDetailActivity target = this.target;
    // Guards against a second unbind; since the field is nulled on the next line, only the first
    // call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity no longer holds the view hierarchy after unbind,
    // and any code reading these fields afterwards sees null.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mAuctionDetailBanner = null;
    target.mAuctionDetailTitle = null;
    target.mAuctionDetailCurrent = null;
    target.mAuctionDetailDown = null;
    target.mAuctionDetailStartPrice = null;
    target.mAuctionDetailBaozhengMoney = null;
    target.mAuctionDetailAddmoney = null;
    target.mAuctionDetailPainum = null;
    target.mAuctionDetailPaiAll = null;
    target.mAuctionDetailJiluLl = null;
    target.mAuctionDetailJiluOne = null;
    target.mAuctionDetailNameOne = null;
    target.mAuctionDetailPriceOne = null;
    target.mAuctionDetailJiluTwo = null;
    target.mAuctionDetailNameTwo = null;
    target.mAuctionDetailPriceTwo = null;
    target.mAuctionDetailJiluThree = null;
    target.mAuctionDetailNameThree = null;
    target.mAuctionDetailPriceThree = null;
    target.mAuctionDetailStl = null;
    target.mAuctionDetailViewpage = null;
    target.mActAuctionDetaileZixun = null;
    target.mActAuctionDetaileEnsureprice = null;
    target.mActAuctionDetaileAdd = null;
    target.mAuctionDetailJiluRlOne = null;
    target.mAuctionDetailJiluRlTwo = null;
    target.mAuctionDetailJiluRlThree = null;
    target.mAuctionDetailNojilu = null;
    target.mAuctionDetailBiaojiOne = null;
    target.mAuctionDetailBiaojiTwo = null;
    target.mAuctionDetailBiaojiThree = null;
    target.mActAuctionDetaileNoensureLl = null;
    target.mActAuctionDetaileZixunPai = null;
    target.mActAuctionDetaileBidPrice = null;
    target.mActAuctionDetaileEnsureLl = null;
    target.mAuctionDetailPaly = null;
    target.mAuctionDetailVideoplayer = null;
    target.mAuctionDetailVideo = null;
    target.mAuctionDetailToolbar = null;
    // The same 44 fields set in the constructor are cleared, in the same order; a field added to
    // one list needs adding to the other.
    target.mAuctionDetailAppbar = null;
  }
}
