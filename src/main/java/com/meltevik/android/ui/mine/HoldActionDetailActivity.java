/*
 * Shows the detail of one activity the user holds. initData reads the integer "id" extra and asks
 * the presenter for the detail. When UpdateHoldActionDetail delivers the bean, the screen stores
 * it in mDetailBean and fills the banner and text views from it. If the address and ID-card number
 * are both empty it shows the "not completed" panel; otherwise it shows the completed panel, and
 * for types other than 3 it also asks the presenter for a code image, which comes back through
 * updateCode. The completion button reads mDetailBean, so it depends on the detail having already
 * arrived.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.action.HoldActionDetailBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.mine.HoldActionDetailContract;
import com.meltevik.android.mvp.mine.presenter.HoldActionDetailPresenterImpl;
import com.meltevik.android.ui.action.OfflineActivity;
import com.meltevik.android.ui.action.OnlineActivity;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.view.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view side of HoldActionDetailContract: the presenter calls UpdateHoldActionDetail
 * and updateCode with results, and showError with failures.
 */
public class HoldActionDetailActivity extends MyBaseActivity<HoldActionDetailPresenterImpl> implements HoldActionDetailContract.View ,View.OnClickListener {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.hold_action_detail_codepass)
    TextView mCodePass;
    @BindView(R.id.hold_action_detail_image)
    Banner banner;
    @BindView(R.id.hold_action_detail_title)
    TextView mHoldActionDetailTitle;
    @BindView(R.id.hold_action_detail_info)
    TextView mHoldActionDetailInfo;
    @BindView(R.id.hold_action_detail_name)
    TextView mHoldActionDetailName;
    @BindView(R.id.hold_action_detail_code)
    TextView mHoldActionDetailCode;
    @BindView(R.id.hold_action_detail_phonenum)
    TextView mHoldActionDetailPhonenum;
    @BindView(R.id.hold_action_detail_wanshan)
    TextView mHoldActionDetailWanshan;
    @BindView(R.id.hold_action_detail_xieyi)
    TextView mHoldActionDetailXieyi;
    @BindView(R.id.hold_action_detail_address)
    TextView mHoldActionDetailAddress;
    @BindView(R.id.hold_action_detail_dianhua)
    TextView mHoldActionDetailDianhua;
    @BindView(R.id.hold_action_detail_wanshanll)
    LinearLayout mHoldActionDetailWanshanll;
    @BindView(R.id.hold_action_detail_nowanshanll)
    LinearLayout mHoldActionDetailNowanshanll;
    @BindView(R.id.hold_action_detail_imagecode)
    ImageView mHoldActionDetailImagecode;
    @BindView(R.id.hold_action_detail_codell)
    LinearLayout mHoldActionDetailCodell;
    /**
     * Holds the last detail from the presenter and stays null until UpdateHoldActionDetail runs;
     * the completion click handler reads its type and order number.
     */
    private HoldActionDetailBean mDetailBean;

    @Override
    protected void initView() {

        // Sets up the shared top bar for this screen, with a back icon, the detail title and a
        // share icon in the message slot.
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.actiondetail);
        mHomeMess.setImageResource(R.drawable.btn_fenxiang);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

        // A missing "id" extra gives 0, and that 0 is passed to the presenter unchanged.
        LogUtils.d("BBBBB", getIntent().getIntExtra("id", 0));

        int id = getIntent().getIntExtra("id", 0);

        mPresenter.getHoldActionDetail(id);
    }

    @Override
    protected void initListener() {
        mHomeBack.setOnClickListener(this);


        // throttleFirst lets one click through and drops the rest for one second, so a double tap
        // opens a single WebViewActivity; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        RxView.clicks(mHoldActionDetailXieyi).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "/agreement_activity.html");
            startActivity(intent);
        });

        // Uses the same one-second throttle and lifecycle binding as the agreement link.
        RxView.clicks(mHoldActionDetailWanshan).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {

            // Type 3 (sent by post) opens OnlineActivity for the address and every other type
            // OfflineActivity for the ID, as ActionDedailActivity does; both read the order number.
            Intent intent = new Intent(this, mDetailBean.getType() == 3 ? OnlineActivity.class : OfflineActivity.class);
            intent.putExtra("orderNumber", mDetailBean.getOrderNo());
            startActivity(intent);

        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_action_detail;
    }

    @Override
    public void showError(String msg) {
        // Failures are only logged and nothing appears on screen.
        LogUtils.d("BBBBB", msg);
    }

    @Override
    public void complete() {

    }

    @Override
    public void UpdateHoldActionDetail(HoldActionDetailBean bean) {
        // The bean is stored before the UI is filled so that the completion click handler can read
        // it later.
        mDetailBean = bean;
        UpdateUI(bean);
    }

    @Override
    public void updateCode(LoginBean bean) {
        // Whatever getData returns goes to Glide as the image source for the code image.
        Glide.with(this).load(bean.getData()).into(mHoldActionDetailImagecode);
    }

    private void UpdateUI(HoldActionDetailBean bean) {
        setBannerData(bean.getImageUrls());
        setContent(bean);

    }

    private void setBannerData(List<String> list) {
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void setContent(HoldActionDetailBean bean) {

        mHoldActionDetailDianhua.setText(SpanUtils.modColor("如有任何疑问请您拨打 ", " 400-000-0000", R.color.blue));
        mHoldActionDetailXieyi.setText(SpanUtils.modColor("请您仔细阅读 ", "《时间客活动协议》", R.color.blue));

        // Builds the heading from the star name, activity title and join limit; for example, "A",
        // "B" and 20 give "A·B(限20人)".
        mHoldActionDetailTitle.setText(bean.getStarName() + "·" + bean.getActivityTitle() + "(限" + bean.getJoinNum() + "人)");

        // String concatenation turns any null field into the text "null"; the trailing empty
        // string adds nothing.
        String str = "活动时间 : " + bean.getActivityTime() +
                "\n\n活动地址: " + bean.getActivityAddress() +
                "\n\n活动内容: " +
                bean.getActivityContent() +
                "\n\n所有者权利: " +
                bean.getActivityRule() +
                "\n\n活动流程: " +
                bean.getActivityFlow() + "";


        mHoldActionDetailInfo.setText(str);

        String address = bean.getAddress();
        String orderNo = bean.getIdCardNumber();
        int type = bean.getType();

        // The incomplete panel appears only when the address and the ID-card number are both
        // empty. If either one has a value, for example an empty address with ID "123", the
        // completed panel is shown.
        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(orderNo)) {

            mHoldActionDetailNowanshanll.setVisibility(View.VISIBLE);

            mHoldActionDetailAddress.setVisibility(View.VISIBLE);
            // Type 3 warns that no address means nothing can be posted; every other type warns
            // that missing identity means no verification code.
            if (type == 3) {
                mHoldActionDetailAddress.setText("未完善地址信息，无法邮寄物品");
            } else {
                mHoldActionDetailAddress.setText("未完善身份信息，无法取得核销码");
            }


        } else {

            // Each call makes exactly one of the two panels visible.
            mHoldActionDetailWanshanll.setVisibility(View.VISIBLE);

            if (type == 3) {
                mHoldActionDetailAddress.setVisibility(View.VISIBLE);

                // Without a logistics number the text says it has not shipped yet. Otherwise the
                // carrier name and the number are joined with no separator between them.
                if (TextUtils.isEmpty(bean.getLogisticalNo())){
                    mHoldActionDetailAddress.setText("快递单号: 暂未发货\n收货地址: " + bean.getAddress());
                }else{
                    mHoldActionDetailAddress.setText("快递单号: " + bean.getLogisticalName() + bean.getLogisticalNo() + "\n收货地址: " + bean.getAddress());
                }

                mHoldActionDetailName.setText("姓名: " + bean.getUserName());
                mHoldActionDetailCode.setText("手机号: " + bean.getMobile());
                mHoldActionDetailPhonenum.setText("地址: " + bean.getAddress());

            } else {
                // The check above reads getIdCardNumber, which this branch shows; the order number
                // goes to getCode, and updateCode later fills the code image.
                mHoldActionDetailName.setText("所有者姓名: " + bean.getUserName());
                mHoldActionDetailCode.setText("身份证号: " + bean.getIdCardNumber());
                mHoldActionDetailPhonenum.setText("手机号: " + bean.getMobile());

                // Shows the code section with the password, then asks for the code image by order
                // number; the image is set later in updateCode.
                mHoldActionDetailCodell.setVisibility(View.VISIBLE);
                mCodePass.setText(bean.getPassword());
                mPresenter.getCode(bean.getOrderNo());
            }

        }


    }

    @Override
    public void onClick(View v) {
        // Only mHomeBack registers this listener, so every click here acts as back and closes the
        // screen through the application's finishSingleActivity.
        BaseApplication.getInstance().finishSingleActivity(this);
    }
}
