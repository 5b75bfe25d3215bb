/*
 * Shows one star's detail page: it loads the star profile, the five-level quote and the service
 * list through the presenter for the id passed in the intent, then keeps the quote fresh with a
 * repeating timer while the page is in the foreground. The presenter answers through the
 * contract's update callbacks, which fill the header, the tag chips, the tab layout and the K-line
 * view. Buying and transferring run as a chain: a default dialog asks the presenter for an order,
 * a confirm dialog records code, seconds and price, and a password dialog sends the final request
 * chosen by mType. Favouriting, sharing and booking a service depend on login and phone-binding
 * state, and service-item taps arrive over the event bus registered in onCreate and unregistered
 * in onDestroy.
 */
package com.meltevik.android.ui.star;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.EventServiceBean;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.StarDetailPageContract;
import com.meltevik.android.mvp.star.presenter.StarDetailPagePresenterImpl;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.widget.dialog.BuyDialog;
import com.meltevik.android.widget.dialog.BuySuccessDialog;
import com.meltevik.android.widget.dialog.MakeOverDialog;
import com.meltevik.android.widget.dialog.SellConfirmBuyDialog;
import com.meltevik.android.widget.dialog.ShengouConfirmBuyDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.kline.StartDetailKLineLayout;
import com.meltevik.android.widget.view.GlideCircleTransform;
import com.meltevik.android.widget.view.StarPageTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des:星级详情页面
 */

public class StarDetailPageActivity extends MyBaseActivity<StarDetailPagePresenterImpl> implements View.OnClickListener, StarDetailPageContract.View, BuyDialog.OnClickBuy, ShengouConfirmBuyDialog.btnConfirmSgOnclick, EnterPasswordDialog.OnPasswordInputListener, MakeOverDialog.OnClickSell, SellConfirmBuyDialog.btnSellConfirmSgOnclick, UMShareListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.stardetail_name)
    TextView mStardetailName;
    @BindView(R.id.stardetail_num)
    TextView mStardetailNum;
    @BindView(R.id.starpage_ll_lable)
    LinearLayout mStarpageLlLable;
    @BindView(R.id.stardetail_current_price)
    TextView mStardetailCurrentPrice;
    @BindView(R.id.stardetail_protrait)
    ImageView mStardetailProtrait;
    @BindView(R.id.stardetail_zixuan)
    ImageView mStardetailZixuan;

    @BindView(R.id.stardetail_zhangfu)
    TextView mStardetailZhangfu;
    @BindView(R.id.stardetail_dijia)
    TextView mStardetailDijia;
    @BindView(R.id.stardetail_gaojia)
    TextView mStardetailGaojia;
    @BindView(R.id.stardetail_chengjiaoe)
    TextView mStardetailChengjiaoe;
    @BindView(R.id.stardetail_second)
    TextView mStardetailSecond;
    @BindView(R.id.stardetail_huanshou)
    TextView mStardetailHuanshou;
    @BindView(R.id.stardetail_buy)
    TextView mStardetailBuy;
    @BindView(R.id.stardetail_yuyue)
    ImageView mStardetailYuyue;
    @BindView(R.id.zixuan_item_price)
    TextView mZixuanItemPrice;
    @BindView(R.id.zixuan_item_fudu)
    TextView mZixuanItemFudu;

    @BindView(R.id.stardetail_go_jiaoyi)
    TextView mStardetailGoJiaoyi;
    @BindView(R.id.startdetail_Tablayout)
    StarPageTabLayout mStartdetailTablayout;
    @BindView(R.id.startdetail_kline)
    StartDetailKLineLayout mStartdetailKline;

    /**
     * Star id from the "id" intent extra, 0 when absent; used for every presenter request and
     * passed on to the trade and booking pages.
     */
    private int mStarId;
    /**
     * Set by updateStarDetail and null until the detail reply arrives; the share, booking-button
     * and service-event handlers do nothing while it is null.
     */
    private StarDetaileBean.StarBean mStarBean;
    /**
     * 0 means not in favourites and 1 means in favourites; the toggle in onClick does nothing for
     * any other value.
     */
    private int mIsMyStar;
    private EnterPasswordDialog mPasswordDialog;
    private BuyDialog mBuyDialog;
    private MakeOverDialog mMakeOverDialog;
    /**
     * Set by updateBuy or updateSell and read in onPasswordInput to pick the final request; while
     * it is still 0 no request is sent.
     */
    private int mType;//1,认购，2转让
    /**
     * Order code, seconds and price are copied from the confirm dialog here and held until the
     * password is entered.
     */
    private String mStarcode;
    private int mSecond;
    private double mPrice;
    private CountDownTimer mDownTimer;
    /**
     * Latest quote, needed by the buy and sell default dialogs for current price and change.
     */
    private FiveHandBean mHandBean;
    private CustomProgress mCustomProgress;
    private int mActionId;
    private List<StarServiceBean> mStarServiceBeans;
    /**
     * Holding time parsed from the sell-default reply and handed to the sell confirm dialog.
     */
    private int mHoldTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; getServiceItem only receives events between the two
        // calls.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeMess.setImageResource(R.drawable.btn_fenxiang);
        // Shared loading indicator, shown before favourite, order and password requests and
        // dismissed in showError or complete.
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mStarId = getIntent().getIntExtra("id", 0);
        LogUtils.d("BBBBB", mStarId);
        // The three requests run independently, so updateStarDetail, updateFiveHand and
        // updateStarServiceList may be called in any order.
        mPresenter.getStarDetail(mStarId);
        mPresenter.getFiveHand(mStarId);
        //请求服务接口
        mPresenter.getStarSerivce(mStarId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Quote polling runs only while the page is resumed; onPause cancels it.
        initCyc();
    }

    private void initCyc() {
        // Ticks every 10 seconds across a 60 second window, requesting the quote on each tick.
        mDownTimer = new CountDownTimer(60000, 10000) {
            @Override
            public void onTick(long l) {
                LogUtils.d("BBBBB", "过了10秒");
                //继续请求五档数据
                mPresenter.getFiveHand(mStarId);
            }

            @Override
            public void onFinish() {
                LogUtils.d("BBBBB", "过了60秒");
                // Restarting the same timer from onFinish makes the 60 second countdown loop, so
                // only cancel() in onPause or onDestroy stops the polling.
                mDownTimer.start();
            }
        };
        mDownTimer.start();
    }

    @Override
    protected void initListener() {
        mHomeBack.setOnClickListener(this);
        mHomeMess.setOnClickListener(this);
        mStardetailBuy.setOnClickListener(this);
        mStardetailZixuan.setOnClickListener(this);
        mStardetailGoJiaoyi.setOnClickListener(this);

        // throttleFirst drops further taps within one second of an accepted one, and nothing
        // happens until both the star detail and the service list have loaded.
        RxView.clicks(mStardetailYuyue).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            if (mStarBean == null || mStarServiceBeans == null) return;
            // Logged in with a bound phone opens booking; logged in without a phone goes to phone
            // binding; otherwise to login, the same three-way check as getServiceItem.
            if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
                //直接跳转
                Intent intent = new Intent(this, YuyueActivity.class);
                Bundle bundle = new Bundle();
                // The service list travels inside a nested Bundle under the "bundle" extra, cast
                // to Serializable.
                bundle.putSerializable("data", (Serializable) mStarServiceBeans);
                intent.putExtra("bundle", bundle);
                intent.putExtra("yuetype", false);//从第一个item预约传false
                intent.putExtra("image", mStarBean.iconUrl);
                intent.putExtra("name", mStarBean.name);
                intent.putExtra("code", mStarBean.code);
                intent.putExtra("startId", mStarId);

                startActivity(intent);
            } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
                //去绑定手机号
                startActivity(new Intent(this, BindPhoneActivity.class));
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }

        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stardetail_page;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_back:
                BaseApplication.getInstance().finishSingleActivity(this);
                break;
            case R.id.home_mess:
                //点击分享
                if (mStarBean != null) {
                    UMImage umImage = new UMImage(this, mStarBean.iconUrl);
                    UMWeb web = new UMWeb("https://wap.startrade.example/entertainer_trade.html?id=" + mStarBean.id);
                    web.setTitle(mStarBean.name);
                    web.setThumb(umImage);
                    web.setDescription("名人时间智慧共享平台");
                    // The panel offers the two WEIXIN targets, and the outcome comes back to
                    // onResult, onError or onCancel on this activity.
                    new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(this).open(BaseApplication.getInstance().getConfig());
                    LogUtils.d("BBBBB", "/entertainer_trade.html?id=" + mStarBean.id + "," + mStarBean.iconUrl + "," + mStarBean.name);
                }
                break;
            case R.id.stardetail_zixuan:
                //添加自选或取消自选
                if (SpUtils.isLogin()) {
                    if (mIsMyStar == 0) {
                        //当前没添加自选
                        mCustomProgress.show();
                        mPresenter.addSelect(mStarId);
                    } else if (mIsMyStar == 1) {
                        mCustomProgress.show();
                        mPresenter.CancleSelect(mStarId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.stardetail_go_jiaoyi:
            // Both buttons open the same trade page keyed by the star id.
            case R.id.stardetail_buy:
                //跳转到交易详细页
                Intent intent = new Intent(this, DealStarDetailPageActivity.class);
                intent.putExtra("id", mStarId);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void showError(String errorMsg) {
        // A presenter error only hides the loading indicator; no message is shown here.
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateStarDetail(StarDetaileBean bean) {
        // The star and favourite flag are stored before updateUI so later taps see the loaded
        // state.
        mStarBean = bean.star;
        mIsMyStar = bean.isMyStar;
        updateUI(bean);
        mStartdetailTablayout.setStarBannerData(bean.star);
    }

    @Override
    public void updateAddSelect(LoginBean loginBean) {
        // On success the flag and icon flip and an EventZiXuanBean is posted so bus subscribers
        // can react to the changed favourites.
        mIsMyStar = 1;
        mStardetailZixuan.setImageResource(R.drawable.ic_yijixuan);
        EventBus.getDefault().post(new EventZiXuanBean());
    }

    @Override
    public void updateCancleSelect(LoginBean loginBean) {
        mIsMyStar = 0;
        mStardetailZixuan.setImageResource(R.drawable.ic_zixuanw);
        EventBus.getDefault().post(new EventZiXuanBean());
    }

    @Override
    public void updateMorenBuy(DefaultBean defaultBean) {
        // Combines the default order with the latest quote's price and change, so updateFiveHand
        // must have run at least once for mHandBean to be set.
        mBuyDialog = new BuyDialog(this).setdata(this, defaultBean, mHandBean.curPrice, mHandBean.point);
        mBuyDialog.show();
    }

    @Override
    public void updateMorenSell(LoginBean loginBean) {
        // The reply's data string is parsed as an int holding time, a non-numeric value throwing
        // NumberFormatException, and it is kept for the later sell confirm dialog.
        mHoldTime = Integer.parseInt(loginBean.getData());
        mMakeOverDialog = new MakeOverDialog(this).setdata(this, loginBean, mHandBean.curPrice, mHandBean.point, Integer.parseInt(loginBean.getData()));
        mMakeOverDialog.show();
    }

    @Override
    public void updateFiveHand(FiveHandBean fiveHandBean) {
        updateHandUI(fiveHandBean);
        //并让k线更新
        mStartdetailKline.updateFiveHand(fiveHandBean);
    }

    @Override
    public void updateBuy(ZipShengouBuyBean buyBean) {
        // Marks the flow as subscribe so the password step sends getStarSumBuy.
        mType = 1;
        new ShengouConfirmBuyDialog(this).setData(this, buyBean).show();
    }

    @Override
    public void updateSumbuy(LoginBean bean) {
        // Code "0000" counts as success; any other code keeps the password dialog open and shows
        // the server message inside it.
        if (bean.getCode().equals("0000")) {
            //关闭密码弹框，打开成功弹框
            mPasswordDialog.dismiss();
            new BuySuccessDialog(this).show();

        } else {
            //错误
            mPasswordDialog.upDateErrtext(bean.getMessage());
        }
    }

    @Override
    public void updateSell(StarBuyBean starBuyBean) {
        // Marks the flow as transfer so the password step sends getStarSumZhuanran, and passes the
        // holding time stored by updateMorenSell.
        mType = 2;
        new SellConfirmBuyDialog(this).setData(this, starBuyBean, mHoldTime).show();
    }

    @Override
    public void updateSumSell(LoginBean bean) {
        if (bean.getCode().equals("0000")) {
            //关闭密码弹框，打开成功弹框
            mPasswordDialog.dismiss();
            new BuySuccessDialog(this).show();
        } else {
            //错误
            mPasswordDialog.upDateErrtext(bean.getMessage());
        }
    }

    @Override
    public void updateKline(List<KlineInfoBean> klineInfoBeans) {
        mStartdetailKline.updateKline(klineInfoBeans);

    }

    @Override
    public void updateHisKline(List<HisKBlineBean> hisKBlineBeans) {
        mStartdetailKline.updateHisKline(hisKBlineBeans);
    }

    @Override
    public void updateHoldTime(int time) {

    }

    /*更新名人服务列表*/
    @Override
    public void updateStarServiceList(List<StarServiceBean> serviceBeans) {
        // Kept for the booking page, which both the booking button and service events pass along.
        mStarServiceBeans = serviceBeans;
        mStartdetailTablayout.setStarRankData(this, serviceBeans);
    }

    private void updateHandUI(FiveHandBean fiveHandBean) {
        // Stored for the buy and sell dialogs.
        mHandBean = fiveHandBean;
        String point = fiveHandBean.point;
        if (!TextUtils.isEmpty(point)) {
            // The sign is read from the first character: "-1.20" colours price and change green,
            // "1.20" red, and an empty or null change keeps the previous colours.
            if (point.substring(0, 1).equals("-")) {
                mStardetailCurrentPrice.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
                mStardetailZhangfu.setTextColor(AppUtils.getColor(R.color.zhangfu_greed));
            } else {
                mStardetailCurrentPrice.setTextColor(AppUtils.getColor(R.color.star_red));
                mStardetailZhangfu.setTextColor(AppUtils.getColor(R.color.star_red));
            }
        }
        mStardetailZhangfu.setText(fiveHandBean.point);
        // Shown with two decimals, so a price of 12.3456 displays as 12.35.
        mStardetailCurrentPrice.setText(String.format("%.2f", Double.valueOf(fiveHandBean.curPrice)));

    }

    private void updateUI(StarDetaileBean bean) {
        StarDetaileBean.StarBean star = bean.star;
        Glide.with(this)
                .load(star.iconUrl)
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(this))
                .into(mStardetailProtrait);
        // Values other than 0 or 1 leave the icon unchanged.
        if (bean.isMyStar == 0) {
            //未自选
            mStardetailZixuan.setImageResource(R.drawable.ic_zixuanw);
        } else if (bean.isMyStar == 1) {
            //已自选
            mStardetailZixuan.setImageResource(R.drawable.ic_yijixuan);
        }
        mStardetailName.setText(star.name);
        mStardetailNum.setText(star.code);
        //添加标签
        String data[] = star.tag.split(",");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < data.length; i++) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.star_lable);
            textView.setPadding(DisplayUtils.dip2px(this, 6), DisplayUtils.dip2px(this, 3), DisplayUtils.dip2px(this, 6), DisplayUtils.dip2px(this, 3));

            // Only chips after the first get an 8 dp left gap.
            if (i > 0) {
                params.leftMargin = DisplayUtils.dip2px(this, 8);
            }

            textView.setText(data[i]);
            mStarpageLlLable.addView(textView, params);

        }
    }


    //购买默认
    @Override
    public void setOnClickBuy(double price, int second) {
        //在默认弹框里面去请求 购买接口
        mCustomProgress.show();
        // Requests an order for this star's code with the chosen seconds and price; the reply
        // arrives in updateBuy, which opens the confirm dialog.
        mPresenter.getbuy(mStarBean.code, second, price);

    }

    /*点击购买确认按钮*/
    @Override
    public void btnConfirmBuyClick(boolean isRechager, String starcode, int second, String price) {
        mBuyDialog.dismiss();
        mStarcode = starcode;
        mSecond = second;
        // The price arrives as text and is parsed for the later request; a malformed string throws
        // NumberFormatException.
        mPrice = Double.parseDouble(price);

        // When the dialog sets isRechager the user goes to recharge instead and no password is
        // asked.
        if (isRechager) {
            startActivity(new Intent(this, MineRechargeActivity.class));

        } else {
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        }

    }

    /*输入的密码*/
    @Override
    public void onPasswordInput(String s) {
        LogUtils.d("BBBBB", mStarcode + "," + mSecond);
        mCustomProgress.show();
        // Sends the stored code, seconds and price with the entered password; the reply arrives in
        // updateSumbuy or updateSumSell.
        if (mType == 1) {
            //认购
            mPresenter.getStarSumBuy(mStarcode, mSecond, mPrice, s);
        } else if (mType == 2) {
            //转让
            mPresenter.getStarSumZhuanran(mStarcode, mSecond, mPrice, s);
        }

    }

    //出售默认
    @Override
    public void setOnClickSell(double price, int second) {
        mCustomProgress.show();
        // Mirror of the buy path: the reply arrives in updateSell, which opens the sell confirm
        // dialog.
        mPresenter.getsell(mStarBean.code, second, price);
    }

    /*点击出售确认按钮*/
    @Override
    public void btnConfirmSellClick(String starcode, int second, String price) {
        mMakeOverDialog.dismiss();
        mStarcode = starcode;
        mSecond = second;
        mPrice = Double.parseDouble(price);

        // Unlike the buy path there is no recharge branch, so the password dialog always follows.
        mPasswordDialog = new EnterPasswordDialog(this, this);
        mPasswordDialog.show();
    }


    //接受点击服务item传过来的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getServiceItem(EventServiceBean bean) {
        // Events arriving before the detail has loaded are dropped.
        if (mStarBean == null) return;
        if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
            //直接跳转
            LogUtils.d("BBBBB", bean.getPosition() + "你大爷加盟");
            Intent intent = new Intent(this, YuyueActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) mStarServiceBeans);
            // The tapped item's position is added under "id" so the booking page can select it.
            bundle.putInt("id", bean.getPosition());
            intent.putExtra("bundle", bundle);
            intent.putExtra("yuetype", true);//从item预约传true
            intent.putExtra("image", mStarBean.iconUrl);
            intent.putExtra("name", mStarBean.name);
            intent.putExtra("code", mStarBean.code);
            intent.putExtra("startId", mStarId);

            startActivity(intent);
        } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
            //去绑定手机号
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops quote polling and releases any playing videos when the page leaves the foreground.
        mDownTimer.cancel();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        mDownTimer.cancel();
        // Unregistering here stops the destroyed activity from receiving service events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // The video player gets first chance to consume back; only when it declines does the page
        // handle it.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The share callbacks show a toast for success, failure and cancel, while onStart does
        // nothing.
        Toasty.normal(this, "分享成功").show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toasty.normal(this, "分享失败").show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toasty.normal(this, "分享已取消").show();
    }
}
