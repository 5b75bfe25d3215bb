/*
 * Changes the login password with an SMS code. The phone number is read from stored preferences
 * and locked, the code button checks it and asks the presenter to send a code, and the submit
 * button checks phone, code and password in that order before calling getChangePass behind a
 * progress dialog. The presenter answers through updateCode, which starts a 60-second countdown on
 * the code button, updateBean, which shows success and closes the screen, and showError or
 * complete, which dismiss the dialog. onDestroy cancels any running countdown.
 */
package com.meltevik.android.ui.mine;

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
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class MineChangePassActivity extends MyBaseActivity<PasswordPresenterImpl> implements PasswordContract.View{

    @BindView(R.id.home_back) ImageView mHomeBack;
    @BindView(R.id.home_title) TextView mHomeTitle;
    @BindView(R.id.home_mess) ImageView mHomeMess;
    @BindView(R.id.home_right) TextView mHomeRight;
    @BindView(R.id.edit_phone) EditText mEditPhone;
    @BindView(R.id.btn_code) TextView mBtnCode;
    @BindView(R.id.edit_vcode) EditText mEditVcode;
    @BindView(R.id.edit_pwd) EditText mEditPwd;
    @BindView(R.id.btn_register) TextView mBtnRegister;
    @BindView(R.id.protocol) TextView mProtocol;
    private String mTitle;
    CustomProgress mCustomProgress;
    private MyCountDownTimer mCountDownTimer;
    @Override
    protected void initView() {
        // Reads "mobile" from the "login" preferences; the field is then disabled, so the user
        // cannot edit it and both requests use the stored number.
        String mobile = SpUtils.getString(AppUtils.getAppContext(), "login", "mobile");
        mEditPhone.setText(mobile);
        mEditPhone.setEnabled(false);
        // Created once here so showError and complete can dismiss the same dialog that the submit
        // button shows.
        mCustomProgress = new CustomProgress(this);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText("修改登录密码");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });

        // 获取验证码
        RxView.clicks(mBtnCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String phonenum = mEditPhone.getText().toString().trim();
            // An invalid number only shows an error toast and sends no request.
            if (!SpanUtils.isMobileNO(phonenum)) {
                Toasty.error(AppUtils.getAppContext(), "请填写正确手机号", Toast.LENGTH_SHORT, true).show();
            } else {
                mPresenter.getCode(phonenum);
            }
        });

        // 修改密码
        RxView.clicks(mBtnRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String phone = mEditPhone.getText().toString().trim();
            String code = mEditVcode.getText().toString().trim();
            String pass = mEditPwd.getText().toString().trim();
            // Checks stop at the first failure, each with its own message; because values are
            // trimmed, a code or password of only spaces counts as empty.
            if (!SpanUtils.isMobileNO(phone)) {
                ToastUtils.showBottom(R.string.phone_input_remind);
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showBottom(R.string.code_input_remind);
            } else if(TextUtils.isEmpty(pass)) {
                ToastUtils.showBottom(R.string.pass_input_remind);
            } else {
                // The dialog is shown only when a request is actually sent; complete or showError
                // dismisses it.
                mCustomProgress.setMessage("加载中.....").show();
                mPresenter.getChangePass(phone, code, pass);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_pass;
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
        Toasty.error(AppUtils.getAppContext(), msg, Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateCode() {
        // 开启60s倒计时
        mCountDownTimer = new MyCountDownTimer(60*1000, 1000, mBtnCode);
        // 60 * 1000 ms in total with 1000 ms ticks gives 60 ticks; the code button is handed to
        // the timer.
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no code was ever requested; cancelling stops the
        // timer from ticking after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateBean() {
        Toasty.success(this, "设置密码成功").show();
        // After a successful change the screen is closed through the application, the same way the
        // back button does.
        BaseApplication.getInstance().finishSingleActivity(this);
    }
}
