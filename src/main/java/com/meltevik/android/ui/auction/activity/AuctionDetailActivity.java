/*
 * Shows one auction's detail screen and drives its deposit and bid flows through a presenter,
 * which calls back into the update methods here. initData requests the detail, and updateDetaile
 * stores the ensure, fare and start prices that the dialogs read later. Once a detail load finds
 * the auction started, a repeating timer polls the current price and the first page of bid
 * records. Depositing runs from a balance fetch to PayDepositDialog, then EnterPasswordDialog,
 * then the pay call. Bidding sets isClickBid, refetches the price, and opens BidDialog from
 * updateCurrent. Share, customer-service and login screens are launched from click handlers.
 */
package com.meltevik.android.ui.auction.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.Constants;
import com.meltevik.android.R;
import com.meltevik.android.adapter.AuctionPageAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.auction.AuctionDetaileBean;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.bean.auction.ZipBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.auction.presenter.AuctionDetailPresenterImpl;
import com.meltevik.android.mvp.contract.auction.AuctionDetailContract;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.dialog.BidDialog;
import com.meltevik.android.widget.dialog.PayDepositDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.AuctionNoScrollViewPager;
import com.meltevik.android.widget.view.GlideCircleTransform;
import com.meltevik.android.widget.view.RushBuyCountDownTimerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AuctionDetailActivity extends MyBaseActivity<AuctionDetailPresenterImpl> implements ViewPager.OnPageChangeListener, AuctionDetailContract.View
        , PayDepositDialog.OnClickPayDeposit, EnterPasswordDialog.OnPasswordInputListener, BidDialog.OnClickBidPrice, UMShareListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.auction_detail_toolbar)
    Toolbar mAuctionDetailToolbar;
    @BindView(R.id.auction_detail_videoplayer)
    JZVideoPlayerStandard mAuctionDetailVideoplayer;
    @BindView(R.id.auction_detail_video)
    FrameLayout mAuctionDetailVideo;
    @BindView(R.id.auction_detail_image)
    ImageView mAuctionDetailBanner;
    @BindView(R.id.auction_detail_paly)
    ImageView mAuctionDetailPaly;
    @BindView(R.id.auction_detail_appbar)
    AppBarLayout mAuctionDetailAppbar;
    @BindView(R.id.auction_detail_stl)
    SlidingTabLayout mAuctionDetailStl;
    @BindView(R.id.auction_detail_viewpage)
    AuctionNoScrollViewPager mAuctionDetailViewpage;
    @BindView(R.id.act_auction_detaile_zixun)
    TextView mActAuctionDetaileZixun;
    @BindView(R.id.act_auction_detaile_add)
    TextView mActAuctionDetaileAdd;
    @BindView(R.id.act_auction_detaile_bid_price)
    TextView mActAuctionDetaileBidPrice;
    @BindView(R.id.act_auction_detaile_noensure_ll)
    LinearLayout mActAuctionDetaileNoensureLl;
    @BindView(R.id.act_auction_detaile_ensure_ll)
    LinearLayout mActAuctionDetaileEnsureLl;
    @BindView(R.id.act_auction_detaile_ensureprice)
    TextView mActAuctionDetaileEnsureprice;
    @BindView(R.id.act_auction_detaile_zixun_pai)
    TextView mActAuctionDetaileZixunPai;
    @BindView(R.id.auction_detail_jilu_one)
    ImageView mAuctionDetailJiluOne;
    @BindView(R.id.auction_detail_price_one)
    TextView mAuctionDetailPriceOne;
    @BindView(R.id.auction_detail_biaoji_one)
    ImageView mAuctionDetailBiaojiOne;
    @BindView(R.id.auction_detail_jilu_two)
    ImageView mAuctionDetailJiluTwo;
    @BindView(R.id.auction_detail_price_two)
    TextView mAuctionDetailPriceTwo;
    @BindView(R.id.auction_detail_biaoji_two)
    ImageView mAuctionDetailBiaojiTwo;
    @BindView(R.id.auction_detail_jilu_three)
    ImageView mAuctionDetailJiluThree;
    @BindView(R.id.auction_detail_price_three)
    TextView mAuctionDetailPriceThree;
    @BindView(R.id.auction_detail_biaoji_three)
    ImageView mAuctionDetailBiaojiThree;
    @BindView(R.id.auction_detail_pai_all)
    TextView mAuctionDetailPaiAll;
    @BindView(R.id.auction_detail_title)
    TextView mAuctionDetailTitle;
    @BindView(R.id.auction_detail_current)
    TextView mAuctionDetailCurrent;
    @BindView(R.id.auction_detail_start_price)
    TextView mAuctionDetailStartPrice;
    @BindView(R.id.auction_detail_baozheng_money)
    TextView mAuctionDetailBaozhengMoney;
    @BindView(R.id.auction_detail_addmoney)
    TextView mAuctionDetailAddmoney;
    @BindView(R.id.auction_detail_name_one)
    TextView mAuctionDetailNameOne;
    @BindView(R.id.auction_detail_name_two)
    TextView mAuctionDetailNameTwo;
    @BindView(R.id.auction_detail_name_three)
    TextView mAuctionDetailNameThree;
    @BindView(R.id.auction_detail_painum)
    TextView mAuctionDetailPainum;
    @BindView(R.id.auction_detail_down)
    RushBuyCountDownTimerView mAuctionDetailDown;
    @BindView(R.id.auction_detail_jilu_rl_one)
    RelativeLayout mAuctionDetailJiluRlOne;
    @BindView(R.id.auction_detail_jilu_rl_two)
    RelativeLayout mAuctionDetailJiluRlTwo;
    @BindView(R.id.auction_detail_jilu_rl_three)
    RelativeLayout mAuctionDetailJiluRlThree;
    @BindView(R.id.auction_detail_nojilu)
    TextView mAuctionDetailNojilu;
    @BindView(R.id.auction_detail_jilu_ll)
    LinearLayout mAuctionDetailJiluLl;

    /**
     * Shown before a presenter call that the user starts; dismissed by showError and complete, and
     * by nothing else in this class.
     */
    private CustomProgress mCustomProgress;
    /**
     * Created once in initView and reused; updateBean refills it with the deposit amount and
     * balance before each show.
     */
    private PayDepositDialog mPayDepositDialog;
    /**
     * Replaced on each deposit-pay click; kept in a field so updatePayEnsureMoney and
     * updateEnterPass reach the dialog currently open.
     */
    private EnterPasswordDialog mEnterPasswordDialog;
    /**
     * Replaced on each bid that reaches updateCurrent; setOnClickBidPrice dismisses whichever
     * instance is stored here.
     */
    private BidDialog mBidDialog;
    /**
     * Falls back to 0 when the starting intent has no auctionId extra, and that id is then sent
     * with every presenter call.
     */
    private int mAuctionId;
    /**
     * Set only by updateVideo.
     */
    private List<String> mLinks;
    /**
     * mEnsurePrice, mFarePrice and mStartPrice come from the last detail load; mCurrentPrice comes
     * from the last updateCurrent. They stay 0.0 until those responses arrive.
     */
    private double mCurrentPrice, mFarePrice, mEnsurePrice, mStartPrice;
    /**
     * Null until the first detail load that finds the auction started; cancelled when the auction
     * has ended or the activity is destroyed.
     */
    private CountDownTimer mDownTimer;
    /**
     * Read only by the share click handler, as the thumbnail URL and the description.
     */
    private String mShareurl, mSharecontent;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this).setMessage(AppUtils.getString(R.string.loading));
        mPayDepositDialog = new PayDepositDialog(this, this);
        // The two share strings below need the intent to carry an extras bundle.
        mAuctionId = getIntent().getIntExtra("auctionId", 0);
        mShareurl = getIntent().getExtras().getString("shareurl");
        mSharecontent = getIntent().getExtras().getString("sharecontent");
        // 初始化页面布局
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeMess.setImageResource(R.drawable.btn_fenxiang);
        // The tab strip is bound only after the adapter is set, because setViewPager builds its
        // tabs from the adapter's pages.
        AuctionPageAdapter pageAdapter = new AuctionPageAdapter(getSupportFragmentManager(), mAuctionDetailViewpage);
        mAuctionDetailViewpage.setAdapter(pageAdapter);
        mAuctionDetailStl.setViewPager(mAuctionDetailViewpage);
        mAuctionDetailViewpage.setCurrentItem(0);
    }

    @Override
    public void initStatusBar() {
        // Lets ImmersionBar adjust the toolbar for the status bar area.
        ImmersionBar.with(this).
                titleBar(mAuctionDetailToolbar)
                .init();
    }

    //注入
    @Override
    public void initInject() {
        // Fills mPresenter, which every request in this class goes through.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The response arrives in updateAuctionDetail. This is also re-run from onActivityResult
        // after a login returns.
        mPresenter.getAuctionDetail(mAuctionId);
    }

    /**
     * Starts the polling loop. With a 10,000 ms span and a 10,000 ms interval, onTick runs once as
     * each cycle starts and fetches the price. onFinish runs about 10 s later, fetches page 1 of
     * the bid records, and restarts. So both refresh roughly every 10 seconds.
     */
    private void initCyc() {
        mDownTimer = new CountDownTimer(10000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("BBBBB", "循环开始了吗");
                mPresenter.getAuctionCurrentPrice(mAuctionId);
            }

            @Override
            public void onFinish() {
                mPresenter.getBidRecode(mAuctionId, 1);
                // Restarting from onFinish keeps the loop going until updateDetaile sees the
                // auction ended or onDestroy cancels it.
                mDownTimer.start();
            }
        };
        mDownTimer.start();

    }

    @Override
    protected void initListener() {

        // Each click stream here drops repeat taps within one second, and bindToLifecycle ends the
        // subscription with the activity.
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> BaseApplication.getInstance().finishSingleActivity(AuctionDetailActivity.this));

        // This consult button and the next one behave the same: a logged-in user gets the
        // customer-service chat, anyone else the login screen.
        RxView.clicks(mActAuctionDetaileZixun)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    if (SpUtils.isLogin()) {
                        startInformation();
                    } else {
                        startActivity(new Intent(AuctionDetailActivity.this, LoginActivity.class));
                    }
                });

        RxView.clicks(mActAuctionDetaileZixunPai)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    if (SpUtils.isLogin()) {
                        startInformation();
                    } else {
                        startActivity(new Intent(AuctionDetailActivity.this, LoginActivity.class));
                    }
                });

        // The deposit flow needs a login and a bound phone. getMine fetches the user's balance,
        // and updateBean then shows the deposit dialog. A logged-out user is sent to login with
        // type 11 for a result.
        RxView.clicks(mActAuctionDetaileAdd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
                        mCustomProgress.show();
                        mPresenter.getMine();
                    } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
                        startActivity(new Intent(AuctionDetailActivity.this, BindPhoneActivity.class));
                    } else {
                        Intent intent = new Intent(AuctionDetailActivity.this, LoginActivity.class);
                        intent.putExtra("type", 11);
                        startActivityForResult(intent, Constants.AUCDA_REQUEST_CODE);
                    }

                });

        // The flag makes the next updateCurrent open the bid dialog with a fresh price, instead of
        // using the last polled one.
        RxView.clicks(mActAuctionDetaileBidPrice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    if (SpUtils.isLogin()) {
                        isClickBid = true;
                        mCustomProgress.show();
                        mPresenter.getAuctionCurrentPrice(mAuctionId);
                    } else {
                        Intent intent = new Intent(AuctionDetailActivity.this, LoginActivity.class);
                        intent.putExtra("type", 11);
                        startActivityForResult(intent, Constants.AUCDA_REQUEST_CODE);
                    }
                });

        RxView.clicks(mAuctionDetailPaiAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    Intent intent = new Intent(AuctionDetailActivity.this, AuctionBidRecodeActivity.class);
                    // Passes the auction id under the key spelled acutionId.
                    intent.putExtra("acutionId", mAuctionId);
                    startActivity(intent);
                });

        RxView.clicks(mAuctionDetailPaly)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                });
        RxView.clicks(mHomeMess)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    // mShareurl serves as the thumbnail image and mSharecontent as the
                    // description. The share panel offers the two WeChat targets, and this
                    // activity receives the outcome through its share callbacks.
                    UMImage image = new UMImage(this, mShareurl);
                    UMWeb web = new UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=com.meltevik.android");
                    web.setTitle("拍卖详情");//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(mSharecontent);//描述
                    new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(this)
                            .open(BaseApplication.getInstance().getConfig());
                });

        // Each page change resizes the pager to the selected page; resetHeight(0) sizes it for the
        // first page at start.
        mAuctionDetailViewpage.addOnPageChangeListener(this);
        mAuctionDetailViewpage.resetHeight(0);

        // The title shows only when the bar is fully collapsed. For example, with a 300 px scroll
        // range, an offset of -300 sets the title and -150 clears it. An offset of 0, fully
        // expanded, leaves the title as it was.
        mAuctionDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mHomeTitle.setText("拍卖详情");
                } else {
                    mHomeTitle.setText("");
                }
            }
        });

    }

    private void startInformation() {
        // Opens a RongIM customer-service chat with a fixed nickname and chat title.
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()//自定义客服信息
                .nickName("融云")//昵称
                .build();
        RongIM.getInstance().startCustomerServiceChat(this, "CUSTOMER_SERVICE_ID_PLACEHOLDER", "在线客服", csInfo);
    }

    /**
     * isFirstDetail is cleared after the first detail load that finds the auction started. isClickBid is true only between a bid
     * tap and the next updateCurrent.
     */
    private boolean isFirstDetail = true, isClickBid = false;

    /**
     * Recycled and cleared in onDestroy when not null.
     */
    Bitmap bitmapt = null;
    Bitmap bitmaph = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_detail;
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            Toasty.normal(AppUtils.getAppContext(), msg).show();
        }
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Re-measures the pager for the newly shown page, since pages may differ in height.
        mAuctionDetailViewpage.resetHeight(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void updateCurrent(ZipBean zipBean) {
        // Called for both polling ticks and bid taps. The price is shown with two decimals, so
        // 1234.5 is written as ¥1234.50.
        mCurrentPrice = zipBean.currentPrice;
        mAuctionDetailCurrent.setText(SpanUtils.modColor(AppUtils.getString(R.string.home_pai_curprice) + " ", "¥" + String.format("%.2f", mCurrentPrice), R.color.txtred));
        if (isClickBid) {
            // With no bids yet, the dialog gets an increment of 0; mFarePrice is kept for later bids.
            // A new dialog is created on each tap. setOnClickBidPrice dismisses the latest one.
            mBidDialog = new BidDialog(this, this);
            mBidDialog.setData(mCurrentPrice, zipBean.BidListSize < 1 ? 0 : mFarePrice).show();
            // Cleared right away so later polling responses only refresh the price and never
            // reopen the dialog.
            isClickBid = false;
        }
    }

    @Override
    public void updateAddPrice() {
        // After a successful bid, page 1 of the records is refetched so the new leading bid shows
        // without waiting for the next poll.
        mPresenter.getBidRecode(mAuctionId, 1);
        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.auct_pai_bid_succ)).show();
    }

    @Override
    public void updateBean(MineBean mineBean) {
        // Pairs the ensure price from the last detail load with the balance just fetched; the
        // dialog's pay click leads to setOnClickPayDeposit.
        mPayDepositDialog.setData(mEnsurePrice, mineBean.getBlanceAmount()).show();
    }

    @Override
    public void updatePayEnsureMoney() {
        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.auct_pai_ensure_succ)).show();
        // Once the deposit is paid, the bottom bar switches from the deposit prompt to the bidding
        // controls, matching ensureFlag != 0 in updateDetaile.
        mActAuctionDetaileNoensureLl.setVisibility(View.GONE);
        mActAuctionDetaileEnsureLl.setVisibility(View.VISIBLE);
        // Relies on setOnClickPayDeposit having created the password dialog earlier in this flow.
        mEnterPasswordDialog.dismiss();
    }

    @Override
    public void updateBidRecode(BidRecodeBean bidRecodeBeans) {
        UpdateBidRecode(bidRecodeBeans);
    }

    @Override
    public void updateAuctionDetail(AuctionDetaileBean auctionDetaileBean) {
        updateUI(auctionDetaileBean);
    }

    @Override
    public void updateEnterPass(String mess) {
        // A pay failure is shown inside the password dialog, which stays open, so the user can
        // enter the password again.
        mEnterPasswordDialog.upDateErrtext(mess);
    }

    private void updateUI(AuctionDetaileBean auctionDetaileBean) {
        // bannerType 1 shows a still image; any other value shows the video player. Either way
        // only the first link is used.
        if (auctionDetaileBean.auctionDetail.bannerType == 1) {
            updateBanner(auctionDetaileBean.urlLinks);
        } else {
            updateVideo(auctionDetaileBean.urlLinks);
        }
        updateDetaile(auctionDetaileBean);
    }

    private void updateDetaile(AuctionDetaileBean auctionDetaileBean) {
        // These stored prices feed the deposit and bid dialogs opened later.
        mEnsurePrice = auctionDetaileBean.auctionDetail.ensurePrice;
        mFarePrice = auctionDetaileBean.auctionDetail.farePrice;
        mStartPrice = auctionDetaileBean.auctionDetail.startPrice;
        AuctionDetaileBean.AuctionDetailBean bean = new AuctionDetaileBean.AuctionDetailBean();
        bean.auctionDetail = auctionDetaileBean.auctionDetail.auctionDetail;
        // Any subscriber registered on the default EventBus for AuctionDetailBean receives a new
        // bean carrying only the nested auctionDetail.
        EventBus.getDefault().post(bean);

        // ensureFlag 0 shows the deposit prompt with its amount; any other value shows the bidding
        // bar.
        if (auctionDetaileBean.ensureFlag == 0) {// 没交保证金
            mActAuctionDetaileNoensureLl.setVisibility(View.VISIBLE);
            mActAuctionDetaileEnsureLl.setVisibility(View.GONE);
            mActAuctionDetaileEnsureprice.setText(SpanUtils.modColor(AppUtils.getString(R.string.auct_pai_ensure_title), " ¥" + String.format("%.2f", auctionDetaileBean.auctionDetail.ensurePrice), R.color.star_name));
        } else {
            mActAuctionDetaileNoensureLl.setVisibility(View.GONE);
            mActAuctionDetaileEnsureLl.setVisibility(View.VISIBLE);
        }
        mAuctionDetailTitle.setText(auctionDetaileBean.auctionDetail.auctionName);
        mAuctionDetailStartPrice.setText(String.format("%.2f", auctionDetaileBean.auctionDetail.startPrice));//起拍价
        mAuctionDetailBaozhengMoney.setText(String.format("%.2f", auctionDetaileBean.auctionDetail.ensurePrice));//保证金
        mAuctionDetailAddmoney.setText(String.format("%.2f", auctionDetaileBean.auctionDetail.farePrice));// 加价幅度

        long beginTime = auctionDetaileBean.auctionDetail.beginTime;
        long endTime = auctionDetaileBean.auctionDetail.endTime;
        long curtime = System.currentTimeMillis();

        // Any exception thrown in this block is caught and ignored, so views already changed above
        // keep their new state.
        try {
            // Not started yet: the countdown and the record list are hidden, and the current-price
            // line shows the start and end times instead.
            if (beginTime > curtime) {
                mAuctionDetailDown.setVisibility(View.GONE);
                mAuctionDetailJiluLl.setVisibility(View.GONE);
                mAuctionDetailCurrent.setText(AppUtils.getString(R.string.home_pai_qipai_time) + " " + TimeUtils.getMillonM(beginTime) + "至" + TimeUtils.getMillonM(endTime));
            } else {
                mAuctionDetailDown.setVisibility(View.VISIBLE);
                mAuctionDetailJiluLl.setVisibility(View.VISIBLE);
                // The flag limits this to the first load that finds the auction started, so a
                // reload after login does not start a second timer.
                if (isFirstDetail) {
                    mPresenter.getAuctionCurrentPrice(mAuctionId);
                    mPresenter.getBidRecode(mAuctionId, 1);
                    // 开启循环
                    initCyc();
                    isFirstDetail = false;
                }
                if (curtime < endTime) {
                    // Remaining milliseconds are converted to whole seconds, for example 90,500 ms
                    // left gives 90.
                    mAuctionDetailDown.addTime((int) ((endTime - curtime) / 1000));
                    mAuctionDetailDown.start();
                } else {
                    // The auction has ended, so polling stops and the countdown shows zero.
                    // mDownTimer is non-null here because initCyc ran earlier in this load or an
                    // earlier one.
                    mDownTimer.cancel();
                    mAuctionDetailDown.addTime(0);
                }
            }
        } catch (Exception e) {

        }
    }

    private void updateBanner(List<String> urlLinks) {
        mAuctionDetailBanner.setVisibility(View.VISIBLE);
        // Needs at least one link, because get(0) reads the first entry.
        Glide.with(this).load(urlLinks.get(0)).placeholder(R.drawable.placehodler).into(mAuctionDetailBanner);
    }

    private void updateVideo(List<String> urlLinks) {
        mLinks = urlLinks;
        mAuctionDetailVideo.setVisibility(View.VISIBLE);
        mAuctionDetailVideoplayer.setUp(urlLinks.get(0), 0);
        mAuctionDetailVideoplayer.thumbImageView.setImageResource(R.drawable.videopaly);

    }

    /**
     * Shows the total bid count and up to three records. The first row gets the leading badge and
     * the next two another badge. Prices drop their decimals with half-up rounding, so 1234.5
     * shows as ¥1235.
     */
    private void UpdateBidRecode(BidRecodeBean bidRecodeBeans) {

        List<BidRecodeBean.BidRecodeBeanList> biddata = bidRecodeBeans.list;
        mAuctionDetailPainum.setText(AppUtils.getString(R.string.auct_pai_pai_count) + " " + bidRecodeBeans.count + "次");

        // A null or empty list shows only the no-records text.
        if (biddata == null || biddata.size() == 0) {
            mAuctionDetailNojilu.setVisibility(View.VISIBLE);
        } else {
            mAuctionDetailNojilu.setVisibility(View.GONE);
            if (biddata.size() > 0) {
                mAuctionDetailJiluRlOne.setVisibility(View.VISIBLE);
                Glide.with(this).load(biddata.get(0).icon).placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(this)).into(mAuctionDetailJiluOne);
                mAuctionDetailNameOne.setText(biddata.get(0).memberName);
                mAuctionDetailPriceOne.setText("¥" + String.format("%.0f", biddata.get(0).curPrice));
                mAuctionDetailBiaojiOne.setImageResource(R.drawable.ic_lingxian);
            }
            if (biddata.size() > 1) {
                mAuctionDetailJiluRlTwo.setVisibility(View.VISIBLE);
                Glide.with(this).load(biddata.get(1).icon).asBitmap().placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(this)).into(mAuctionDetailJiluTwo);
                mAuctionDetailNameTwo.setText(biddata.get(1).memberName);
                mAuctionDetailPriceTwo.setText("¥" + String.format("%.0f", biddata.get(1).curPrice));
                mAuctionDetailBiaojiTwo.setImageResource(R.drawable.ic_chuju);
            }
            if (biddata.size() > 2) {
                mAuctionDetailJiluRlThree.setVisibility(View.VISIBLE);
                Glide.with(this).load(biddata.get(2).icon).asBitmap().placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(this)).into(mAuctionDetailJiluThree);
                mAuctionDetailNameThree.setText(biddata.get(2).memberName);
                mAuctionDetailPriceThree.setText("¥" + String.format("%.0f", biddata.get(2).curPrice));
                mAuctionDetailBiaojiThree.setImageResource(R.drawable.ic_chuju);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both the polling timer and the countdown view, so no price or record request is
        // started after the activity is gone.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        if (mAuctionDetailDown != null) {
            mAuctionDetailDown.stop();
        }

        LogUtils.d("BBBBB", "我没有回收");

        if (bitmaph != null) {
            LogUtils.d("BBBBB", "我没有回收1");
            bitmaph.recycle();
            bitmaph = null;
        }
        if (bitmapt != null) {
            LogUtils.d("BBBBB", "我没有回收2");
            bitmapt.recycle();
            bitmapt = null;
        }
    }

    @Override
    public void setOnClickPayDeposit() {
        // A fresh password dialog opens for each deposit-pay click; its input comes back through
        // onPasswordInput.
        mEnterPasswordDialog = new EnterPasswordDialog(this, this);
        mEnterPasswordDialog.show();
    }

    @Override
    public void onPasswordInput(String password) {
        // The progress dialog stays up until the presenter calls complete or showError, and the
        // outcome arrives through updatePayEnsureMoney or updateEnterPass.
        mCustomProgress.show();
        mPresenter.getPayEnsureMoney(mAuctionId, password);
    }

    @Override
    public void setOnClickBidPrice(double bidprice) {
        // Dismisses the bid dialog stored by the last updateCurrent and sends the chosen amount.
        // Success then comes back through updateAddPrice.
        mBidDialog.dismiss();
        mCustomProgress.show();
        mPresenter.getAddPrice(mAuctionId, bidprice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. A login returning AUCDA_RESULT_CODE reloads the detail,
        // so the deposit state and prices match the new user.
        if (resultCode == Constants.AUCDA_RESULT_CODE) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself, for example by leaving full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases every video player, so playback does not continue in the background.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The share callbacks only toast the outcome of the share started from mHomeMess.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toasty.normal(this, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        Toasty.normal(this, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toasty.normal(this, "分享已取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the video player first. Otherwise the activity is finished through
        // the application's single-activity finish, and the event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            BaseApplication.getInstance().finishSingleActivity(AuctionDetailActivity.this);
        }
        return super.onKeyDown(keyCode, event);
    }
}
