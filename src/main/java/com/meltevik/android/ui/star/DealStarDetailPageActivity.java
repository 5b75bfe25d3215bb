/*
 * Shows one star's live quote, chart and title, and runs the buy and transfer flows through a
 * chain of dialogs and presenter requests. initView reads the star id, and initData asks the
 * presenter for the quote, the minute line, the detail and the history line; the presenter's
 * answers come back through the update callbacks, which fill the quote panel and
 * StartDetailKLineLayout. While the screen is resumed, a CountDownTimer re-requests the quote
 * about every 10 seconds and the minute line once per minute. A trade runs from a button, to a
 * default dialog, to a confirm dialog, to a password dialog, to the final request; mType,
 * mStarcode, mSecond and mPrice carry the user's choices from one step to the next.
 */
package com.meltevik.android.ui.star;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.DealStarDetailPageContract;
import com.meltevik.android.mvp.star.presenter.DealStarDetailPagePresenterImpl;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.dialog.BuyDialog;
import com.meltevik.android.widget.dialog.BuySuccessDialog;
import com.meltevik.android.widget.dialog.MakeOverDialog;
import com.meltevik.android.widget.dialog.SellConfirmBuyDialog;
import com.meltevik.android.widget.dialog.ShengouConfirmBuyDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.kline.StartDetailKLineLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DealStarDetailPageActivity extends MyBaseActivity<DealStarDetailPagePresenterImpl> implements DealStarDetailPageContract.View
        , BuyDialog.OnClickBuy, ShengouConfirmBuyDialog.btnConfirmSgOnclick, EnterPasswordDialog.OnPasswordInputListener
        , MakeOverDialog.OnClickSell, SellConfirmBuyDialog.btnSellConfirmSgOnclick,View.OnClickListener,OnRefreshListener {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;

    @BindView(R.id.startdetail_kline)
    StartDetailKLineLayout mStartdetailKline;
    @BindView(R.id.deal_star_act_price)
    TextView mDealStarActPrice;
    @BindView(R.id.deal_star_act_dis)
    TextView mDealStarActDis;
    @BindView(R.id.deal_star_act_fudu)
    TextView mDealStarActFudu;
    @BindView(R.id.deal_star_act_maxprice)
    TextView mDealStarActMaxprice;
    @BindView(R.id.deal_star_act_minprice)
    TextView mDealStarActMinprice;
    @BindView(R.id.deal_star_act_startprice)
    TextView mDealStarActStartprice;
    @BindView(R.id.deal_star_act_change)
    TextView mDealStarActChange;
    @BindView(R.id.deal_star_act_totaltime)
    TextView mDealStarActTotaltime;
    @BindView(R.id.deal_star_act_shizhi)
    TextView mDealStarActShizhi;
    @BindView(R.id.deal_star_act_chengjiaoe)
    TextView mDealStarActChengjiaoe;
    @BindView(R.id.deal_star_act_zhuanrang)
    TextView mDealStarActZhuanrang;
    @BindView(R.id.deal_star_act_buy)
    TextView mDealStarActBuy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in updateMorenBuy and dismissed in btnConfirmBuyClick, so the buy confirmation
     * depends on updateMorenBuy having run first.
     */
    private BuyDialog mBuyDialog;
    private CustomProgress mCustomProgress;
    /**
     * Star id taken from the "id" intent extra, or 0 when the extra is absent; every presenter
     * request is keyed by it.
     */
    private int mStarId;
    /**
     * Latest quote, set in updateHandUI. It stays null until the first quote arrives, which is why
     * onClick checks it before opening a trade; the buy and transfer dialogs read curPrice and
     * point from it.
     */
    private FiveHandBean mHandBean;
    /**
     * Rebuilt on every onResume and cancelled in onPause and onDestroy, so polling runs only while
     * the screen is in front.
     */
    private CountDownTimer mDownTimer;

    //同意购买参数
    private StarDetaileBean.StarBean mStarBean;
    private MakeOverDialog mMakeOverDialog;
    private String mStarcode;
    /**
     * Set to 1 in updateBuy and 2 in updateSell. onPasswordInput uses it to choose between the
     * purchase request and the transfer request.
     */
    private int mType;
    private EnterPasswordDialog mPasswordDialog;
    /**
     * Hold time parsed in updateMorenSell and later passed to SellConfirmBuyDialog.
     */
    private int mHoldTime;
    private double mPrice;
    private int mSecond;
    ClassicsHeader mClassicsHeader;
    @Override
    protected void initView() {
        // Read once. A missing extra leaves the id at 0, and all requests then use 0.
        mStarId = getIntent().getIntExtra("id",0);
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        mHomeBack.setImageResource(R.drawable.btn_fanhui);

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);

        // Only pull-down refresh is used; loading more at the bottom is turned off.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        LogUtils.d("BBBBB",System.currentTimeMillis()+"时间");
        // The quote and the minute line are requested only once here; after that the timer repeats
        // them, so pull-to-refresh does not include them.
        mPresenter.getFiveHand(mStarId);
        mPresenter.getStarKline(mStarId, 1);

        initRefreshData();
    }

    /**
     * Requests that pull-to-refresh repeats: the star detail, which refreshes the title and
     * mStarBean, and the history line with argument 2.
     */
    private void initRefreshData() {
        Log.d("BBBBB","yirenID"+mStarId);
        mPresenter.getStarDetail(mStarId);
        mPresenter.getStarHisKline(mStarId, 2);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListener() {
        mHomeBack.setOnClickListener(this);
        mDealStarActZhuanrang.setOnClickListener(this);
        mDealStarActBuy.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_star_detail_page;
    }


    /**
     * 10s 查询一次五档
     * 1minK线 一次
     */
    private void initCyc() {
        // Each 60-second run ticks about every 10 seconds to re-request the quote. onFinish then
        // requests the minute line and restarts the same timer, so the cycle repeats until
        // cancel() is called.
        mDownTimer = new CountDownTimer(60000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //请求实时数据
                mPresenter.getFiveHand(mStarId);
            }

            @Override
            public void onFinish() {
                //重启
                mPresenter.getStarKline(mStarId, 1);
                // Restarting the same instance keeps mDownTimer valid, so onPause still cancels
                // the running cycle.
                mDownTimer.start();
            }
        };
        mDownTimer.start();
    }

    @Override
    public void showError(String erroMessage) {
        // Both the error path and complete close the spinner and end the refresh animation, so the
        // screen never stays in a loading state after a request finishes.
        mCustomProgress.dismiss();
        mRefreshLayout.finishRefresh();
        Toast.makeText(this, erroMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
        mRefreshLayout.finishRefresh();
    }


    //星球详情
    @Override
    public void updateStarDetail(StarDetaileBean starDetaileBean) {
        mStarBean = starDetaileBean.star;
        updateUI(starDetaileBean);
    }

    //星球买卖
    @Override
    public void updateMorenBuy(DefaultBean defaultBean) {
        // Uses the current price and point from mHandBean; onClick only sends the default request
        // after mHandBean is non-null.
        mBuyDialog = new BuyDialog(this).setdata(this, defaultBean, mHandBean.curPrice, mHandBean.point);
        mBuyDialog.show();
    }

    @Override
    public void updateMorenSell(LoginBean loginBean) {
        // The response data is read as an integer hold time. It is kept for the sell confirmation
        // and also passed to MakeOverDialog.
        mHoldTime = Integer.parseInt(loginBean.getData());
        mMakeOverDialog = new MakeOverDialog(DealStarDetailPageActivity.this).setdata(this, loginBean, mHandBean.curPrice, mHandBean.point, Integer.parseInt(loginBean.getData()));
        mMakeOverDialog.show();
    }

    @Override
    public void updateFiveHand(FiveHandBean fiveHandBean) {
        updateHandUI(fiveHandBean);
        mStartdetailKline.updateFiveHand(fiveHandBean);
    }

    @Override
    public void updateBuy(ZipShengouBuyBean starBuyBean) {
        // Marks the flow as a purchase before the confirm dialog opens, so the later password
        // input sends a buy request.
        mType=1;
        new ShengouConfirmBuyDialog(this).setData(this, starBuyBean).show();
    }

    @Override
    public void updateSumbuy(LoginBean loginBean) {
        // Code "0000" counts as success: the password dialog closes and the success dialog opens.
        // Any other code shows the server message inside the password dialog, which stays open for
        // another attempt.
        if(loginBean.getCode().equals("0000")){
            mPasswordDialog.dismiss();
            new BuySuccessDialog(this).show();
        }else{
            mPasswordDialog.upDateErrtext(loginBean.getMessage());
        }
    }

    @Override
    public void updateSell(StarBuyBean starBuyBean) {
        mType=2;
        new SellConfirmBuyDialog(this).setData(this, starBuyBean, mHoldTime).show();
    }

    //转让结果
    @Override
    public void updateSumSell(LoginBean loginBean) {
        // Same outcome handling as updateSumbuy, applied to the transfer result.
        if(loginBean.getCode().equals("0000")){
            mPasswordDialog.dismiss();
            new BuySuccessDialog(this).show();
        }else{
            mPasswordDialog.upDateErrtext(loginBean.getMessage());
        }
    }

    //星球K线
    @Override
    public void updateKline(List<KlineInfoBean> klineInfoBeans) {
        LogUtils.d("BBBBB",System.currentTimeMillis()+"时间1");
        mStartdetailKline.updateKline(klineInfoBeans);
    }

    @Override
    public void updateHisKline(List<HisKBlineBean> hisKBlineBeans) {
        mStartdetailKline.updateHisKline(hisKBlineBeans);

    }

    @Override
    public void setOnClickBuy(double price, int second) {
        mCustomProgress.show();
        mPresenter.getbuy(mStarBean.code, second, price);
    }

    @Override
    public void btnConfirmBuyClick(boolean recharger,String starcode, int second, String price) {
        mBuyDialog.dismiss();
        mStarcode=starcode;
        mSecond=second;
        mPrice=Double.parseDouble(price);
        if(recharger){
            startActivity(new Intent(this, MineRechargeActivity.class));
        }else {
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        }
    }

    /**
     * 输入密码后提交星球购买或转让
     */
    @Override
    public void onPasswordInput(String password) {
        LogUtils.d("BBBBB",mStarcode+","+mSecond);
        mCustomProgress.show();
        if (mType==1){
            mPresenter.getStarSumBuy(mStarcode, mSecond, mPrice, password);
        }else if(mType==2){
            mPresenter.getStarSumZhuanran(mStarcode, mSecond, mPrice, password);
        }
    }


    @Override
    public void setOnClickSell(double price, int second) {
        mCustomProgress.show();
        mPresenter.getsell(mStarBean.code, second, price);
    }

    @Override
    public void btnConfirmSellClick(String starcode, int second, String price) {
        mMakeOverDialog.dismiss();
        mStarcode=starcode;
        mSecond=second;
        mPrice=Double.parseDouble(price);
        mPasswordDialog = new EnterPasswordDialog(this, this);
        mPasswordDialog.show();
    }

    /**
     * Only the title is taken from the detail response; the quote panel is filled from the quote
     * instead.
     */
    private void updateUI(StarDetaileBean starDetaileBean) {
        mHomeTitle.setText(starDetaileBean.star.name);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The timer starts here rather than in initData, so it resumes after every return to the
        // screen.
        initCyc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so a pending tick cannot fire after the activity is gone.
        mDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_back:
                BaseApplication.getInstance().finishSingleActivity(this);
                break;

            case R.id.deal_star_act_zhuanrang:
                // Gate for a trade. A logged-in user with a bound phone gets the default request,
                // but only once the detail and the quote have loaded. A logged-in user without a
                // bound phone goes to BindPhoneActivity, and anyone else goes to LoginActivity.
                if(SpUtils.isLogin()&&SpUtils.isbindPhone()){
                    if (mStarBean != null && mHandBean != null) {
                        mCustomProgress.show();
                        mPresenter.getMorenSell(mStarBean.code);
                    }
                }else if(SpUtils.isLogin()&&!SpUtils.isbindPhone()){
                    startActivity(new Intent(this,BindPhoneActivity.class));
                }else{
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
            case R.id.deal_star_act_buy:
                // Same gate as for transfer, ending in the default buy request.
                if(SpUtils.isLogin()&&SpUtils.isbindPhone()){
                    if (mStarBean != null && mHandBean != null) {
                        mCustomProgress.show();
                        mPresenter.getMorenBuy(mStarBean.code);
                    }
                }else if(SpUtils.isLogin()&&!SpUtils.isbindPhone()){
                    startActivity(new Intent(this,BindPhoneActivity.class));
                }else{
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
        }
    }

    private void updateHandUI(FiveHandBean fiveHandBean) {
        // Stored before the views are filled, so the trade dialogs always use the last quote
        // shown.
        mHandBean = fiveHandBean;

        String point = fiveHandBean.point;
        if (!TextUtils.isEmpty(point)) {
            // A leading "-" marks a drop and colours the price, change and percentage green;
            // anything else colours them red. For example, "-1.25%" shows green and "0.80%" shows
            // red. When point is empty, the colours stay as they were.
            if (point.substring(0, 1).equals("-")) {
                mDealStarActPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
                mDealStarActDis.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
                mDealStarActFudu.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
            } else {
                mDealStarActPrice.setTextColor(AppUtils.getColor(R.color.star_red));
                mDealStarActDis.setTextColor(AppUtils.getColor(R.color.star_red));
                mDealStarActFudu.setTextColor(AppUtils.getColor(R.color.star_red));
            }

        }
        // Two decimals in the default locale; for example, 12.3456 is shown as "12.35".
        mDealStarActPrice.setText(String.format("%.2f", fiveHandBean.curPrice));
        mDealStarActDis.setText(String.format("%.2f", fiveHandBean.changePrice));
        mDealStarActFudu.setText(fiveHandBean.point);

        mDealStarActMaxprice.setText(SpanUtils.modColor("最高: ", String.format("%.2f", fiveHandBean.maxPrice), R.color.star_title));
        mDealStarActMinprice.setText(SpanUtils.modColor("最低: ", String.format("%.2f", fiveHandBean.minPrice), R.color.star_title));
        mDealStarActStartprice.setText(SpanUtils.modColor("今开: ", String.format("%.2f", fiveHandBean.openPrice), R.color.star_title));
        mDealStarActChange.setText(SpanUtils.modColor("换手率: ", fiveHandBean.transPoint, R.color.star_title));
        // The surplusSeconds count is shown with a seconds suffix.
        mDealStarActTotaltime.setText(SpanUtils.modColor("剩余流通量: ", fiveHandBean.surplusSeconds + "秒", R.color.star_title));
        // surplusAmount is divided by 10000.0 through DisplayUtils.div2Aulue and shown with a
        // ten-thousand-yuan suffix.
        mDealStarActShizhi.setText(SpanUtils.modColor("市值: ", String.format("%.2f", DisplayUtils.div2Aulue(fiveHandBean.surplusAmount, 10000.0)) + "万元", R.color.star_title));
        mDealStarActChengjiaoe.setText(SpanUtils.modColor("成交额: ", String.format("%.2f", fiveHandBean.succSeconds), R.color.star_title));

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initRefreshData();
    }
}
