/*
 * Shows one activity's detail screen and runs its purchase flow through ActionDetailPresenterImpl.
 * initData sends the intent's "id" to the presenter. updateActionDetail keeps the returned bean in
 * mActionDetailBean, asks for the star's detail by star code, and fills the header image, the
 * texts, the related-activity rows and the tab layout. For a logged-in user with a bound phone,
 * the buy button leads through ActionBuyDialog to btnClick, then updateholdtime's time check, then
 * EnterPasswordDialog to onPasswordInput and updatePayPass, which opens the online or offline
 * screen. mCustomProgress is shown before each buy-flow request and dismissed by complete,
 * showError or updatePayPass.
 */
package com.meltevik.android.ui.action;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.PayPassBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.action.presenter.ActionDetailPresenterImpl;
import com.meltevik.android.mvp.contract.action.ActionDetailContract;
import com.meltevik.android.ui.login.BindPhoneActivity;
import com.meltevik.android.ui.login.LoginActivity;
import com.meltevik.android.utils.Utils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.dialog.ActionBuyDialog;
import com.meltevik.android.widget.dialog.ActionNoTimeDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.StarPageTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

/**
 * des:活动详情
 */

public class ActionDedailActivity extends MyBaseActivity<ActionDetailPresenterImpl> implements ActionDetailContract.View,
    View.OnClickListener, EnterPasswordDialog.OnPasswordInputListener, ActionBuyDialog.btnConfirmOnclick, UMShareListener {
    /**
     * ButterKnife fills the views below from the layout ids in their annotations; they are null
     * before binding runs and after unbind.
     */
    @BindView(R.id.action_detail_appbar)
    AppBarLayout mActionDetailAppbar;
    @BindView(R.id.action_detail_title)
    TextView mActionDetailTitle;
    @BindView(R.id.action_detail_shengyutime)
    TextView mActionDetailShengyutime;
    @BindView(R.id.action_detail_num)
    TextView mActionDetailNum;
    @BindView(R.id.action_detail_content)
    TextView mActionDetailContent;
    @BindView(R.id.action_detail_actionitem)
    LinearLayout mActionDetailActionitem;
    @BindView(R.id.startdetail_Tablayout)
    StarPageTabLayout mStartdetailTablayout;
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.action_detail_image)
    ImageView MActionDetailImage;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.action_detail_time)
    TextView mActionDetailTime;
    @BindView(R.id.action_detail_buy)
    TextView mActionDetailBuy;
    @BindView(R.id.action_detail_toolbar)
    Toolbar mActionDetailToolbar;
    private CustomProgress mCustomProgress;
    private ActionNoTimeDialog mNoTimeDialog;
    private ActionBuyDialog mBuyDialog;
    /**
     * Unlike the other dialogs, this one is recreated on every buy click and then shared by the
     * buy dialog, updateholdtime and updatePayPass.
     */
    private EnterPasswordDialog mPassDialog;
    /**
     * Null until updateActionDetail runs; the share and buy branches check it and do nothing
     * before then, while the dialog callbacks assume it is already set.
     */
    private ActionDetailBean mActionDetailBean;


    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeMess.setImageResource(R.drawable.btn_fenxiang);
        mBuyDialog = new ActionBuyDialog(this);
        mNoTimeDialog = new ActionNoTimeDialog(this);
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");


    }

    @Override
    protected void initData() {
        // A missing "id" extra defaults to 0, and that 0 is still sent to the presenter.
        LogUtils.d("BBBBB", getIntent().getIntExtra("id", 0));
        mPresenter.getActionDetail(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected void initListener() {
        mActionDetailBuy.setOnClickListener(this);
        mHomeBack.setOnClickListener(this);
        mHomeMess.setOnClickListener(this);
        // Shows the title only when the app bar is fully collapsed. With a total scroll range of
        // 300, an offset of -300 gives 300 ≥ 300 and sets the title, -120 clears it, and 0 leaves
        // the text unchanged.
        mActionDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i != 0) {
                    if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                        mHomeTitle.setText("活动详情");
                    } else {
                        mHomeTitle.setText("");
                    }

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_action_dedail;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).titleBar(mActionDetailToolbar).init();
    }

    @Override
    public void initInject() {
        // Supplies mPresenter, so it must run before initData calls the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showError(String str) {
        // Errors are only logged; dismissing the progress keeps a failed request from leaving the
        // loading indicator on screen.
        LogUtils.d("BBBBB", str);
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_back:
                BaseApplication.getInstance().finishSingleActivity(this);
                break;
            case R.id.home_mess:
                // Sharing is ignored until the detail has loaded.
                if (mActionDetailBean != null) {
                    UMImage image = new UMImage(this, mActionDetailBean.getDetailInfo().getStarImgUrl());
                    UMWeb web = new UMWeb("https://wap.star-market.example/activity_view.html?id=" + mActionDetailBean.getDetailInfo().getId());
                    web.setTitle(mActionDetailBean.getDetailInfo().getStarName() + "：" + mActionDetailBean.getDetailInfo().getTitle());
                    web.setThumb(image);
                    String str = mActionDetailBean.getDetailInfo().getActivityContent();
                    // Keeps the description short. Content of 30 characters becomes its first 26
                    // plus "...", 29 in all; content of 26 characters or fewer is used as is.
                    if (str.length() > 26) {
                        str = str.substring(0, 26) + "...";
                    }
                    web.setDescription(str);
                    // Opens a share panel limited to the two WeChat targets, and this activity
                    // receives the outcome through the UMShareListener methods.
                    new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(this)
                        .open(BaseApplication.getInstance().getConfig());

                }

                break;
            case R.id.action_detail_buy:
                //购买
                if (SpUtils.isLogin() && SpUtils.isbindPhone()) {
                    if (mActionDetailBean != null) {
                        // The new password dialog is handed to the buy dialog together with this
                        // activity as its confirm callback, so confirming ends in btnClick.
                        mPassDialog = new EnterPasswordDialog(this, this);
                        mBuyDialog.setData(mActionDetailBean.getDetailInfo(), mPassDialog, this).show();

                    }

                } else if (SpUtils.isLogin() && !SpUtils.isbindPhone()) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void updateActionDetail(ActionDetailBean actionDetailBean) {
        mActionDetailBean = actionDetailBean;

        // The star detail is a second request; its answer arrives in updateStarDetail and fills
        // the tab layout's banner.
        mPresenter.getStarDetail(actionDetailBean.getDetailInfo().getStarCode());

        setBannerData(actionDetailBean);
        setContent(actionDetailBean);
        setStarAction(actionDetailBean);
        mStartdetailTablayout.setAcTionRankeData(this,actionDetailBean);

    }

    @Override
    public void updateStarDetail(StarInfoBean starInfoBean) {
        mStartdetailTablayout.setAcTionBannerData(starInfoBean);
    }

    /**
     * 支付密码
     */
    @Override
    public void updatePayPass(PayPassBean payPassBean) {
        mCustomProgress.dismiss();
        // Only code "0000" closes the password dialog and moves on; any other code keeps the
        // dialog open and shows the returned message in it.
        if (payPassBean.getCode().equals("0000")) {
            mPassDialog.dismiss();
            // Type 3 opens OnlineActivity and any other type opens OfflineActivity; both receive
            // the new order number.
            if (mActionDetailBean.getDetailInfo().getType() == 3) {
                Intent intent = new Intent(ActionDedailActivity.this, OnlineActivity.class);
                intent.putExtra("orderNumber", payPassBean.getData().getOrderNumber());
                startActivity(intent);
            } else {
                Intent intent = new Intent(ActionDedailActivity.this, OfflineActivity.class);
                intent.putExtra("orderNumber", payPassBean.getData().getOrderNumber());
                startActivity(intent);
            }

        } else {
            mPassDialog.upDateErrtext(payPassBean.getMessage());
        }
    }

    /**
     * 验证有没有时间
     */
    @Override
    public void updateholdtime(LoginBean loginBean) {
        // Held time must be strictly greater than the required seconds. Data "120" against 60
        // seconds opens the password dialog; "60" against 60 shows the no-time dialog. Data that
        // is not a number makes parseInt throw NumberFormatException.
        if ((Integer.parseInt(loginBean.getData())) > mActionDetailBean.getDetailInfo().getSeconds()) {
            //有时间
            mPassDialog.show();
        } else {
            //无时间
            mNoTimeDialog.setBuyStarTime(mActionDetailBean.getStarId(), mActionDetailBean.getFlag()).show();
        }
    }


    /**
     * 预约
     */
    @Override
    public void updateSgouRemind(LoginBean loginBean) {
    }


    /**
     * TextUtils.isEmpty also treats null as empty, so with no imageUrl1 the image view is left
     * untouched; otherwise Glide shows the placeholder until the image loads.
     */
    private void setBannerData(ActionDetailBean actionDetailBean) {
        if (!TextUtils.isEmpty(actionDetailBean.getDetailInfo().getImageUrl1())) {
            Glide.with(this)
                .load(actionDetailBean.getDetailInfo().getImageUrl1())
                .placeholder(R.drawable.placehodler)
                .into(MActionDetailImage);
        }
    }

    /**
     * Fills the texts from the detail. The title joins star name, title and join limit, so a limit
     * of 50 appends "(限50人)".
     */
    private void setContent(ActionDetailBean actionDetailBean) {
        ActionDetailBean.DetailInfoBean detailInfo = actionDetailBean.getDetailInfo();
        //标题
        mActionDetailTitle.setText(detailInfo.getStarName() + "·" + detailInfo.getTitle() + "(限" + detailInfo.getJoinNum() + "人)");
        //所需时间
        String str13 = "所需时间: ";
        String str23 = detailInfo.getSeconds() + "秒";
        SpannableStringBuilder secondsText = SpanUtils.modColor(str13, str23, R.color.red_allstar);
        mActionDetailShengyutime.setText(secondsText);
        //实时价格
        String str1 = "实时价格: ";
        // Formats the price to two decimals, so 12.5 becomes "12.50元".
        String str2 = String.format("%.2f", Double.valueOf(actionDetailBean.getPrice())) + "元";
        SpannableStringBuilder priceText = SpanUtils.modColor(str1, str2, R.color.red_allstar);
        mActionDetailNum.setText(priceText);
        //内容
        mActionDetailContent.setText(detailInfo.getActivityContent());
        // The same seconds value appears here and in the spanned line above.
        mActionDetailTime.setText(detailInfo.getSeconds() + "秒");


    }

    /**
     * Adds one clickable row per related activity, each showing its title on the left and an arrow
     * on the right.
     */
    private void setStarAction(ActionDetailBean actionDetailBean) {
        RelativeLayout.LayoutParams RlParamas = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are appended to whatever mActionDetailActionitem already holds, and each row is
        // followed by a 1-pixel divider view.
        for (int i = 0; i < actionDetailBean.getActivityList().size(); i++) {
            ActionDetailBean.ActivityListBean activityListBean = actionDetailBean.getActivityList().get(i);
            RelativeLayout rl = new RelativeLayout(this);
            // Pads the row 20dp on the left and 14dp top and bottom with no right padding; the
            // arrow's 20dp right margin supplies the right spacing.
            rl.setPadding(Utils.dp2px(AppUtils.getAppContext(), 20), Utils.dp2px(AppUtils.getAppContext(), 14), 0, Utils.dp2px(AppUtils.getAppContext(), 14));
            rl.setBackgroundResource(R.drawable.mine_item_bg);
            LinearLayout.LayoutParams RlParamas2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvItem = new TextView(this);
            tvItem.setText(activityListBean.getTitle());
            tvItem.setTextColor(this.getResources().getColor(R.color.star_title));
            tvItem.setTextSize(14);
            RelativeLayout.LayoutParams RlParamas3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RlParamas3.rightMargin = Utils.dp2px(AppUtils.getAppContext(), 20);
            RlParamas3.addRule(RelativeLayout.CENTER_VERTICAL);
            RlParamas3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ImageView imgGo = new ImageView(this);
            imgGo.setImageResource(R.drawable.ic_jinruxiageyemian);
            LinearLayout.LayoutParams RlParamas4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            View view = new View(this);
            view.setBackgroundColor(this.getResources().getColor(R.color.divider));
            rl.addView(tvItem, RlParamas2);
            rl.addView(imgGo, RlParamas3);
            mActionDetailActionitem.addView(rl, RlParamas);
            mActionDetailActionitem.addView(view, RlParamas4);

            // throttleFirst keeps only the first click in each one-second window, so a quick
            // double tap opens just one new detail screen, which loads the clicked item's id in
            // its own initData.
            RxView.clicks(rl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, ActionDedailActivity.class);
                    intent.putExtra("id", activityListBean.getId());
                    startActivity(intent);
                });
        }

    }


    /**
     * 输入密码回调
     */
    @Override
    public void onPasswordInput(String password) {
        // The progress stays up until updatePayPass, complete or showError dismisses it.
        mCustomProgress.show();
        mPresenter.getPPayPass(mActionDetailBean.getDetailInfo().getId(), password);
    }

    @Override
    public void btnClick() {
        //验证有没有时间
        mCustomProgress.show();
        // The held-time answer arrives in updateholdtime, which picks either the password dialog
        // or the no-time dialog.
        mPresenter.getHoldStarTime(mActionDetailBean.getDetailInfo().getStarCode());
    }


    /**
     * Umeng share callbacks: onStart does nothing, and each outcome only shows a short toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toasty.normal(this, "分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toasty.normal(this, "分享失败啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toasty.normal(this, "分享取消了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
