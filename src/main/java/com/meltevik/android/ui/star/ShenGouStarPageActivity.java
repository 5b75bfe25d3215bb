/*
 * Displays one star's subscription offer and drives its subscribe, reminder and share actions.
 * initView reads the star id from the intent, and initData asks the presenter for the detail and
 * the first rank page. The presenter answers through updateshengou and updateshengouRan, which
 * fill the header and the tab layout. A purchase passes through three dialogs in turn: the buy
 * dialog calls btnClick, a successful buy response opens the confirm dialog, and its
 * btnConfirmBuyClick stores the star code and seconds that onPasswordInput later sends with the
 * password. mDetailBean, set only in updateshengou, feeds the share, buy-dialog and btnClick
 * paths, and showError and complete close the progress dialog.
 */
package com.meltevik.android.ui.star;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.ShenGouStarPageContract;
import com.meltevik.android.mvp.star.presenter.ShenGouStarPagePresenterImpl;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.ui.mine.MineRechargeActivity;
import com.meltevik.android.utils.TimeUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.dialog.BuySuccessDialog;
import com.meltevik.android.widget.dialog.ShengouBuyDialog;
import com.meltevik.android.widget.dialog.ShengouConfirmBuyDialog;
import com.meltevik.android.widget.dialog.ShengouRemind;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.GlideCircleTransform;
import com.meltevik.android.widget.view.RippleView;
import com.meltevik.android.widget.view.SgRushBuyCountDownTimerView;
import com.meltevik.android.widget.view.StarPageTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * @describe: 申购界面
 */

public class ShenGouStarPageActivity extends MyBaseActivity<ShenGouStarPagePresenterImpl> implements View.OnClickListener, ShenGouStarPageContract.View, ShengouBuyDialog.btnSgOnclick, ShengouConfirmBuyDialog.btnConfirmSgOnclick, EnterPasswordDialog.OnPasswordInputListener, UMShareListener {


    @BindView(R.id.starpage_shengou_down)
    SgRushBuyCountDownTimerView mStarpageShengouDown;
    @BindView(R.id.starpage_bace)
    ImageView mStarpageBace;
    @BindView(R.id.starpage_share)
    ImageView mStarpageShare;
    @BindView(R.id.starpage_protrait)
    ImageView mStarpageProtrait;
    @BindView(R.id.starpage_name)
    TextView mStarpageName;
    @BindView(R.id.starpage_num)
    TextView mStarpageNum;
    @BindView(R.id.starpage_ll_lable)
    LinearLayout mStarpageLlLable;
    @BindView(R.id.starpage_price)
    TextView mStarpagePrice;
    @BindView(R.id.starpage_faxinglang)
    TextView mStarpageFaxinglang;
    @BindView(R.id.starpage_shengou_state)
    TextView mStarpageShengouState;
    @BindView(R.id.starpage_time)
    TextView mStarpageTime;
    @BindView(R.id.starpage_tixing)
    ImageView mStarpageTixing;
    @BindView(R.id.startpage_Tablayout)
    StarPageTabLayout mStartpageTablayout;
    @BindView(R.id.starpage_shengou_sub)
    TextView mStarpageShengouSub;
    @BindView(R.id.rect)
    RippleView mRect;

    /**
     * Progress dialog shown before the remind request in onClick, the buy request in btnClick and
     * the order request in onPasswordInput; showError and complete dismiss it.
     */
    private CustomProgress mCustomProgress;
    private ShengouRemind mShengouRemind;
    /**
     * Recreated on each subscribe tap; updateSgbuy dismisses it after a successful buy response.
     */
    private ShengouBuyDialog mShengouBuyDialog;
    /**
     * Star id taken from the "id" intent extra, or 0 when absent; every detail, rank and remind
     * request uses it.
     */
    private int mId;
    /**
     * Null until updateshengou runs, so share taps before then do nothing.
     */
    private ShengouStarDetailBean mDetailBean;
    private EnterPasswordDialog mPasswordDialog;
    /**
     * Set in btnConfirmBuyClick and read in onPasswordInput, so the order uses the star code and
     * seconds from the confirm dialog, not from the buy dialog directly.
     */
    private String mStarcode;
    private int mSecond;

    @Override
    protected void initView() {
        // Without an "id" extra this is 0, and initData still sends that value to the presenter.
        mId = getIntent().getIntExtra("id", 0);
        mCustomProgress = new CustomProgress(this);
        mShengouRemind = new ShengouRemind(this);
        // Starts unclickable; updateUI sets its clickability from the offer window once the detail
        // arrives.
        mStarpageShengouSub.setClickable(false);
        mStarpageShare.setOnClickListener(this);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Both requests use mId; their results return through updateshengou and updateshengouRan.
     */
    @Override
    protected void initData() {
        LogUtils.d("BBBBB",mId);
        mPresenter.getShengou(mId);
        mPresenter.getShengouRank(1, mId);

    }

    @Override
    protected void initListener() {
        mStarpageBace.setOnClickListener(this);
        mStarpageShengouSub.setOnClickListener(this);
        mStarpageTixing.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nstar_page;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.starpage_tixing:
                // The reminder and subscribe taps share one gate: a logged-in user with a bound
                // phone proceeds, a logged-in user without a phone goes to BindPhoneActivity, and
                // anyone else goes to LoginActivity.
                if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
                    mCustomProgress.setMessage("加载中.....").show();
                    mPresenter.getRemind(mId);
                } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.starpage_shengou_sub:
                if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
                    // The dialog gets the current mDetailBean and calls back into btnClick with
                    // the chosen seconds.
                    mShengouBuyDialog = new ShengouBuyDialog(this).setdata(this, mDetailBean);
                    mShengouBuyDialog.show();
                } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.starpage_bace:
                BaseApplication.getInstance().finishSingleActivity(this);
                break;
            case R.id.starpage_share:
                // The link carries the star id, and the star's name and icon become the title and
                // thumbnail. Because this activity is the callback, results arrive in onResult,
                // onError or onCancel.
                if (mDetailBean != null) {
                    UMImage thumb = new UMImage(this, mDetailBean.star.iconUrl);
                    UMWeb web = new UMWeb("https://wap.share.example/entertainer_view.html?id=" + mDetailBean.star.id);
                    web.setTitle(mDetailBean.star.name);
                    web.setThumb(thumb);
                    web.setDescription("时间客-你的时间增值平台！");
                    new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(this)
                            .open(BaseApplication.getInstance().getConfig());
                }
                break;
        }
    }

    /**
     * Only hides the progress dialog; msg is not shown to the user.
     */
    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateshengou(ShengouStarDetailBean bean) {
        // The bean is kept before drawing so that later buy and share steps can read it.
        mDetailBean = bean;
        updateUI(bean);
        mStartpageTablayout.setShenggouBannerData(bean.star);
    }

    @Override
    public void updateshengouRan(List<ShenGouRankBean> bean) {
        mStartpageTablayout.setShenggouRankData(this, bean);
    }

    @Override
    public void updateRemind(LoginBean bean) {
        // A "0000" code shows the reminder dialog and grays the bell, making it unclickable so the
        // reminder cannot be set again. Any other code shows the server message in an error toast.
        if (bean.getCode().equals("0000")) {
            mShengouRemind.show();
            mStarpageTixing.setImageResource(R.drawable.btn_tixinggre);
            mStarpageTixing.setClickable(false);
        } else {
            Toasty.error(AppUtils.getAppContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateSgbuy(ZipShengouBuyBean shengouBuyBean) {
        // On "0000" the rank list is reloaded for page 1, the buy dialog closes and the confirm
        // dialog opens with this response. Any other code only shows the server message, so the
        // buy dialog stays open.
        if (shengouBuyBean.code.equals("0000")) {
            mPresenter.getShengouRank(1, mId);
            mShengouBuyDialog.dismiss();
            new ShengouConfirmBuyDialog(this).setData(this,shengouBuyBean).show();
        } else {
            Toasty.normal(this, shengouBuyBean.message).show();
        }

    }

    @Override
    public void updateCom(LoginBean bean) {
        // On "0000" the password dialog from btnConfirmBuyClick closes and a success dialog opens.
        // Otherwise the server message is written into the password dialog, so the user can enter
        // the password again.
        if (bean.getCode().equals("0000")) {
            mPasswordDialog.dismiss();
            new BuySuccessDialog(this).setType(1).show();
        } else {
            mPasswordDialog.upDateErrtext(bean.getMessage());
        }
    }

    /**
     * Fills the header from the detail and sets the subscription state from the pending window.
     * All steps sit in one try block with an empty catch, so an exception, such as a null star or
     * peadingInfo, silently skips every step after it.
     */
    private void updateUI(ShengouStarDetailBean bean) {
        try {
            ShengouStarDetailBean.StarBean star = bean.star;
            ShengouStarDetailBean.PeadingInfoBean info = bean.peadingInfo;
            Glide.with(this).load(star.iconUrl).placeholder(R.drawable.cirpro).
                    transform(new GlideCircleTransform(this)).into(mStarpageProtrait);
            mStarpageName.setText(star.name);
            mStarpageNum.setText("NO." + star.code);

            String cardIntro = star.tag;
            // Tags are comma separated and each one becomes a label: "a,b,c" gives three labels.
            if (!TextUtils.isEmpty(cardIntro)) {
                String data[] = cardIntro.split(",");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < data.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.star_lable);
                    textView.setPadding(DisplayUtils.dip2px(this, 6), DisplayUtils.dip2px(this, 3),
                            DisplayUtils.dip2px(this, 6), DisplayUtils.dip2px(this, 3));
                    // Only labels after the first ask for an 8dp left margin, which spaces them
                    // apart.
                    if (i > 0) {
                        params.leftMargin = DisplayUtils.dip2px(this, 8);
                    }
                    textView.setText(data[i]);
                    mStarpageLlLable.addView(textView, params);
                }
            }

            // ifMind 0 leaves the bell red and clickable, 1 grays it. Any other value leaves the
            // bell as it was, and the window check below can still gray it.
            if (bean.ifMind == 0) {
                mStarpageTixing.setImageResource(R.drawable.btn_tixiangred);
                mStarpageTixing.setClickable(true);
            } else if (bean.ifMind == 1) {
                mStarpageTixing.setImageResource(R.drawable.btn_tixinggre);
                mStarpageTixing.setClickable(false);
            }
            // The price is shown with two decimals, so 12.5 becomes "12.50元/秒".
            mStarpagePrice.setText(SpanUtils.modColor("发 行 价: ", String.format("%.2f", info.pendingPrice) + "元/秒", R.color.star_title));
            mStarpageFaxinglang.setText(SpanUtils.modColor("发行总量: ", info.pendingSeconds + "秒", R.color.star_title));

            long nowTim = System.currentTimeMillis();
            // Both bounds are parsed at minute precision, then compared with the current
            // millisecond clock.
            long meginTime = TimeUtils.stringToLong(info.pendingBegin, "yyyy-MM-dd HH:mm");
            long endTime = TimeUtils.stringToLong(info.pendingEnd, "yyyy-MM-dd HH:mm");

            // Three states follow. If the start has passed, the bell is grayed because a reminder
            // no longer applies. The end bound then splits that case into closed or open. If the
            // start has not passed, the offer has not begun.
            if (meginTime < nowTim) {
                mStarpageTixing.setImageResource(R.drawable.btn_tixinggre);
                mStarpageTixing.setClickable(false);
                // Closed window: the state reads as ended, the full period is shown, and the
                // subscribe button is grayed and unclickable.
                if (endTime < nowTim) {
                    mStarpageShengouState.setText(SpanUtils.modColor(getResources().getString(R.string.shengou_state) + " ", getResources().getString(R.string.shengou_end), R.color.txtred));
                    mStarpageTime.setVisibility(View.VISIBLE);
                    mStarpageTime.setText(SpanUtils.modColor(getResources().getString(R.string.shengou_time) + " ", info.pendingBegin + "-" + info.pendingEnd, R.color.star_title));
                    mStarpageShengouSub.setClickable(false);
                    mStarpageShengouSub.setBackgroundResource(R.drawable.shengou_gbg);
                } else {
                    // Open window: the state shows info.applySeconds, and the subscribe button
                    // becomes clickable with its active background.
                    mStarpageShengouState.setText(SpanUtils.modColor(getResources().getString(R.string.shengou_state) + " ", getResources().getString(R.string.shengou_complete) + info.applySeconds + "秒", R.color.txtred));
                    mStarpageShengouDown.setVisibility(View.VISIBLE);
                    // The countdown gets whole seconds left, with the remainder dropped: 90,500 ms
                    // remaining gives 90.
                    mStarpageShengouDown.addTime((int) ((endTime - nowTim) / 1000));
                    mStarpageShengouDown.start();
                    mStarpageShengouSub.setClickable(true);
                    mStarpageShengouSub.setBackgroundResource(R.drawable.shengou_bg);
                }
            } else {
                // Not yet started: the period is shown and the subscribe button stays grayed and
                // unclickable.
                mStarpageShengouState.setText(SpanUtils.modColor(getResources().getString(R.string.shengou_state) + " ", getResources().getString(R.string.shengou_nostart), R.color.txtred));
                mStarpageTime.setVisibility(View.VISIBLE);
                mStarpageTime.setText(SpanUtils.modColor(getResources().getString(R.string.shengou_time) + " ", info.pendingBegin + "-" + info.pendingEnd, R.color.star_title));
                mStarpageShengouSub.setClickable(false);
                mStarpageShengouSub.setBackgroundResource(R.drawable.shengou_gbg);

            }

        } catch (Exception e) {
        }

    }

    /**
     * The buy dialog calls this with the chosen seconds. The star code is read from mDetailBean,
     * so the detail must have loaded first.
     */
    @Override
    public void btnClick(int second) {
        mCustomProgress.setMessage("加载中.....").show();
        mPresenter.getShengouBuy(mDetailBean.star.code, second);
    }

    @Override
    public void btnConfirmBuyClick(boolean isRechager, String starcode, int second,String price) {
        this.mStarcode = starcode;
        this.mSecond = second;
         // When isRechager is true the user goes to the recharge screen and no password dialog
         // opens. Otherwise the password dialog reports back through onPasswordInput.
         if (isRechager) {
            startActivity(new Intent(this, MineRechargeActivity.class));
        } else {
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        }
    }

    /**
     * Sends the stored code and seconds with the entered password; updateCom handles the outcome
     * through mPasswordDialog.
     */
    @Override
    public void onPasswordInput(String password) {
        LogUtils.d("BBBBB",mStarcode+","+mSecond);
        mCustomProgress.show();
        mPresenter.getShengouOrder(mStarcode, mSecond, password);
    }


    @Override
    public void onBackPressed() {
        // If the video player handles back itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so no video keeps playing while the page is hidden.
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down.
        mStarpageShengouDown.stop();
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Umeng share callbacks; each outcome gets its own short toast, and onStart does nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toasty.normal(this, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toasty.normal(this, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toasty.normal(this, "分享已取消", Toast.LENGTH_SHORT).show();
    }
}
