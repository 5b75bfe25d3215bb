/*
 * Drives a phone-verified password screen that, depending on the launching Intent's "title" extra,
 * submits either a login-password change ("type1") or a payment-password change ("type2").
 * initView reads the extra once into mTitle, and both the step title and the submit click branch
 * on it. A click on the code button checks the phone and asks the presenter for a code, and the
 * presenter answers through updateCode, which starts a countdown on that button. Submit shows a
 * progress dialog that showError or complete dismiss, and updateBean reports success and closes
 * the screen.
 */
package com.meltevik.android.ui.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.mvp.contract.login.PasswordContract;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.MyCountDownTimer;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

/**
 * 重置
 */
public class PasswordActivity extends MyBaseActivity<PasswordPresenterImpl> implements PasswordContract.View {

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
    /**
     * Created in initView and shared by the submit click, showError and complete, which only
     * dismiss it.
     */
    CustomProgress mCustomProgress;
    /**
     * Stays null until the first successful code request, which is why onDestroy checks it.
     */
    private MyCountDownTimer mCountDownTimer;
    private String mTitle;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this);
        mTitle = getIntent().getStringExtra("title");
        mHomeBack.setImageResource(R.drawable.icon_close);
        mBtnRegister.setText(R.string.submit);
        // Any other value leaves the layout's own step title in place, and submit then calls
        // neither presenter method.
        if (mTitle.equals("type1")) {
            mStepTitle.setText(R.string.reset_password);
        } else if (mTitle.equals("type2")) {
            mStepTitle.setText("修改支付密码");
        }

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
        // throttleFirst passes only the first click in each one-second window, so two taps 400 ms
        // apart close the screen once.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored ->
                BaseApplication.getInstance().finishSingleActivity(this)
        );
        RxView.clicks(mBtnCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
            String phonenum = mEditPhone.getText().toString().trim();
            // The phone text is trimmed before it is checked. An invalid number stops here with an
            // error toast and sends no request.
            if (!SpanUtils.isMobileNO(phonenum)) {
                Toasty.error(AppUtils.getAppContext(), "请填写正确手机号", Toast.LENGTH_SHORT, true).show();
            } else {
                mPresenter.getCode(phonenum);
            }
        });

        RxView.clicks(mBtnRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
            String phone = mEditPhone.getText().toString().trim();
            String code = mEditVcode.getText().toString().trim();
            String pass = mEditPwd.getText().toString().trim();
            // Checks run in the order phone, code, password, so only the first failure is
            // reported. Code and password are trimmed, so surrounding spaces never reach the
            // presenter.
            if (!SpanUtils.isMobileNO(phone)) {
                ToastUtils.showCenter(R.string.phone_input_remind);
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showCenter(R.string.code_input_remind);
            } else if (TextUtils.isEmpty(pass)) {
                ToastUtils.showCenter(R.string.pass_input_remind);
            } else {
                // The dialog stays up until the presenter calls showError or complete.
                mCustomProgress.setMessage("加载中.....").show();
                if (mTitle.equals("type1")) {
                    mPresenter.getChangePass(phone, code, pass);
                } else if (mTitle.equals("type2")) {
                    mPresenter.getChangeZhiFuPass(phone, code, pass);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pass;
    }


    @Override
    public void showError(String msg) {
        // The dialog is dismissed before the toast, so the form can be used again after a failed
        // request.
        mCustomProgress.dismiss();
        Toasty.error(AppUtils.getAppContext(), msg, Toast.LENGTH_SHORT, true).show();

    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();

    }

    @Override
    public void updateCode() {
        // Passes 60000 and 1000 together with the code button. Each successful code request builds
        // a new timer and keeps it in mCountDownTimer for onDestroy.
        mCountDownTimer = new MyCountDownTimer(60000, 1000, mBtnCode);
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further timer callbacks on the button of a
        // closed screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    //重置密码
    @Override
    public void updateBean() {
        // Closes through BaseApplication, the same path the back button uses.
        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.pa_act_succ)).show();
        BaseApplication.getInstance().finishSingleActivity(this);
    }

}
