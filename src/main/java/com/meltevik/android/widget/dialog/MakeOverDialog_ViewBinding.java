/*
 * Connects MakeOverDialog's @BindView fields to views in its layout and can later clear them.
 * ButterKnife.bind on the dialog creates this binder. The single-argument constructor searches the
 * dialog window's decor view, and the two-argument one searches any root it is given. Each field
 * is looked up by id and cast to its declared type, and unbind sets every one of them back to
 * null.
 */
package com.meltevik.android.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevik.android.R;
import com.meltevik.android.widget.view.RippleView;

public class MakeOverDialog_ViewBinding implements Unbinder {
  private MakeOverDialog target;

  /**
   * The dialog's content view must be set first, since the lookups search its decor view.
   */
  @UiThread
  public MakeOverDialog_ViewBinding(MakeOverDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOverDialog_ViewBinding(MakeOverDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // named type; the quoted field name is used in that error message.
    target.mDialogBuyClose = Utils.findRequiredViewAsType(source, R.id.dialog_buy_close, "field 'mDialogBuyClose'", ImageView.class);
    target.mDialogBuyCurrprice = Utils.findRequiredViewAsType(source, R.id.dialog_buy_currprice, "field 'mDialogBuyCurrprice'", TextView.class);
    target.mDialogBuyNum = Utils.findRequiredViewAsType(source, R.id.dialog_buy_num, "field 'mDialogBuyNum'", TextView.class);
    target.mDialogBuyJian = Utils.findRequiredViewAsType(source, R.id.dialog_buy_jian, "field 'mDialogBuyJian'", ImageView.class);
    target.mDialogBuyJianrv = Utils.findRequiredViewAsType(source, R.id.dialog_buy_jianrv, "field 'mDialogBuyJianrv'", RippleView.class);
    target.mDialogBuyAdd = Utils.findRequiredViewAsType(source, R.id.dialog_buy_add, "field 'mDialogBuyAdd'", ImageView.class);
    target.mDialogBuyAddrv = Utils.findRequiredViewAsType(source, R.id.dialog_buy_addrv, "field 'mDialogBuyAddrv'", RippleView.class);
    target.mDialogBuyEditprice = Utils.findRequiredViewAsType(source, R.id.dialog_buy_editprice, "field 'mDialogBuyEditprice'", EditText.class);
    target.mDialogBuySnum = Utils.findRequiredViewAsType(source, R.id.dialog_buy_snum, "field 'mDialogBuySnum'", TextView.class);
    target.mDialogBuySjian = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sjian, "field 'mDialogBuySjian'", ImageView.class);
    target.mDialogBuySjianrv = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sjianrv, "field 'mDialogBuySjianrv'", RippleView.class);
    target.mDialogBuySadd = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sadd, "field 'mDialogBuySadd'", ImageView.class);
    target.mDialogBuySaddrv = Utils.findRequiredViewAsType(source, R.id.dialog_buy_saddrv, "field 'mDialogBuySaddrv'", RippleView.class);
    target.mDialogBuySedit = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sedit, "field 'mDialogBuySedit'", EditText.class);
    target.mDialogZhuanTime = Utils.findRequiredViewAsType(source, R.id.dialog_zhuan_time, "field 'mDialogZhuanTime'", TextView.class);
    target.mDialogBuySumprice = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sumprice, "field 'mDialogBuySumprice'", TextView.class);
    target.mDialogBuyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_buy_btn_confirm, "field 'mDialogBuyBtnConfirm'", TextView.class);
  }

  /**
   * Works only once: the target reference is cleared first, so a second call throws
   * IllegalStateException instead of nulling the fields twice. After unbind, every bound field
   * reads as null, so the dialog's listeners must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogBuyClose = null;
    target.mDialogBuyCurrprice = null;
    target.mDialogBuyNum = null;
    target.mDialogBuyJian = null;
    target.mDialogBuyJianrv = null;
    target.mDialogBuyAdd = null;
    target.mDialogBuyAddrv = null;
    target.mDialogBuyEditprice = null;
    target.mDialogBuySnum = null;
    target.mDialogBuySjian = null;
    target.mDialogBuySjianrv = null;
    target.mDialogBuySadd = null;
    target.mDialogBuySaddrv = null;
    target.mDialogBuySedit = null;
    target.mDialogZhuanTime = null;
    target.mDialogBuySumprice = null;
    target.mDialogBuyBtnConfirm = null;
  }
}
