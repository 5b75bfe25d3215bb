/*
 * Collects and submits a paid booking for one of a star's services. The star's id, name, code and
 * avatar come from the launching Intent, along with an optional list of services. The user picks a
 * service type through a dialog, and the form checks name and phone before a confirm dialog opens.
 * Confirming asks the presenter for the viewer's balance. updateHoldTime then opens either a
 * buy-time dialog or a password dialog, and the password callback places the order through the
 * presenter. mServiceId and mServiceseconds are set by initView or itemClick and read by the
 * balance check and the order.
 */
package com.meltevik.android.ui.star;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.adapter.YuyueTypeAdapter;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.mvp.contract.star.YuyueContract;
import com.meltevik.android.mvp.star.presenter.YuyuePresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.StatusBarUtils;
import com.meltevik.android.widget.dialog.ActionNoTimeDialog;
import com.meltevik.android.widget.dialog.YuyueBuyDialog;
import com.meltevik.android.widget.dialog.YuyueSelectTypeDialog;
import com.meltevik.android.widget.dialog.YuyueSuccessDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;
import com.meltevik.android.widget.view.GlideCircleTransform;
import com.meltevik.android.widget.view.RippleView;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 预约订单
public class YuyueActivity extends MyBaseActivity<YuyuePresenterImpl> implements YuyueContract.View, View.OnClickListener, TextWatcher, YuyueTypeAdapter.OnClickItem, YuyueBuyDialog.btnYuyueConfirmOnclick, EnterPasswordDialog.OnPasswordInputListener {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;

    @BindView(R.id.yuyue_protrait)
    ImageView mYuyueProtrait;
    @BindView(R.id.yuyue_name)
    TextView mYuyueName;
    @BindView(R.id.yuyue_code)
    TextView mYuyueCode;
    @BindView(R.id.yuyue_type)
    RippleView mYuyueType;
    @BindView(R.id.yuyue_et_name)
    EditText mYuyueEtName;
    @BindView(R.id.yuyue_et_phone)
    EditText mYuyueEtPhone;
    @BindView(R.id.yuyue_et_words)
    EditText mYuyueEtWords;
    @BindView(R.id.yuyue_time)
    TextView mYuyueTime;
    @BindView(R.id.yuyue_buy)
    TextView mYuyueBuy;
    @BindView(R.id.yuyue_fontnum)
    TextView mYuyueFontnum;
    @BindView(R.id.yuyue_type_text)
    TextView mYuyueTypeText;
    @BindView(R.id.yuyue_type_info)
    TextView mYuyueTypeInfo;
    @BindView(R.id.yuyue_xieyi)
    TextView mYuyueXieyi;

    //明星id
    private int mStartId;
    //明星名字
    private String mName;
    //明星码
    private String mCode;
    /**
     *  从选择页面传来的数据
     */
    private List<StarServiceBean> mStarServiceBeans;
    //判断是否带着预约类型
    private boolean isYuyueType = false;
    //预约类型服务id
    private int mServiceId ;
    //预约服务所需要的时间
    private int mServiceseconds ;
    //预约支付时的输入密码框
    private EnterPasswordDialog mPasswordDialog;
    //选择预约类型
    private YuyueSelectTypeDialog mSelectTypeDialog;
    /**
     * Shown before each presenter request (btnYuyueClick, onPasswordInput) and hidden again in
     * showError and complete.
     */
    private CustomProgress mCustomProgress;
    //余额不足
    private ActionNoTimeDialog mNoTimeDialog;

    /**
     * Without the "bundle" extra, mStarServiceBeans stays null and the type labels keep whatever
     * the layout gives them; with it, "yuetype" decides between preselecting a service and showing
     * the unchosen placeholder.
     */
    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        // Falls back to 0 when the extra is absent; this value is later sent with the order and
        // handed to the buy-time dialog.
        mStartId = getIntent().getIntExtra("startId", 0);
        isYuyueType = getIntent().getBooleanExtra("yuetype", false);
        String image = getIntent().getStringExtra("image");
        mName = getIntent().getStringExtra("name");
        mCode = getIntent().getStringExtra("code");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mStarServiceBeans = (List<StarServiceBean>) bundle.getSerializable("data");
            if (isYuyueType){
                // "id" is used as a position in mStarServiceBeans, not as a service id, so it must
                // lie inside the list or get() throws.
                int id = bundle.getInt("id");
                    mYuyueTypeText.setText(mStarServiceBeans.get(id).name);
                    mServiceseconds = mStarServiceBeans.get(id).seconds;
                    mYuyueTime.setText(mServiceseconds + "秒");
                    mYuyueTypeInfo.setVisibility(View.VISIBLE);
                    mYuyueTypeInfo.setText(mStarServiceBeans.get(id).descrption);
                    mServiceId = mStarServiceBeans.get(id).serviceId;
            }else {
                // This placeholder is the same string onClick compares against to tell that no
                // type has been chosen yet.
                mYuyueTypeText.setText(getResources().getString(R.string.yuyue_xtype));
                mYuyueTime.setText("0秒");
                mYuyueTypeInfo.setVisibility(View.GONE);
            }
        }
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(getResources().getString(R.string.service_yuyue));

        // The placeholder shows while the avatar loads, and the transform crops the loaded image
        // to a circle.
        Glide.with(this).load(image).placeholder(R.drawable.cirpro).transform(new GlideCircleTransform(this)).into(mYuyueProtrait);
        mYuyueName.setText("名人: " + mName);
        mYuyueCode.setText("编号: " + mCode);

        // 设置预约协议文字
        mYuyueXieyi.setText(SpanUtils.modColor(AppUtils.getString(R.string.syuyue_guize), AppUtils.getString(R.string.syuyue_xieyi), R.color.blue));
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setStatusBarColor(YuyueActivity.this, AppUtils.getColor(R.color.statebar_color));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mHomeBack.setOnClickListener(this);
        mYuyueBuy.setOnClickListener(this);
        mYuyueEtWords.addTextChangedListener(this);
        mYuyueType.setOnClickListener(this);
        // throttleFirst handles the first tap and drops further taps for one second, so a quick
        // double tap opens only one agreement page.
        RxView.clicks(mYuyueXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    Intent intent = new Intent(YuyueActivity.this, WebViewActivity.class);
                    intent.putExtra("url","/agreement_appointment.html");
                    startActivity(intent);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue;
    }

    @Override
    public void showError(String msg) {
        // Only hides the progress dialog; msg is not shown to the user.
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_back:
                BaseApplication.getInstance().finishSingleActivity(this);
                break;
            case R.id.yuyue_type:
                // A new dialog is built on each tap and kept in the field so that itemClick can
                // dismiss it; this activity is its item callback.
                mSelectTypeDialog = new YuyueSelectTypeDialog(this).setData(mStarServiceBeans, this);
                mSelectTypeDialog.show();
                break;
            case R.id.yuyue_buy:
                String texttype = mYuyueTypeText.getText().toString();
                // An unchosen type is detected only by the label still holding the placeholder
                // text; no separate flag is kept.
                if (texttype.equals(AppUtils.getResource().getString(R.string.yuyue_xtype))){
                    Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.syuyue_type)).show();
                    return;
                }
                // Checks run in order: type, name, phone present, phone format. The first failure
                // shows a toast and returns without opening the confirm dialog.
                String name = mYuyueEtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.syuyue_name)).show();
                    return;
                }
                String phone = mYuyueEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.syuyue_phone)).show();
                    return;
                }
                if (!SpanUtils.isMobileNO(phone)) {
                    Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号").show();
                    return;
                }
                // The time label text, e.g. "60秒", is passed only for display. Confirming in the
                // dialog calls btnYuyueClick.
                String time = mYuyueTime.getText().toString();
                new YuyueBuyDialog(this)
                        .setData(mName,texttype,time,this)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String toString = s.toString();
        if (!TextUtils.isEmpty(toString)) {
            // Remaining count out of 300: 12 characters typed gives "288/300". When the text
            // becomes empty the label resets to "300/300".
            int num = 300 - s.length();
            mYuyueFontnum.setText(num+"/300");
        } else {
            mYuyueFontnum.setText("300/300");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void itemClick(StarServiceBean starServiceBean) {
        // Overwrites the label, time, description and both service fields, so a later pick
        // replaces a preselection made in initView.
        mSelectTypeDialog.dismiss();
        mYuyueTypeText.setText(starServiceBean.name);
        mYuyueTime.setText(starServiceBean.seconds + "秒");
        mYuyueTypeInfo.setVisibility(View.VISIBLE);
        mYuyueTypeInfo.setText(starServiceBean.descrption);
        mServiceId = starServiceBean.serviceId;
        mServiceseconds = starServiceBean.seconds;
    }

    @Override
    public void btnYuyueClick() {
        // Called from YuyueBuyDialog on confirm; the balance result comes back through
        // updateHoldTime.
        mCustomProgress.show();

        // 首先查看观众的余额是否能够顶替该明星的预约类型
        mPresenter.getHoldTime(mCode);
    }

    // 预约下单结果返回
    @Override
    public void updateService(LoginBean loginBean) {
        // "0000" means the order succeeded. Any other code leaves the password dialog open with
        // the server message so the user can retry. mPasswordDialog is only assigned in
        // updateHoldTime, so this result relies on that step having run first.
        if (loginBean.getCode().equals("0000")) {
            mPasswordDialog.dismiss();
            new YuyueSuccessDialog(YuyueActivity.this).show();
        }else {
            mPasswordDialog.upDateErrtext(loginBean.getMessage());
        }
    }

    @Override
    public void updateHoldTime(int balances) {
        LogUtils.d("BBBBB", balances +"," + mServiceseconds +"需要这么多时间");
        // Example: a 60-second service with a balance of 45 gives 60 > 45 and opens the buy dialog
        // for this star; a balance of exactly 60 passes and opens the password dialog.
        if (mServiceseconds > balances) { // 如果观众余额不足，则显示去购买明星的界面。
            mNoTimeDialog = new ActionNoTimeDialog(this).setBuyStarTime(mStartId, 2);
            mNoTimeDialog.show();
        } else { // 观众余额足够
            // 输入观众支付密码
            mPasswordDialog = new EnterPasswordDialog(this, this);
            mPasswordDialog.show();
        }
    }

    /**
     * 观众支付密码
     * @param pass
     */
    @Override
    public void onPasswordInput(String pass) {
        mCustomProgress.show();
        // The form is read again at submit time, so the current field text is sent together with
        // the service chosen earlier and the entered password.
        String name = mYuyueEtName.getText().toString();
        String phone = mYuyueEtPhone.getText().toString();
        String texts = mYuyueEtWords.getText().toString();
        LogUtils.d("BBBBB", mStartId+","+mServiceId+",name,"+phone+","+texts);
        mPresenter.getServiceOrder(mStartId,mServiceId,name,phone, texts,pass);
    }
}
