/*
 * Bottom-sheet dialog for entering how many seconds to subscribe for, in steps of 100, with a live
 * order total. setdata stores the ShengouStarDetailBean and the listener, puts 100 into the edit
 * field and shows the price and total quantity. The dialog itself is the field's TextWatcher, so
 * every change to the field, whether typed or made by the minus and plus buttons, recomputes the
 * total from the pending price. The confirm button checks the amount and passes it to
 * btnSgOnclick.btnClick only if it is valid.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import es.dmoral.toasty.Toasty;

public class ShengouBuyDialog extends Dialog implements View.OnClickListener, TextWatcher {

    @BindView(R.id.dialog_shengou_buy_close)
    ImageView dialogShengouBuyClose;
    @BindView(R.id.dialog_shengou_buy_price)
    TextView dialogShengouBuyPrice;
    @BindView(R.id.dialog_shengou_buy_sumtime)
    TextView dialogShengouBuySumtime;
    @BindView(R.id.dialog_shengou_buy_jian)
    ImageView dialogShengouBuyJian;    @BindView(R.id.dialog_shengou_buy_editprice)
    EditText   dialogShengouBuyEditprice;
    @BindView(R.id.dialog_shengou_buy_num)
    TextView   dialogShengouBuyNum;
    @BindView(R.id.dialog_shengou_buy_add)
    ImageView dialogShengouBuyAdd;
    @BindView(R.id.dialog_shengou_buy_sumprice)
    TextView dialogShengouBuySumprice;
    @BindView(R.id.dialog_shengou_buy_btn_confirm)
    TextView dialogShengouBuyBtnConfirm;
    private Context mContext;
    private btnSgOnclick       mSgOnclick;
    /**
     * Read by onTextChanged. While it is null, typed amounts leave the total unchanged.
     */
    private ShengouStarDetailBean mDetailBean1;

    public ShengouBuyDialog(Context context) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_shengou_buy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The watcher is attached here, before setdata runs, so it already sees the setText("100")
        // made there.
        dialogShengouBuyEditprice.addTextChangedListener(this);
    }

    private void initData() {
    }

    public ShengouBuyDialog setdata(btnSgOnclick listen, ShengouStarDetailBean detailBean) {
        mSgOnclick = listen;
        mDetailBean1 = detailBean;
        // mDetailBean1 is already set at this point, so this setText triggers onTextChanged, which
        // writes the total for 100 seconds. The next line then writes the same value again.
        dialogShengouBuyEditprice.setText("100");
        dialogShengouBuySumprice.setText(SpanUtils.modColor("订单金额: ", String.format("%.2f",DisplayUtils.mul2Aulue(detailBean.peadingInfo.pendingPrice,100))+"元", R.color.txtred));
        if (mDetailBean1 != null) {
            dialogShengouBuyPrice.setText("发 行 价: "+detailBean.peadingInfo.pendingPrice+"元/秒");
            dialogShengouBuySumtime.setText("发行总量: "+detailBean.peadingInfo.pendingSeconds+"秒");

        }
        return this;

    }

    private void initListener() {
        dialogShengouBuyBtnConfirm.setOnClickListener(this);
        dialogShengouBuyClose.setOnClickListener(this);
        dialogShengouBuyJian.setOnClickListener(this);
        dialogShengouBuyAdd.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field leaves the last total showing, because the update is skipped rather
        // than reset to zero.
        if ((mDetailBean1 != null) && !TextUtils.isEmpty(s)) {
            double mul2Aulue = DisplayUtils.mul2Aulue(mDetailBean1.peadingInfo.pendingPrice, Double.parseDouble(s.toString()));
            dialogShengouBuySumprice.setText(SpanUtils.modColor("订单金额: ", String.format("%.2f",mul2Aulue)+"元", R.color.txtred));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, content height and bottom gravity are all set before super.show(), so the
        // sheet opens docked at the bottom with the slide-up animation.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度设置全屏
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度根据内容自适应
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_shengou_buy_jian://减少
                // Minus: an empty field or any value under 100 becomes 0, so 50 goes to 0 rather
                // than below it. A value such as 120 goes through DisplayUtils.sub2Aulue with 100,
                // and the result is printed with no decimals.
                String s = dialogShengouBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    dialogShengouBuyEditprice.setText("0");
                } else {
                    double aDouble = Double.parseDouble(s);
                    if (aDouble < 100) {
                        dialogShengouBuyEditprice.setText("0");
                    } else {
                        dialogShengouBuyEditprice.setText(String.format("%.0f",DisplayUtils.sub2Aulue(aDouble, 100)));
                    }
                }
                break;

            case R.id.dialog_shengou_buy_close:
                dismiss();
                break;
            case R.id.dialog_shengou_buy_add://增加
                // Plus treats an empty field as 0, so the first tap from empty passes 0 and 100 to
                // DisplayUtils.add2Aulue. The result is printed without decimals.
                String s1 = dialogShengouBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    s1 = "0";
                }
                double aDouble = Double.parseDouble(s1);
                dialogShengouBuyEditprice.setText(String.format("%.0f",DisplayUtils.add2Aulue(aDouble, 100)));
                break;
            case R.id.dialog_shengou_buy_btn_confirm:
                // Confirm accepts only whole multiples of 100 that are at least 100. 300 reaches
                // btnClick as 300, while 250 and 0 show the shengou_time_need message, and an
                // empty field shows shengou_time_null.
                String time = dialogShengouBuyEditprice.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    Toasty.normal(AppUtils.getAppContext(),mContext.getResources().getString(R.string.shengou_time_null)).show();
                } else if (Integer.parseInt(time) % 100 != 0 || Integer.parseInt(time) < 100) {
                    Toasty.normal(AppUtils.getAppContext(),mContext.getResources().getString(R.string.shengou_time_need)).show();
                } else {
                    // mSgOnclick comes only from setdata, so setdata must run before the user can
                    // confirm.
                    mSgOnclick.btnClick(Integer.parseInt(time));
                }
                break;
        }
    }

    public interface btnSgOnclick {
        void btnClick(int seconds);
    }
}
