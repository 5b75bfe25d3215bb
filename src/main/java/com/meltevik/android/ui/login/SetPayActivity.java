/*
 * Takes a six-character pay password from PayPassEdittext and submits it through
 * RegistPresenterImpl, either to register or to bind a phone. initView reads the flow type and the
 * phone, code, pass and invcode extras. The widget reports input through keyword, which stores it
 * in mPassword, and the login button checks that value before calling getRegist or getBindPhone.
 * The presenter answers through the RegistContract.View callbacks: updateBean closes the earlier
 * screens of the flow and this one, while showError and complete hide the progress dialog shown on
 * submit.
 */
package com.meltevik.android.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.ToastUtils;
import com.meltevik.android.widget.view.PayPassEdittext;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class SetPayActivity extends MyBaseActivity<RegistPresenterImpl>  implements PayPassEdittext.KurtListener,RegistContract.View{
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.sp_act_ppet)
    PayPassEdittext mSpActPpet;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    private String mPassword;
    CustomProgress mCustomProgress;
    // 1: registration, 2: binding a phone
    private int mType;
    /**
     * Built once in initView; showError and complete dismiss this same instance, so initView must
     * run before any submit.
     */
    private void initCustomProgress() {
        mCustomProgress = new CustomProgress(this)
                .setMessage("加载中.....");
    }

    @Override
    public void initStatusBar() {
    }
    @Override
    protected void initView() {
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        initCustomProgress();
        Intent intent = getIntent();
        // A missing type defaults to 0; with 0 the button still shows the progress dialog but
        // calls neither presenter method.
        mType = intent.getIntExtra("type", 0);
        mPhone = intent.getStringExtra("phone");
        mCode = intent.getStringExtra("code");
        mPass = intent.getStringExtra("pass");
        // invcode is used only by the registration call; RenZhengPassActivity does not set it, so
        // it is null in the binding flow.
        mInvcode = intent.getStringExtra("invcode");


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
        mSpActPpet.setKurtListener(this);
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(o -> {
            BaseApplication.getInstance().finishSingleActivity(this);
        });
        RxView.clicks(mBtnLogin).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(o -> {
            // Example: after typing 12345 the length is 5, so the reminder toast shows and nothing
            // is sent; a sixth character allows submission.
            if (!TextUtils.isEmpty(mPassword) && mPassword.length()==6) {
                mCustomProgress.show();


                if (mType==1){
                    // Registration also sends the client_id stored in the login preferences, plus
                    // two fixed integers passed through as they are.
                    String client_id = SpUtils.getString(AppUtils.getAppContext(), "login", "client_id");
                    mPresenter.getRegist(mPhone, mCode, mPass, mPassword, mInvcode,1,2,client_id);

                }else if (mType==2){
                    LogUtils.d("BBBBB", "绑定"+mPhone);
                    // mPass is the password entered on RenZhengPassActivity, while mPassword is
                    // the six-character pay password from this screen.
                    mPresenter.getBindPhone(mPhone, mCode, mPass, mPassword);
                }
            } else {
                ToastUtils.showCenter(R.string.pay_input_remind);
            }

        });

    }

    private String mPhone;
    private String mCode;
    private String mPass;
    private String mInvcode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay;
    }

    @Override
    public void keyword(String passWord) {
        mPassword = passWord;
    }

    @Override
    public void updateCode() {

    }

    @Override
    public void updateBean() {
        // For registration, the login and register screens are finished and LoginActivity is
        // started; for binding, the bind and password screens are finished and isbindphone is
        // saved as true.
        if (mType==1){
            Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.sp_act_succ)).show();
            BaseApplication.getInstance().finishSingleActivityByClass(MobileLoginActivity.class);
            BaseApplication.getInstance().finishSingleActivityByClass(RegisterActivity.class);
            startActivity(new Intent(this,LoginActivity.class));
        }else if (mType==2){
            BaseApplication.getInstance().finishSingleActivityByClass(BindPhoneActivity.class);
            BaseApplication.getInstance().finishSingleActivityByClass(RenZhengPassActivity.class);
            SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", true);

        }
        // Runs for every type, so this screen closes after any success callback.
        BaseApplication.getInstance().finishSingleActivity(this);

    }

    @Override
    public void updatebind(LoginOtherBean bindPhoneBean) {

    }

    @Override
    public void showError(String msg) {
        // Only the dialog is hidden; msg is not shown and mPassword keeps its value, so the user
        // can submit again.
        mCustomProgress.dismiss();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();

    }
}
