/*
 * Shows one held auction order, fetched by order id, and lets the user pay its remaining balance
 * with a password. The screen reads the order id from its intent and asks the presenter for the
 * order. The presenter answers through updateData, which fills the header fields by order status
 * and rebuilds the bid list. Tapping the balance row opens a password dialog whose input goes back
 * to the presenter as a payment: success closes the dialog and reloads the order, while failure
 * shows the message inside the dialog. A progress indicator covers the payment request, and a dial
 * alert offers a phone call once the call permission is granted.
 */
package com.meltevik.android.ui.auction.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.auction.HoldAuctionDetaileBean;
import com.meltevik.android.mvp.auction.presenter.HoldAuctionDetailePresenterImpl;
import com.meltevik.android.mvp.contract.auction.HoldAuctionDetaileContract;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.AlertView;
import com.meltevik.android.widget.view.RushBuyCountDownTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 持拍详情
 */
public class HoldAuctionDetaileActivity extends MyBaseActivity<HoldAuctionDetailePresenterImpl> implements HoldAuctionDetaileContract.View, EnterPasswordDialog.OnPasswordInputListener {

    @BindView(R.id.home_back)
    ImageView     mHomeBack;
    @BindView(R.id.home_title)
    TextView      mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView     mHomeMess;
    @BindView(R.id.home_right)
    TextView      mHomeRight;
    @BindView(R.id.hold_action_iamge)
    RoundedImageView mHoldActionIamge;
    @BindView(R.id.hold_action_title)
    TextView         mHoldActionTitle;
    @BindView(R.id.hold_action_price)
    TextView         mHoldActionPrice;
    @BindView(R.id.hold_action_emsure)
    TextView         mHoldActionEmsure;
    @BindView(R.id.hold_action_time)
    TextView         mHoldActionTime;
    @BindView(R.id.hold_action_endprice)
    TextView         mHoldActionEndprice;
    @BindView(R.id.hold_action_paystate)
    TextView         mHoldActionPaystate;
    @BindView(R.id.hold_auction_down)
    RushBuyCountDownTimerView mHoldAuctionDown;
    @BindView(R.id.hold_action_explain)
    TextView mHoldActionExplain;
    @BindView(R.id.hold_action_bid_ll)
    LinearLayout mHoldActionBidLl;
    @BindView(R.id.action_item_cardview)
    RelativeLayout mActionItemCardview;
    @BindView(R.id.action_item_serice)
    TextView       mActionItemSerice;
    @BindView(R.id.action_item_bidprice)
    TextView       mActionItemBidprice;
    @BindView(R.id.action_item_bidprice_rl)
    RelativeLayout mActionItemBidpriceRl;
    /**
     * Order id from the intent extra "orderId", or 0 when the extra is absent; it is sent with
     * both the detail load and the payment request.
     */
    private int mOrderId;

    /**
     * Created anew on each tap of the balance row; updatePayEnd and updatePayErr dereference it,
     * so they rely on that tap having happened first.
     */
    private EnterPasswordDialog mPasswordDialog;
    AlertView mAlertView;
    /**
     * Shown only when a password is submitted, but dismissed by both showError and complete, so
     * any finished request clears it.
     */
    private CustomProgress mCustomProgress;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this).setMessage(AppUtils.getString(R.string.loading));
        mOrderId = getIntent().getIntExtra("orderId", 0);
        LogUtils.d("BBBBB",mOrderId+"1210");
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.auct_pai_title);
        // Builds the dial alert once; every later tap on the service row shows this same instance.
        initAlert();
    }
    //联系客服
    private void initAlert() {
        mAlertView = new AlertView("联系客服", "400-000-0000",
                "取消",new String[]{"拨号"}, null, this, AlertView.Style.Alert, new
                OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        //position--代表哪个item被点击了,position=0代表第一项,以此类推
                        switch (position){
                            case 0:
                                requestPermissions("400-000-0000");
                                break;
                        }
                    }
                }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Fetches the order for mOrderId; the result arrives later in updateData, and updatePayEnd
        // calls this again to refresh after a payment.
        mPresenter.getHoldAuctionDetaile(mOrderId);
    }

    @Override
    protected void initListener() {
        // Each click stream keeps only the first tap in any one-second window, so a double tap
        // does not finish twice or open two dialogs, and bindToLifecycle ends the subscription
        // with the screen's lifecycle.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });
        RxView.clicks(mActionItemSerice).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            mAlertView.show();
        });
        //补交款项
        RxView.clicks(mActionItemBidprice).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            // A new dialog on every tap; this activity is its password listener, so the entered
            // password arrives in onPasswordInput.
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        });

    }
    private void call(String callPhone) {
        Intent intent = new Intent
                (Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_auction_detaile;
    }

    @Override
    public void showError(String msg) {
        // Both outcomes of a request end the payment progress indicator; nothing else is shown for
        // an error here.
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }


    @Override
    public void updateData(HoldAuctionDetaileBean holdAuctionDetaileBean) {
        // Header first, then the bid rows from listmkBids, which must be non-null for the second
        // call.
        setUpdataUi(holdAuctionDetaileBean);
        setUpdataBid(holdAuctionDetaileBean.listmkBids);
    }


    @Override
    public void updatePayEnd() {
        // After a successful payment the dialog closes and the order is reloaded, so the header
        // switches to whatever status the server now reports.
        mPasswordDialog.dismiss();
        initData();
    }

    @Override
    public void updatePayErr(String message) {
        // Keeps the dialog open and shows the server's message inside it, so the user can enter
        // the password again.
        mPasswordDialog.upDateErrtext(message);
    }

    /**
     * Fills the header from mkAuctionOrder and picks one of three layouts by status: 1 shows the
     * balance row, the payment countdown and the retainage amount in red; 2 hides both and shows
     * the total amount; any other value hides both and shows the retainage amount under the total
     * label.
     */
    private void setUpdataUi(HoldAuctionDetaileBean holdAuctionDetaileBean) {
        final HoldAuctionDetaileBean.MkAuctionOrderBean mkAuctionOrder = holdAuctionDetaileBean.mkAuctionOrder;
        Glide.with(this).load(mkAuctionOrder.imgUrl).placeholder(R.drawable.placehodler).into(mHoldActionIamge);
        mHoldActionTitle.setText(mkAuctionOrder.auctionName);
        // Amounts get two decimals after a yen sign, e.g. a dealPrice of 1234.5 becomes "
        // ¥1234.50", appended to the label in the star_name color.
        mHoldActionPrice.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_prcie), " ¥" + String.format("%.2f", mkAuctionOrder.dealPrice), R.color.star_name));
        mHoldActionEmsure.setText(SpanUtils.modColor(AppUtils.getString(R.string.aba_bid_ensure), " ¥" + String.format("%.2f", mkAuctionOrder.ensurePrice), R.color.star_name));
        mHoldActionTime.setText(AppUtils.getString(R.string.aba_bid_time) + " " + TimeUtils.getMillon(mkAuctionOrder.createTime));
        if (mkAuctionOrder.status == 1) {
            mActionItemBidpriceRl.setVisibility(View.VISIBLE);
            mHoldAuctionDown.setVisibility(View.VISIBLE);
            // Seconds left to pay: endPayTime and the clock are both in milliseconds, so an end
            // 90,500 ms ahead gives 90, the fraction being dropped by integer division.
            long nowDate = System.currentTimeMillis();
            long endDate = mkAuctionOrder.endPayTime;
            try {
                mHoldAuctionDown.setTitleColor(AppUtils.getColor(R.color.star_title), 15, AppUtils.getString(R.string.hada_bid_dowmtime) + " ");
                mHoldAuctionDown.setTimeColor(AppUtils.getColor(R.color.txtred), 15);
                mHoldAuctionDown.addTime((int) ((endDate - nowDate) / 1000));
                mHoldAuctionDown.start();
            } catch (Exception e) {
            }
            mHoldActionPaystate.setText(R.string.aba_bid_nopay);
            mHoldActionPaystate.setTextColor(AppUtils.getColor(R.color.txtred));
            mHoldActionEndprice.setText(SpanUtils.modColor(AppUtils.getString(R.string.hada_bid_shenyu), " ¥" + String.format("%.2f", mkAuctionOrder.retainageAmount), R.color.txtred));
        } else if (mkAuctionOrder.status == 2) {
            mActionItemBidpriceRl.setVisibility(View.GONE);
             mHoldAuctionDown.setVisibility(View.GONE);
            mHoldActionPaystate.setText(R.string.aba_bid_pay);
            mHoldActionPaystate.setTextColor(AppUtils.getColor(R.color.pay_state));
            mHoldActionEndprice.setText(SpanUtils.modColor(AppUtils.getString(R.string.hada_bid_allmoeny), " ¥" + String.format("%.2f", mkAuctionOrder.totalAmount), R.color.star_name));
        } else {
            mActionItemBidpriceRl.setVisibility(View.GONE);
              mHoldAuctionDown.setVisibility(View.GONE);
            mHoldActionPaystate.setText(R.string.aba_bid_cancle);
            mHoldActionPaystate.setTextColor(AppUtils.getColor(R.color.rank_profit));
            mHoldActionEndprice.setText(SpanUtils.modColor(AppUtils.getString(R.string.hada_bid_allmoeny), " ¥" + String.format("%.2f", mkAuctionOrder.retainageAmount), R.color.star_name));
        }
        mHoldActionExplain.setText(holdAuctionDetaileBean.consumesInterests);
    }

    /**
     * Shows one row per bid, with the price on the left and the time on the right, in place of the
     * rows of an earlier load. An empty list shows none; a null list throws.
     */
    public void setUpdataBid(List<HoldAuctionDetaileBean.ListmkBidsBean> updataBid) {
        mHoldActionBidLl.removeAllViews();
        // One params object, shared by every row added to the list.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < updataBid.size(); i++) {
            if (i > 0){
                lp.topMargin = Utils.dp2px(this,8);
            }
            HoldAuctionDetaileBean.ListmkBidsBean bean = updataBid.get(i);
            RelativeLayout relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView bidprice = new TextView(this);
            // Unlike the header amounts, the bid price is concatenated as it is, without
            // two-decimal formatting.
            bidprice.setText("¥"+bean.curPrice);
            bidprice.setTextColor(AppUtils.getColor(R.color.star_name));
            bidprice.setTextSize(15f);

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The time is pinned to the right edge, while the price keeps the default top-left
            // position.
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            TextView bidtime = new TextView(this);
            bidtime.setTextColor(AppUtils.getColor(R.color.star_title));
            bidtime.setTextSize(15f);
            bidtime.setText(TimeUtils.getMillon(bean.createTime));
            relativeLayout.addView(bidprice,lp1);
            relativeLayout.addView(bidtime,lp2);
            mHoldActionBidLl.addView(relativeLayout,lp);
        }
    }

    @Override
    public void onPasswordInput(String password) {
        // Progress is shown before the payment request and cleared again by complete or showError.
        mCustomProgress.show();
        mPresenter.getPayEnd(mOrderId, password);
    }
    private void startInformation() {
        //设置客服信息
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("\u878d\u4e91").build();
        //启动客服服务,带有客服聊天界面
        RongIM.getInstance().startCustomerServiceChat(this, "CUSTOMER_SERVICE_ID_PLACEHOLDER", "在线客服", csInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the payment countdown that setUpdataUi starts for unpaid orders.
        if (mHoldAuctionDown != null){
            mHoldAuctionDown.stop();
        }
    }

    //申请权限
    private void requestPermissions(final String phone) {
        RxPermissions rxPermission = new RxPermissions(this);
        // Nothing happens when the permission is denied; when it is granted, the number is called
        // directly with ACTION_CALL rather than opened in the dialer.
        rxPermission.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                // 明确后的处理
                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + phone));
                // Rechecks the permission right before starting the call and returns without
                // calling if it is not held.
                if (ActivityCompat.checkSelfPermission(HoldAuctionDetaileActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        });
    }

}
