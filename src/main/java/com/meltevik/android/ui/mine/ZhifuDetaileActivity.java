/*
 * Shows the detail of one recharge or withdrawal record and lets the user pay for, delete or
 * cancel it. initView reads the record id from the launching Intent, initData asks the presenter
 * to load it, and the presenter's updateBean callback stores the record in mDetailBean and fills
 * the views; the click handlers read mDetailBean, so they depend on that load having arrived.
 * WeChat payment first asks the presenter for signed parameters, which come back in updateWx and
 * go out through the WeChat API, while Alipay payment runs on a background thread and reports back
 * through mHandler. A successful delete, cancel or Alipay payment posts an empty
 * RechagerDetailBean on EventBus and then closes the screen.
 */
package com.meltevik.android.ui.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.PayResult;
import com.meltevik.android.bean.mine.RechagerDetailBean;
import com.meltevik.android.bean.mine.WxBean;
import com.meltevik.android.mvp.contract.mine.RechagerDetailContract;
import com.meltevik.android.mvp.mine.presenter.RechagerDetailPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View side of RechagerDetailContract; the presenter it drives is injected in
 * initInject.
 */
public class ZhifuDetaileActivity extends MyBaseActivity<RechagerDetailPresenterImpl> implements RechagerDetailContract.View {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;

    @BindView(R.id.zhifu_detaile_title)
    TextView mZhifuDetaileTitle;
    @BindView(R.id.zhifu_detaile_total_amount)
    TextView mZhifuDetaileTotalAmount;
    @BindView(R.id.zhifu_detaile_platfree)
    TextView mZhifuDetailePlatfree;
    /**
     * Of the six numbered fields, updateUI writes only 2, 4 and 6 (time, payment name, order
     * number); 1, 3 and 5 keep their layout text.
     */
    @BindView(R.id.zhifu_detaile_1)
    TextView mZhifuDetaile1;
    @BindView(R.id.zhifu_detaile_2)
    TextView mZhifuDetaile2;
    @BindView(R.id.zhifu_detaile_3)
    TextView mZhifuDetaile3;
    @BindView(R.id.zhifu_detaile_4)
    TextView mZhifuDetaile4;
    @BindView(R.id.zhifu_detaile_5)
    TextView mZhifuDetaile5;
    @BindView(R.id.zhifu_detaile_6)
    TextView mZhifuDetaile6;

    /**
     * Three status panels: ll2 for a pending payment with pay and delete buttons, ll1 for finished
     * charges or withdrawals, ll3 for a withdrawal in progress with a cancel button; each status
     * in updateUI makes one of them visible.
     */
    @BindView(R.id.zhifu_detaile_ll2)
    LinearLayout mZhifuDetaileLl2;
    @BindView(R.id.zhifu_detaile_ll2_restar)
    TextView mZhifuDetaileLl2Restar;
    @BindView(R.id.zhifu_detaile_ll2_btn)
    TextView mZhifuDetaileLl2Btn;
    @BindView(R.id.zhifu_detaile_ll2_detele)
    TextView mZhifuDetaileLl2Detele;
    @BindView(R.id.zhifu_detaile_btntime)
    TextView mZhifuDetaileBtntime;
    @BindView(R.id.zhifu_detaile_ll1)
    LinearLayout mZhifuDetaileLl1;
    @BindView(R.id.zhifu_detaile_ll1_restar)
    TextView mZhifuDetaileLl1Restar;
    @BindView(R.id.zhifu_detaile_ll1_time)
    TextView mZhifuDetaileLl1Time;
    @BindView(R.id.zhifu_detaile_ll3)
    LinearLayout mZhifuDetaileLl3;
    @BindView(R.id.zhifu_detaile_ll3_restate)
    TextView mZhifuDetaileLl3Restate;
    @BindView(R.id.zhifu_detaile_ll3_time)
    TextView mZhifuDetaileLl3Time;
    @BindView(R.id.zhifu_detaile_ll3_cancle)
    TextView mZhifuDetaileLl3Cancle;
    /**
     * Record id from the Intent extra "id"; 0 when the extra is absent, and passed to the
     * presenter unchanged.
     */
    private int mId;
    private CustomProgress mCustomProgress;
    /**
     * Set only in updateUI; the delete, cancel and pay handlers read its id, orderNo, name and
     * payChargeStr.
     */
    private RechagerDetailBean mDetailBean;
    /**
     * Tags Alipay result messages so mHandler can tell them apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * WeChat API handle, created and registered in initView and used by updateWx to launch
     * payment.
     */
    private IWXAPI api;

    @Override
    protected void initView() {
        // The same app id is used to create and to register the handle, so the requests updateWx
        // sends go out under it.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText("支付详情");
        mId = getIntent().getIntExtra("id", 0);
        LogUtils.d("BBBBB", mId);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Starts the load; the record arrives through updateBean and a failure through showError.
        mPresenter.getRechager(mId);
    }


    @Override
    protected void initListener() {
        // Each button is throttled to one click per second and bound to the activity lifecycle, so
        // a double tap cannot fire two requests and subscriptions end with the screen.
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ignored -> {
                    BaseApplication.getInstance().finishSingleActivity(ZhifuDetaileActivity.this);
                });
        RxView.clicks(mZhifuDetaileLl2Detele)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ignored -> {
                    // The progress dialog shown here is dismissed by complete or showError; on
                    // success the screen closes.
                    mCustomProgress.show();
                    mPresenter.getDeleteRechager(mDetailBean.id);
                });
        RxView.clicks(mZhifuDetaileLl3Cancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ignored -> {
                    mCustomProgress.show();
                    mPresenter.getCancleTixian(mDetailBean.id);
                });
        RxView.clicks(mZhifuDetaileLl2Btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ignored -> {
                    LogUtils.d("BBBBB", mDetailBean.orderNo);
                    if (mDetailBean != null) {
                        // The payment channel is chosen from the method name: a name containing 微信
                        // goes to StarWxPay with the order number, one containing 支付宝 goes to
                        // StarAlipay with the server-prepared order string, and any other name
                        // does nothing.
                        if (mDetailBean.name.contains("微信")) {
                            StarWxPay(mDetailBean.orderNo);
                        } else if (mDetailBean.name.contains("支付宝")) {
                            StarAlipay(mDetailBean.payChargeStr);
                        }
                    }
                });
    }

    /**
     * Only requests the WeChat prepay parameters; the payment itself starts when updateWx receives
     * them.
     */
    private void StarWxPay(String orderNo) {
        mCustomProgress.show();
        mPresenter.getWxPay(orderNo);
    }

    private void StarAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs off the
                // main thread; the true flag asks the SDK to show its own loading indicator.
                PayTask alipay = new PayTask(ZhifuDetaileActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在后台线程中发起支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2; PayResult wraps it so resultStatus can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.normal(AppUtils.getAppContext(), "支付成功!", Toast.LENGTH_SHORT).show();
                        // The same empty-bean event is posted after delete and cancel, so
                        // listeners get one signal for all three outcomes.
                        EventBus.getDefault().post(new RechagerDetailBean());
                        ZhifuDetaileActivity.this.finish();
                    } else {
                        // Any other status shows a failure toast and leaves the screen open, so
                        // the user can press pay again.
                        Toasty.normal(ZhifuDetaileActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifu_detaile;
    }

    @Override
    public void showError(String msg) {
        // Only dismisses the dialog; no error text is shown to the user.
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateBean(RechagerDetailBean bean) {
        updateUI(bean);
    }

    @Override
    public void updateDeleteRechager(LoginBean bean) {
        EventBus.getDefault().post(new RechagerDetailBean());
        BaseApplication.getInstance().finishSingleActivity(ZhifuDetaileActivity.this);
    }

    @Override
    public void updateCancleTixian(LoginBean bean) {
        EventBus.getDefault().post(new RechagerDetailBean());
        BaseApplication.getInstance().finishSingleActivity(ZhifuDetaileActivity.this);
    }

    @Override
    public void updateWx(WxBean wxBean) {
        // Copies the server-signed fields one to one into a PayReq, with packageX filling
        // packageValue; the WeChat payment result is not handled in this class.
        PayReq req = new PayReq();
        req.appId = wxBean.appid;
        req.partnerId = wxBean.partnerid;
        req.prepayId = wxBean.prepayid;
        req.nonceStr = wxBean.noncestr;
        req.timeStamp = wxBean.timestamp;
        req.packageValue = wxBean.packageX;
        req.sign = wxBean.sign;
        api.sendReq(req);
    }

    private void updateUI(RechagerDetailBean bean) {
        mDetailBean = bean;
        // Two decimals, e.g. an amount of 12.5 shows as "12.50".
        mZhifuDetaileTotalAmount.setText(String.format("%.2f", bean.amount));
        mZhifuDetaile2.setText(bean.addTime);
        mZhifuDetaile4.setText(bean.name);
        mZhifuDetaile6.setText(bean.orderNo);
        LogUtils.d("BBBBB", bean.type + "，" + bean.status);
        // Type 10 marks a charge and 11 a withdrawal; any other type keeps the title text from the
        // layout.
        if (bean.type == 10) {
            mZhifuDetaileTitle.setText("充值金额");
        } else if (bean.type == 11) {
            mZhifuDetaileTitle.setText("提现金额");
        }
        // Charge statuses 10 to 12 hide the fee line, withdrawal statuses 20 to 22 show it, e.g.
        // platFee 2.0 gives "(已扣除手续费￥2.00)元"; an unknown status leaves every panel as it was.
        switch (bean.status) {
            case 10://待支付
                mZhifuDetaileLl2.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.GONE);
                mZhifuDetaileLl2Restar.setText("待支付");
                break;
            case 11://充值成功
                mZhifuDetaileLl1.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.GONE);
                mZhifuDetaileLl1Restar.setText("充值成功");
                mZhifuDetaileLl1Time.setText(bean.bizTime);
                break;
            case 12://充值失败
                mZhifuDetaileLl1.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.GONE);
                mZhifuDetaileLl1Restar.setText("充值失败");
                mZhifuDetaileLl1Time.setText(bean.bizTime);
                break;
            // Only an in-progress withdrawal uses panel ll3, whose cancel button calls
            // getCancleTixian.
            case 20://提现中
                mZhifuDetaileLl3.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setText("(已扣除手续费￥" + String.format("%.2f", bean.platFee) + ")元");
                mZhifuDetaileLl3Restate.setText("提现中");
                mZhifuDetaileLl3Time.setText(bean.bizTime);

                break;
            case 21://提现成功
                mZhifuDetaileLl1.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setText("(已扣除手续费￥" + String.format("%.2f", bean.platFee) + ")元");
                mZhifuDetaileLl1Restar.setText("提现成功");
                mZhifuDetaileLl1Time.setText(bean.bizTime);
                break;
            case 22://提现失败
                mZhifuDetaileLl1.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setVisibility(View.VISIBLE);
                mZhifuDetailePlatfree.setText("(已扣除手续费￥" + String.format("%.2f", bean.platFee) + ")元");
                mZhifuDetaileLl1Restar.setText("提现失败");
                mZhifuDetaileLl1Time.setText(bean.bizTime);
                break;
        }
    }

}
