/*
 * Bottom-sheet dialog that shows a transfer order for confirmation and reports the user's decision
 * through btnSellConfirmSgOnclick. The constructor inflates the layout, binds the views with
 * ButterKnife and then wires the listeners, so every bound field is set before a listener uses it.
 * Callers chain setData, which stores the listener and the StarBuyBean and fills in the labels,
 * and then call show, which sizes the window before it appears. A confirm tap passes the bean's
 * code, seconds and price to the listener, and the risk and agreement labels open WebViewActivity
 * pages.
 */
package com.meltevik.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.SpanUtils;

import java.util.concurrent.TimeUnit;

public class SellConfirmBuyDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.shengou_confirm_close)
    ImageView mShengouConfirmClose;

    @BindView(R.id.dialog_shengou_buycomfirm_name)
    TextView mDialogShengouBuycomfirmName;
    @BindView(R.id.dialog_shengou_buycomfirm_code)
    TextView mDialogShengouBuycomfirmCode;
    @BindView(R.id.dialog_shengou_buycomfirm_price)
    TextView mDialogShengouBuycomfirmPrice;    @BindView(R.id.dialog_shengou_buycomfirm_sencond)
    TextView mDialogShengouBuycomfirmSencond;
    @BindView(R.id.dialog_shengou_buycomfirm_sumprice)
    TextView mDialogShengouBuycomfirmSumprice;
    @BindView(R.id.dialog_shengou_buycomfirm_platfree)
    TextView mDialogShengouBuycomfirmPlatfree;
    @BindView(R.id.dialog_shengou_buycomfirm_balance)
    TextView mDialogShengouBuycomfirmBalance;
    @BindView(R.id.dialog_shengou_buycomfirm_nobalance)
    TextView mDialogShengouBuycomfirmNobalance;
    @BindView(R.id.check_box)
    TextView mCheckBox;
    @BindView(R.id.agree_label)
    TextView mAgreeLabel;
    @BindView(R.id.risk_label)
    TextView mRiskLabel;
    @BindView(R.id.btn_agreement)
    TextView mBtnAgreement;
    /**
     * Set only by setData. onClick reads its starCode, seconds and price, so setData has to run
     * before the confirm button is tapped.
     */
    private StarBuyBean mShengouBuyBean;
    private Context mContext;

    @BindView(R.id.dialog_shengou_buy_buycomfirm_btnconfirm)
    TextView mDialogShengouBuyBuycomfirmBtnconfirm;
    @BindView(R.id.dialog_shengou_buycomfirm_title)
    TextView mDialogShengouBuyBuycomfirmtitle;

    /**
     * Receiver of the confirm tap, also set only in setData.
     */
    private btnSellConfirmSgOnclick mSgOnclick;

    public SellConfirmBuyDialog(Context context) {
        super(context,R.style.FullHeightDialog);
        mContext = context;
        setCanceledOnTouchOutside(true);
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // in the window's decor view.
        setContentView(R.layout.dialog_shengou_confirm_buy);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();

    }

    private void initView() {

    }

    private void initData() {
    }

    public  SellConfirmBuyDialog setData(btnSellConfirmSgOnclick listen, StarBuyBean buyBean, int holdSecond){
        mShengouBuyBean =buyBean;
        mSgOnclick =listen;

        mDialogShengouBuyBuycomfirmtitle.setText("转让订单确认");
        mDialogShengouBuycomfirmName.setText(SpanUtils.modColor("姓名: ",buyBean.name, R.color.star_title));
        mDialogShengouBuycomfirmCode.setText(SpanUtils.modColor("代码: ",buyBean.starCode, R.color.star_title));

        mDialogShengouBuycomfirmPrice.setText(SpanUtils.modColor("价格: ",buyBean.price + "元/秒", R.color.star_title));
        mDialogShengouBuycomfirmSencond.setText(SpanUtils.modColor("秒数: ",""+ buyBean.seconds, R.color.star_title));

        // price is held as a string and is parsed here, so a non-numeric price throws
        // NumberFormatException. The value returned by DisplayUtils.mul2Aulue is printed with two
        // decimals, so 450.0 shows as 450.00.
        double  sum= DisplayUtils.mul2Aulue(buyBean.seconds,Double.parseDouble(buyBean.price));
        mDialogShengouBuycomfirmSumprice.setText(SpanUtils.modColor("总价: ", String.format("%.2f",sum)+"元", R.color.txtred));

        mDialogShengouBuyBuycomfirmBtnconfirm.setText("确认转让");
        mDialogShengouBuyBuycomfirmBtnconfirm.setBackgroundResource(R.drawable.btn_zhangrang_bkg);

        // Nothing clamps this value: holding 1000 seconds and selling 300 shows 700, while selling
        // more than is held shows a negative number.
        int shenyuSecond =holdSecond-buyBean.seconds;
        mDialogShengouBuycomfirmBalance.setText("剩余持有量: "+shenyuSecond+"秒");

        return this;

    }
    private void initListener() {

        mDialogShengouBuyBuycomfirmBtnconfirm.setOnClickListener(this);
        mShengouConfirmClose.setOnClickListener(this);
        //风险提示
        RxView.clicks(mRiskLabel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", "/agreement_risk.html");
            mContext.startActivity(intent);
        });
        //责任免责协议
        RxView.clicks(mBtnAgreement).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", "/agreement_responsible.html");
            mContext.startActivity(intent);
        });
    }


    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width comes from the default display in pixels and height wraps the content. These
        // values, the bottom gravity and the animation are changed before super.show() runs, so
        // the dialog opens as a full-width sheet sliding up from the bottom.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度根据内容自适应
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBottomToTop);
        super.show();
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_shengou_buy_buycomfirm_btnconfirm://确认转让
                // The dialog does no submission itself. It hands the stored order's code, seconds
                // and price to the listener and closes.
                mSgOnclick.btnConfirmSellClick(mShengouBuyBean.starCode,mShengouBuyBean.seconds,mShengouBuyBean.price);
                dismiss();
            case R.id.shengou_confirm_close:
                dismiss();
                break;
        }
    }

    public interface btnSellConfirmSgOnclick {
        void btnConfirmSellClick(String starCode,int seconds,String price);
    }
}
