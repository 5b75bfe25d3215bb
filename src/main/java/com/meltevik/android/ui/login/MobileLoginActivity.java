/*
 * Lets a user sign in with a phone number and an SMS code. Every click handler keeps only the
 * first tap in each second and is tied to the activity lifecycle. The code button checks the
 * number and asks the presenter for a code, and the presenter's updateCode callback then starts a
 * 60-second countdown on that button. The login button checks both fields, shows a progress dialog
 * and calls the presenter, which answers through showError, complete, updateBean or
 * updateNoRegister. updateBean stores the token, posts events and closes both this screen and
 * LoginActivity, while updateNoRegister offers to register through a dialog.
 */
package com.meltevik.android.ui.login;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.MKPushService;
import com.meltevik.android.MessageService;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.mvp.contract.login.MobileLoginContract;
import com.meltevik.android.mvp.login.presenter.MobileLoginPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.MyCountDownTimer;
import com.meltevik.android.utils.mine.SolfInputUtil;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;
import com.meltevik.android.widget.view.AlertView;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机登录
 */

public class MobileLoginActivity extends MyBaseActivity<MobileLoginPresenterImpl> implements MobileLoginContract.View {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;

    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.btn_code)
    TextView mBtnCode;
    @BindView(R.id.edit_vcode)
    EditText mEditVcode;

    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_account_login)
    TextView mBtnAccountLogin;
    @BindView(R.id.protocol)
    TextView mProtocol;

    private AlertView mAlertView;
    CustomProgress mCustomProgress;
    private MyCountDownTimer mCountDownTimer;

    /**
     * Int from the "type" extra, 0 when absent; it is passed on to LoginActivity, and when it is 1
     * or 3 a successful login also posts HomeEventBean(2).
     */
    private int mType;

    @Override
    protected void initView() {

        mCustomProgress = new CustomProgress(this);

        mHomeBack.setImageResource(R.drawable.icon_close);
        mHomeRight.setText(R.string.register);
        mHomeRight.setTextColor(AppUtils.getColor(R.color.yanzhengma));

        // Only the protocol word is wrapped in a font tag, so Html.fromHtml colours just that
        // part; the whole TextView still takes the click.
        String text = getString(R.string.protocol_tip, "<font color='#7099F7'>"+ getString(R.string.protocol) + "</font>");
        mProtocol.setText(Html.fromHtml(text));

        mType = getIntent().getIntExtra("type", 0);
        LogUtils.d("BBBBB", "type的值是" + mType);

        // Position 0 ("注册") opens registration, with the String extra "Login". Cancel (-1) just
        // closes the dialog.
        mAlertView = new AlertView("手机号未注册", "是否立即前往注册", "取消", new String[]{"注册"}, null, this
                , AlertView.Style.Alert, (o, position) -> {
            if (position == 0){
                Intent intent = new Intent(MobileLoginActivity.this, RegisterActivity.class);
                intent.putExtra("type", "Login");
                startActivity(intent);
            }
        }).setCancelable(true).setOnDismissListener(o -> {});


    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    protected void initData() {
        // The push SDK is given the application context rather than the activity, so it does not
        // hold on to this screen.
        PushManager.getInstance().initialize(this.getApplicationContext(), MKPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), MessageService.class);
    }

    /**
     * 防抖动
     */
    @Override
    protected void initListener() {
        // throttleFirst passes the first click and drops any others within one second, which keeps
        // a double tap from opening two screens or sending two requests; bindToLifecycle disposes
        // the subscription when the activity ends.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> BaseApplication.getInstance().finishSingleActivity(MobileLoginActivity.this));

        RxView.clicks(mProtocol).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Intent intent = new Intent(MobileLoginActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "/agreement_use.html");
                    startActivity(intent);
                });

        RxView.clicks(mBtnLogin).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    String phonenum = mEditPhone.getText().toString().trim();
                    String code = mEditVcode.getText().toString().trim();
                    // The phone is checked before the code, so one click shows at most one toast;
                    // for example, a bad number with an empty code only reports the phone.
                    if(!SpanUtils.isMobileNO(phonenum)){
                        ToastUtils.showCenter(R.string.phone_input_remind);
                    } else if (TextUtils.isEmpty(code)) {
                        ToastUtils.showCenter(R.string.code_input_remind);
                    } else {
                        // The dialog stays up until the presenter calls complete or showError;
                        // client_id is read from the "login" preferences.
                        mCustomProgress.setMessage("加载中.....").show();
                        String client_id = SpUtils.getString(AppUtils.getAppContext(), "login", "client_id");
                        mPresenter.getMobileLogin(1, phonenum, code, client_id, 1);
                    }
                });

        RxView.clicks(mBtnAccountLogin).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Intent intent = new Intent(MobileLoginActivity.this, LoginActivity.class);
                    intent.putExtra("type", mType);
                    startActivity(intent);
                });

        RxView.clicks(mHomeRight).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    Intent intent = new Intent(MobileLoginActivity.this, RegisterActivity.class);
                    intent.putExtra("type", "MobileLogin");
                    startActivity(intent);
                });

        RxView.clicks(mBtnCode).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    String phonenum = mEditPhone.getText().toString().trim();
                    if(!SpanUtils.isMobileNO(phonenum)){
                        Toast toast = Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号", 2000);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        // The countdown is not started here but only in updateCode, so the button
                        // stays tappable until the presenter reports success.
                        mPresenter.getCode(phonenum);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    @Override
    public void showError(String msg) {
        // The progress dialog is dismissed before the centred message appears, so a failed login
        // never leaves it on screen.
        mCustomProgress.dismiss();
        Toast toast = Toasty.normal(AppUtils.getAppContext(), msg, 2000);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateBean(String data) {
        // The bind flag and token are written to the "login" preferences before any event is
        // posted or any screen is closed.
        SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", true);
        SpUtils.putString(AppUtils.getAppContext(), "login", "token", data);
        BaseApplication.getInstance().finishSingleActivityByClass(LoginActivity.class);
        if(mType == 1 || mType == 3){
            EventBus.getDefault().post(new HomeEventBean(2));
        }
        EventBus.getDefault().post(new EventZiXuanBean());
        BaseApplication.getInstance().finishSingleActivity(MobileLoginActivity.this);
    }

    @Override
    public void updateCode() {
        // 60000 ms in 1000 ms ticks gives 60 updates of mBtnCode.
        mCountDownTimer = new MyCountDownTimer(60000, 1000, mBtnCode);
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent; cancelling it stops later ticks from
        // touching mBtnCode after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void updateNoRegister() {
        // The keyboard is hidden first so it does not cover the dialog.
        SolfInputUtil.hideSolfInput(this);
        mAlertView.show();
    }
}
