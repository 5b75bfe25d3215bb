/*
 * Binds BuyDialog's view fields to the views in its layout by id and clears them again.
 * ButterKnife.bind(this) in the dialog's constructor finds this class by its name and calls the
 * two-argument constructor with the dialog's decor view as the source. Each lookup casts the view
 * to the field's declared type and assigns it straight into the dialog, which is why the @BindView
 * fields there are not private. unbind nulls every field and drops the target, so a second call
 * throws IllegalStateException.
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

public class BuyDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this null is the already-unbound flag that unbind checks first.
   */
  private BuyDialog target;

  @UiThread
  public BuyDialog_ViewBinding(BuyDialog target) {
    // Uses the window's decor view as the search root, which holds the dialog's views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDialog_ViewBinding(BuyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, if the id is missing from the layout or the view has another type. A mismatch
    // therefore fails at bind time rather than on first use.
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
    target.mDialogBuySumprice = Utils.findRequiredViewAsType(source, R.id.dialog_buy_sumprice, "field 'mDialogBuySumprice'", TextView.class);
    target.mDialogBuyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_buy_btn_confirm, "field 'mDialogBuyBtnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields, so any later unbind hits the null check and
    // throws.
    this.target = null;

    // Dropping these references lets the views be released with the dialog; the dialog must not
    // use these fields after unbind.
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
    target.mDialogBuySumprice = null;
    target.mDialogBuyBtnConfirm = null;
  }
}
