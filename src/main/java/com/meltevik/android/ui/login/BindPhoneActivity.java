/*
 * Screen for binding a phone number to the account with an SMS code, driven by
 * RegistPresenterImpl. The code button checks the number and asks the presenter to send a code.
 * When updateCode reports it was sent, a 60-second countdown starts on that button. The submit
 * button checks the number and code, saves them in fields and calls getBindMo. updatebind then
 * either finishes the screen or forwards the saved number and code. A progress dialog is shown
 * before each request and dismissed in showError or complete.
 */
package com.meltevik.android.ui.login;

import android.content.Intent;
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
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.MyCountDownTimer;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends MyBaseActivity<RegistPresenterImpl> implements RegistContract.View {

    /**
     * Created in initView; every presenter request shows it and both completion callbacks dismiss
     * it.
     */
    CustomProgress mCustomProgress;
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.act_bindp_edit_phone)
    EditText mActBindpEditPhone;
    @BindView(R.id.act_bindp_btn_code)
    TextView mActBindpBtnCode;
    @BindView(R.id.act_bindp_edit_vcode)
    EditText mActBindpEditVcode;
    @BindView(R.id.act_bindp_btn_register)
    TextView mActBindpBtnRegister;
    @BindView(R.id.protocol)
    TextView mProtocol;

    /**
     * Cancelled in onDestroy so the timer stops updating the button after the screen is gone.
     */
    private MyCountDownTimer mDownTimer;
    private String mPhone;
    private String mCode;

    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");
        // 60 * 1000 ms total in 1000 ms steps gives 60 ticks on mActBindpBtnCode.
        mDownTimer = new MyCountDownTimer(60 * 1000, 1000, mActBindpBtnCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap sends one request.
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ignored -> BaseApplication.getInstance().finishSingleActivity(this));
        RxView.clicks(mActBindpBtnCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {

            String phonenum = mActBindpEditPhone.getText().toString().trim();
            // An invalid number only shows a centred toast; no request is made and no progress
            // dialog appears.
            if (!SpanUtils.isMobileNO(phonenum)) {
                Toast toast = Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号", 2000);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            } else {
                mCustomProgress.show();
                // The countdown is not started here but in updateCode, once the presenter reports
                // that the code was sent.
                mPresenter.getCode(phonenum);
            }
        });

        RxView.clicks(mActBindpBtnRegister).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {

            // Kept in fields because updatebind needs the same phone and code to pass on to
            // RenZhengPassActivity.
            mPhone = mActBindpEditPhone.getText().toString().trim();
            mCode = mActBindpEditVcode.getText().toString().trim();
            if (!SpanUtils.isMobileNO(mPhone)) {
                Toast toast = Toasty.normal(AppUtils.getAppContext(), "请填写正确手机号", 2000);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }else if (TextUtils.isEmpty(mCode)) {
                ToastUtils.showCenter(R.string.code_input_remind);

            }else{
                mCustomProgress.show();
                mPresenter.getBindMo(mPhone,mCode);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateCode() {
        // Started only after a successful send; a failed request leaves the button as it was.
        mDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void updateBean() {

    }

    @Override
    public void updatebind(LoginOtherBean bean) {
        LogUtils.d("BBBBB",bean.toString());
        // isMobileRegister 1 means the binding succeeded: the activity stores a flag and closes. 0
        // opens RenZhengPassActivity with type 2 and the saved phone and code. Any other value
        // does nothing.
        if (bean.isMobileRegister == 1){
            Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.act_bind_phone_succ)).show();
            // Writes true under key "isbindphone" in the "login" preferences.
            SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", true);
            BaseApplication.getInstance().finishSingleActivity(this);

        }else if (bean.isMobileRegister == 0){

            Intent intent = new Intent(this, RenZhengPassActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("phone",mPhone);
            intent.putExtra("code",mCode);
            startActivity(intent);
        }
    }
}
