/*
 * Collects a phone number, verification code, password and invitation code for registration, then
 * hands them to SetPayActivity instead of registering here. The code button checks the phone,
 * shows a loading dialog and asks the presenter for a code. updateCode then starts the single
 * countdown timer built in initView. The "type" extra read in initView decides, in updateBean,
 * which screens close after registration succeeds and whether LoginActivity opens. showError and
 * complete only dismiss the dialog.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.mvp.contract.login.RegistContract;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.MyCountDownTimer;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
public class RegisterActivity extends MyBaseActivity<RegistPresenterImpl> implements RegistContract.View {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.step_title)
    TextView mStepTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;

    @BindView(R.id.btn_code)
    TextView mBtnCode;
    @BindView(R.id.edit_vcode)
    EditText mEditVcode;

    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    @BindView(R.id.protocol)
    TextView mProtocol;
    @BindView(R.id.edit_Invitationcode)
    EditText mEditInvitationcode;

    /**
     * Built with its message already set, so later calls only show or dismiss it.
     */
    CustomProgress mCustomProgress;
    private MyCountDownTimer mDownTimer;
    /**
     * Compared with "Login" and "MobileLogin" in updateBean and taken as-is from the launching
     * Intent.
     */
    private String mType;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        mHomeBack.setImageResource(R.drawable.icon_close);
        // The protocol label is wrapped in a font tag and substituted into the tip format.
        // Html.fromHtml then renders that part in the given colour inside mProtocol.
        String text = getString(R.string.protocol_tip, "<font color='#7099F7'>" + getString(R.string.protocol) + "</font>");
        mProtocol.setText(Html.fromHtml(text));
        mBtnRegister.setText(R.string.register_now);
        mStepTitle.setText(R.string.register_account);
        mType = getIntent().getStringExtra("type");
        // One timer per screen, reused by each call to updateCode. It receives 60000 and 1000
        // together with the code button.
        mDownTimer = new MyCountDownTimer(60000,1000,mBtnCode);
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

    }

    @Override
    protected void initListener() {
        // Only the first click in each one-second window passes, so a quick double tap closes the
        // screen once.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored ->
                BaseApplication.getInstance().finishSingleActivity(this)
        );
        /**
         * 获取验证码
         */
        RxView.clicks(mBtnCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
            String phonenum = mEditPhone.getText().toString().trim();
            if (!SpanUtils.isMobileNO(phonenum)) {
                // An invalid phone gets a centred toast and no request, and the dialog is not
                // shown.
                Toast toast = Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号", 2000);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // Shown before the request so that showError or complete, both called by the
                // presenter, can dismiss it.
                mCustomProgress.show();
                mPresenter.getCode(phonenum);
            }
        });
        /**
         * 验证信息--设置支付密码页面
         */
        RxView.clicks(mBtnRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
            String phone = mEditPhone.getText().toString().trim();
            String code = mEditVcode.getText().toString().trim();
            String pass = mEditPwd.getText().toString().trim();
            // The invitation code is not checked, so an empty string is passed on as-is.
            String invcode = mEditInvitationcode.getText().toString().trim();
            // Checks run in the order phone, code, password, and only the first failure is
            // reported.
            if (!SpanUtils.isMobileNO(phone)) {
                Toast toast = Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号", 2000);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showCenter(R.string.code_input_remind);
            } else if (TextUtils.isEmpty(pass)) {
                ToastUtils.showCenter(R.string.pass_input_remind);
            } else {
                // No request is made here. type goes in as the int 1, and the four trimmed strings
                // travel as extras to the next screen.
                Intent intent = new Intent(this, SetPayActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("pass", pass);
                intent.putExtra("invcode", invcode);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void showError(String msg) {
        // Only dismisses the dialog, and msg is not shown to the user.
        mCustomProgress.dismiss();

    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();

    }
    //获取验证码成功回调
    @Override
    public void updateCode() {
        mDownTimer.start();
    }
    //注册成功回调
    @Override
    public void updateBean() {
        // With "Login" only this screen closes. With "MobileLogin", MobileLoginActivity and this
        // screen close, then LoginActivity opens. Any other value closes nothing.
        if (mType.equals("Login")){
            BaseApplication.getInstance().finishSingleActivity(this);
        }else if (mType.equals("MobileLogin")){
            BaseApplication.getInstance().finishSingleActivityByClass(MobileLoginActivity.class);
            BaseApplication.getInstance().finishSingleActivity(this);
            startActivity(new Intent(this,LoginActivity.class));
        }
    }

    @Override
    public void updatebind(LoginOtherBean loginOtherBean) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer before super.onDestroy so it no longer updates the button of a closed
        // screen.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        super.onDestroy();
    }
}
