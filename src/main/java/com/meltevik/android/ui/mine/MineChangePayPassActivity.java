/*
 * A screen for setting a payment password. It submits the saved login mobile number, a
 * verification code and a new password through the injected PasswordPresenterImpl. initView fills
 * and locks the phone field. initListener wires throttled clicks: the code button asks the
 * presenter for a code, and the submit button checks its inputs, shows a progress dialog and sends
 * the change request. The presenter answers through the PasswordContract.View callbacks:
 * updateCode starts the resend countdown, showError and complete close the dialog, and updateBean
 * reports success and finishes the screen.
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

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/*************************************************
 @description :描述: 设置支付密码
 **************************************************/
public class MineChangePayPassActivity extends MyBaseActivity<PasswordPresenterImpl> implements PasswordContract.View {


    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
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
     * Progress dialog that is shown only just before the change request, and closed only by
     * showError or complete.
     */
    CustomProgress mCustomProgress;
    /**
     * A new timer is made on each updateCode call; the field keeps the latest one so onDestroy can
     * cancel it.
     */
    private MyCountDownTimer mCountDownTimer;

    @Override
    protected void initView() {

        // Reads the number stored under "mobile" in the "login" store, then disables the field so
        // the code and the change request always use that number.
        String mobile = SpUtils.getString(AppUtils.getAppContext(), "login", "mobile");
        mEditPhone.setText(mobile);
        mEditPhone.setEnabled(false);

        mCustomProgress = new CustomProgress(this);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);

        mBtnRegister.setText(R.string.submit);
        mHomeTitle.setText("设置支付密码");

    }

    @Override
    public void initInject() {

        // Sets mPresenter through the activity component;
        // MineChangePayPassActivity_MembersInjector is what assigns the field.
        getActivityComponent().inject(this);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap finishes the screen once and sends only one request.
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseApplication.getInstance().finishSingleActivity(MineChangePayPassActivity.this);

                    }
                });

        RxView.clicks(mBtnCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The field is disabled, so this check can fail only when the stored
                        // number fails isMobileNO, for example when nothing was stored.
                        String phonenum = mEditPhone.getText().toString().trim();
                        if (!SpanUtils.isMobileNO(phonenum)) {
                            Toasty.error(AppUtils.getAppContext(), "请填写正确手机号", Toast.LENGTH_SHORT, true).show();
                        } else {
                            mPresenter.getCode(phonenum);
                        }
                    }
                });


        RxView.clicks(mBtnRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The checks run in order (phone, then code, then password), and the first
                        // failure shows its toast and stops. Because of trim, a password of only
                        // spaces counts as empty.
                        String phone = mEditPhone.getText().toString().trim();
                        String code = mEditVcode.getText().toString().trim();
                        String pass = mEditPwd.getText().toString().trim();
                        if (!SpanUtils.isMobileNO(phone)) {
                            ToastUtils.showBottom(R.string.phone_input_remind);
                        } else {
                            if (TextUtils.isEmpty(code)) {
                                ToastUtils.showBottom(R.string.code_input_remind);
                            } else {
                                if (TextUtils.isEmpty(pass)) {
                                    ToastUtils.showBottom(R.string.pass_input_remind);
                                } else {
                                    // The dialog is shown before the request, so it is already up
                                    // when showError or complete dismisses it.
                                    mCustomProgress.setMessage("加载中.....").show();
                                    mPresenter.getChangeZhiFuPass(phone, code, pass);
                                }
                            }
                        }
                    }
                });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_pay_pass;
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
        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, which gives 60 ticks on
        // mBtnCode. A timer made by an earlier call is not cancelled here.
        mCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, mBtnCode);
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested. Cancelling it stops ticks from reaching
        // mBtnCode after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void updateBean() {
        Toasty.success(this, "修改支付密码成功").show();
        // Result code 10001 with no data Intent lets a caller that used startActivityForResult
        // detect a successful change.
        setResult(10001);
        BaseApplication.getInstance().finishSingleActivity(MineChangePayPassActivity.this);

    }
}
