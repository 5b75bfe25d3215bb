/*
 * Runs a top-up screen: it loads account data through the presenter, lets the user pick an amount
 * and one of Alipay or WeChat Pay, and starts the payment. Presenter results come back through the
 * MineRechargeContract.View callbacks: updateBean fills the state the recharge tap reads,
 * updateRecharge hands an order string to the Alipay PayTask on a worker thread whose result
 * returns through mHandler, and updateWx sends a PayReq through the IWXAPI registered in initView.
 */
package com.meltevik.android.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.PayResult;
import com.meltevik.android.bean.mine.WxBean;
import com.meltevik.android.mvp.contract.mine.MineRechargeContract;
import com.meltevik.android.mvp.mine.presenter.MineRechargePresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.view.ChargeAmountLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MineRechargeActivity extends MyBaseActivity<MineRechargePresenterImpl> implements View.OnClickListener, TextWatcher, MineRechargeContract.View {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.amount)
    TextView mAmount;
    @BindView(R.id.mine_recharge_et)
    EditText mMineRechargeEt;
    @BindView(R.id.amount_layout)
    ChargeAmountLayout mAmountLayout;
    @BindView(R.id.cb_alipay)
    TextView mCbAlipay;
    @BindView(R.id.cb_weixin)
    TextView mCbWeixin;
    @BindView(R.id.btn_recharge)
    TextView mBtnRecharge;
    @BindView(R.id.protocol)
    TextView mProtocol;
    @BindView(R.id.mine_recharge_rl_alipay)
    RelativeLayout mMineRechargeRlAlipay;
    @BindView(R.id.mine_recharge_rl_weixin)
    RelativeLayout mMineRechargeRlWeixin;
    /**
     * Pay-password flag from updateBean, 0 meaning not set; it stays at the int default 0 until
     * updateBean runs, so a recharge tap before the data arrives goes to the pay-password screen.
     */
    private int mIsSetPayPassword;
    private String mMobile;
    private final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    private CustomProgress mCustomProgress;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.normal(MineRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(MineRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.recharge);
        // The protocol name is wrapped in a font tag and substituted into the charge_tip format
        // string, and Html.fromHtml turns that markup into a colored span.
        String protocol = getString(R.string.charge_tip, "<font color='#5783E7'>" + getString(R.string.charge_protocol) + "</font>");
        mProtocol.setText(Html.fromHtml(protocol));
        // Connects the amount layout to the input field and preselects its entry at index 2;
        // onTextChanged later calls setNoSelect on every text change.
        mAmountLayout.setEt(mMineRechargeEt);
        mAmountLayout.selectAt(2);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Also re-run from onActivityResult when the pay-password screen returns result code
        // 10001, so the flag and mobile number are reloaded.
        mPresenter.getMine();
    }

    @Override
    protected void initListener() {
        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mMineRechargeRlAlipay.setOnClickListener(this);
        mMineRechargeRlWeixin.setOnClickListener(this);
        mMineRechargeEt.addTextChangedListener(this);
        // throttleFirst passes the first tap and drops others within the next second; e.g. taps at
        // 0 s and 0.4 s open one page.
        RxView.clicks(mProtocol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "/agreement_recharge.html");
                    startActivity(intent);
                });
        RxView.clicks(mBtnRecharge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    // Checks run in order: empty amount, then no method selected, then the
                    // pay-password flag; a request goes out only when the flag is nonzero, and the
                    // selected method picks getCharge or getWxPay.
                    String mount = mMineRechargeEt.getText().toString().trim();
                    if (TextUtils.isEmpty(mount)) {
                        Toasty.normal(AppUtils.getAppContext(), "请选择充值金额", Toast.LENGTH_SHORT).show();
                    } else if (!mCbAlipay.isSelected() && !mCbWeixin.isSelected()) {
                        Toasty.normal(AppUtils.getAppContext(), "请选择充值方式", Toast.LENGTH_SHORT).show();
                    }else{
                        if(TextUtils.isEmpty(mMobile)){
                            Toasty.error(AppUtils.getAppContext(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                        //判断有无设置支付密码
                        //支付密码：0 未设置 1设置
                        if (mIsSetPayPassword == 0) {
                            startActivityForResult(new Intent(this, MineChangePayPassActivity.class), 10000);
                        } else {
                            if(mCbAlipay.isSelected()){
                                LogUtils.d("BBBBB", "支付宝");
                                // The progress dialog shown before each request is dismissed only
                                // by showError or complete.
                                mCustomProgress.show();
                                // The trimmed text is parsed to a double, e.g. "50" becomes 50.0,
                                // and sent with the mobile number stored by updateBean.
                                mPresenter.getCharge(mMobile, "alipay", Double.parseDouble(mount));
                            }else if(mCbWeixin.isSelected()){
                                LogUtils.d("BBBBB", "微信");
                                mCustomProgress.show();
                                mPresenter.getWxPay(Double.parseDouble(mount));
                            }
                        }
                    }
                });
        RxView.clicks(mHomeBack)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    BaseApplication.getInstance().finishSingleActivity(this);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_recharge;
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_back:
                finish();
                break;
            // Row and checkbox share a branch, so tapping either toggles the same state. Selecting
            // one method clears the other, so at most one is selected; tapping a selected one
            // leaves none.
            case R.id.mine_recharge_rl_alipay:
            case R.id.cb_alipay:
                if(mCbAlipay.isSelected()){
                    mCbAlipay.setSelected(false);
                }else{
                    mCbAlipay.setSelected(true);
                    mCbWeixin.setSelected(false);
                }
                break;
            case R.id.mine_recharge_rl_weixin:
            case R.id.cb_weixin:
                if(mCbWeixin.isSelected()){
                    mCbWeixin.setSelected(false);
                }else{
                    mCbWeixin.setSelected(true);
                    mCbAlipay.setSelected(false);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mAmountLayout.setNoSelect();
        // A leading zero empties the field: typing "0" or pasting "05" gives "". The setText call
        // re-enters this method with empty text, which the isEmpty check stops, so there is no
        // loop.
        if(!TextUtils.isEmpty(s) && s.toString().substring(0, 1).equals("0")){
            mMineRechargeEt.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000 is the request code used when opening MineChangePayPassActivity; only result code
        // 10001 triggers a reload, and any other result leaves the old data in place.
        if (requestCode == 10000 && resultCode == 10001) {
            //重新请求
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateRecharge(String orderInfo) {
        // payV2 returns only when the payment flow ends, so it runs on a new thread; its result
        // Map is sent to mHandler tagged SDK_PAY_FLAG for display on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MineRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void updateBean(MineBean mineBean) {
        mIsSetPayPassword = mineBean.getIsSetPayPassword();
        // Two decimals with rounding, e.g. 12.5 shows as 12.50 and 3.456 as 3.46.
        mAmount.setText(String.format("%.2f", mineBean.getBlanceAmount()));
        mMobile = mineBean.getMobile();
    }

    @Override
    public void updateWx(WxBean wxBean) {
        // Copies the WxBean fields one to one into a PayReq, with packageX going to packageValue,
        // and sends it through the api registered in initView.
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
}
