/*
 * Binds MineFragment's view fields to views found under a root view and later clears them. The
 * constructor looks up each id under source and writes it into the matching field on target,
 * keeping target so that unbind can later null every one of those same fields. unbind can succeed
 * at most once per binding.
 */
package com.meltevik.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Every lookup is required: Butter Knife's Utils throws if the id is missing under source or the
   * view is not of the requested class, and the quoted field name goes into that error message, so
   * a layout lacking any of these ids fails here rather than at later use.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeMess = Utils.findRequiredViewAsType(source, R.id.home_mess, "field 'homeMess'", ImageView.class);
    target.fragmentMineProtrait = Utils.findRequiredViewAsType(source, R.id.fragment_mine_protrait, "field 'fragmentMineProtrait'", ImageView.class);
    target.fragmentMineName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'fragmentMineName'", TextView.class);
    target.fragmentMinePhone = Utils.findRequiredViewAsType(source, R.id.fragment_mine_phone, "field 'fragmentMinePhone'", TextView.class);
    target.fragmentMineQianbao = Utils.findRequiredViewAsType(source, R.id.fragment_mine_qianbao, "field 'fragmentMineQianbao'", LinearLayout.class);
    target.fragmentMineShiJianBi_LL = Utils.findRequiredViewAsType(source, R.id.fragment_mine_shijianbi_ll, "field 'fragmentMineShiJianBi_LL'", LinearLayout.class);
    target.fragmentMineJilu = Utils.findRequiredViewAsType(source, R.id.fragment_mine_jilu, "field 'fragmentMineJilu'", RelativeLayout.class);
    target.fragmentMineyuyue = Utils.findRequiredViewAsType(source, R.id.fragment_mine_yuyue, "field 'fragmentMineyuyue'", RelativeLayout.class);
    target.fragmentMineStar = Utils.findRequiredViewAsType(source, R.id.fragment_mine_star, "field 'fragmentMineStar'", RelativeLayout.class);
    target.fragmentMineAction = Utils.findRequiredViewAsType(source, R.id.fragment_mine_action, "field 'fragmentMineAction'", RelativeLayout.class);
    target.fragmentMineMess = Utils.findRequiredViewAsType(source, R.id.fragment_mine_mess, "field 'fragmentMineMess'", RelativeLayout.class);
    target.fragmentMineHelp = Utils.findRequiredViewAsType(source, R.id.fragment_mine_help, "field 'fragmentMineHelp'", RelativeLayout.class);
    target.fragmentMineStardetail = Utils.findRequiredViewAsType(source, R.id.fragment_mine_stardetail, "field 'fragmentMineStardetail'", RelativeLayout.class);
    target.fragmentMineAuction = Utils.findRequiredViewAsType(source, R.id.fragment_mine_auction, "field 'fragmentMineAuction'", RelativeLayout.class);
    // This one is fetched as a plain View with no class check, so any view type under that id is
    // accepted.
    target.fragmentMineMessoval = Utils.findRequiredView(source, R.id.fragment_mine_messoval, "field 'fragmentMineMessoval'");
    target.mFragmentMineAllmoney = Utils.findRequiredViewAsType(source, R.id.fragment_mine_allmoney, "field 'mFragmentMineAllmoney'", TextView.class);
    target.mFragmentMineShijianbi = Utils.findRequiredViewAsType(source, R.id.fragment_mine_shijianbi, "field 'mFragmentMineShijianbi'", TextView.class);
    target.mFragmentMineInvacode = Utils.findRequiredViewAsType(source, R.id.fragment_mine_invacode, "field 'mFragmentMineInvacode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree; any code touching these
    // fields afterward sees null.
    target.homeTitle = null;
    target.homeMess = null;
    target.fragmentMineProtrait = null;
    target.fragmentMineName = null;
    target.fragmentMinePhone = null;
    target.fragmentMineQianbao = null;
    target.fragmentMineShiJianBi_LL = null;
    target.fragmentMineJilu = null;
    target.fragmentMineyuyue = null;
    target.fragmentMineStar = null;
    target.fragmentMineAction = null;
    target.fragmentMineMess = null;
    target.fragmentMineHelp = null;
    target.fragmentMineStardetail = null;
    target.fragmentMineAuction = null;
    target.fragmentMineMessoval = null;
    target.mFragmentMineAllmoney = null;
    target.mFragmentMineShijianbi = null;
    target.mFragmentMineInvacode = null;
  }
}
