/*
 * Looks up the header, summary, K-line, tab and action views of the star detail page and stores
 * each one in the matching field of a StarDetailPageActivity. Either constructor fills every field
 * at once, and unbind sets them all back to null. The one-argument constructor searches the
 * activity's whole window. The two-argument one searches a given root view. Unbind can run only
 * once; a second call throws because the target reference has already been cleared.
 */
package com.meltevik.android.ui.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.kline.StartDetailKLineLayout;
import com.meltevik.android.widget.view.StarPageTabLayout;

public class StarDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private StarDetailPageActivity target;

  @UiThread
  public StarDetailPageActivity_ViewBinding(StarDetailPageActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarDetailPageActivity_ViewBinding(StarDetailPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name only labels that error message.
    target.mHomeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'mHomeBack'", ImageView.class);
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'mHomeMess'", ImageView.class);
    target.mHomeRight = Utils.findRequiredViewAsType(source, R.id.home_right, "field 'mHomeRight'", TextView.class);
    target.mStardetailProtrait = Utils.findRequiredViewAsType(source, R.id.stardetail_protrait, "field 'mStardetailProtrait'", ImageView.class);
    target.mStardetailZixuan = Utils.findRequiredViewAsType(source, R.id.stardetail_zixuan, "field 'mStardetailZixuan'", ImageView.class);
    target.mStardetailName = Utils.findRequiredViewAsType(source, R.id.stardetail_name, "field 'mStardetailName'", TextView.class);
    target.mStardetailNum = Utils.findRequiredViewAsType(source, R.id.stardetail_num, "field 'mStardetailNum'", TextView.class);
    target.mStarpageLlLable = Utils.findRequiredViewAsType(source, R.id.starpage_ll_lable, "field 'mStarpageLlLable'", LinearLayout.class);
    target.mZixuanItemFudu = Utils.findRequiredViewAsType(source, R.id.zixuan_item_fudu, "field 'mZixuanItemFudu'", TextView.class);
    target.mStardetailSecond = Utils.findRequiredViewAsType(source, R.id.stardetail_second, "field 'mStardetailSecond'", TextView.class);
    target.mStardetailGaojia = Utils.findRequiredViewAsType(source, R.id.stardetail_gaojia, "field 'mStardetailGaojia'", TextView.class);
    target.mStardetailDijia = Utils.findRequiredViewAsType(source, R.id.stardetail_dijia, "field 'mStardetailDijia'", TextView.class);
    target.mStardetailChengjiaoe = Utils.findRequiredViewAsType(source, R.id.stardetail_chengjiaoe, "field 'mStardetailChengjiaoe'", TextView.class);
    target.mStardetailHuanshou = Utils.findRequiredViewAsType(source, R.id.stardetail_huanshou, "field 'mStardetailHuanshou'", TextView.class);
    target.mStartdetailKline = Utils.findRequiredViewAsType(source, R.id.startdetail_kline, "field 'mStartdetailKline'", StartDetailKLineLayout.class);
    target.mStartdetailTablayout = Utils.findRequiredViewAsType(source, R.id.startdetail_Tablayout, "field 'mStartdetailTablayout'", StarPageTabLayout.class);
    target.mStardetailBuy = Utils.findRequiredViewAsType(source, R.id.stardetail_buy, "field 'mStardetailBuy'", TextView.class);
    target.mZixuanItemPrice = Utils.findRequiredViewAsType(source, R.id.zixuan_item_price, "field 'mZixuanItemPrice'", TextView.class);
    target.mStardetailYuyue = Utils.findRequiredViewAsType(source, R.id.stardetail_yuyue, "field 'mStardetailYuyue'", ImageView.class);
    target.mStardetailCurrentPrice = Utils.findRequiredViewAsType(source, R.id.stardetail_current_price, "field 'mStardetailCurrentPrice'", TextView.class);
    target.mStardetailZhangfu = Utils.findRequiredViewAsType(source, R.id.stardetail_zhangfu, "field 'mStardetailZhangfu'", TextView.class);
    target.mStardetailGoJiaoyi = Utils.findRequiredViewAsType(source, R.id.stardetail_go_jiaoyi, "field 'mStardetailGoJiaoyi'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the activity's fields are still
    // reached through the copy.
    StarDetailPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every listed view field of the activity reads null, so activity code
    // touching them after unbind gets a NullPointerException.
    target.mHomeBack = null;
    target.mHomeTitle = null;
    target.mHomeMess = null;
    target.mHomeRight = null;
    target.mStardetailProtrait = null;
    target.mStardetailZixuan = null;
    target.mStardetailName = null;
    target.mStardetailNum = null;
    target.mStarpageLlLable = null;
    target.mZixuanItemFudu = null;
    target.mStardetailSecond = null;
    target.mStardetailGaojia = null;
    target.mStardetailDijia = null;
    target.mStardetailChengjiaoe = null;
    target.mStardetailHuanshou = null;
    target.mStartdetailKline = null;
    target.mStartdetailTablayout = null;
    target.mStardetailBuy = null;
    target.mZixuanItemPrice = null;
    target.mStardetailYuyue = null;
    target.mStardetailCurrentPrice = null;
    target.mStardetailZhangfu = null;
    target.mStardetailGoJiaoyi = null;
  }
}
