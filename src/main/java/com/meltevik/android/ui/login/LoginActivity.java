/*
 * Runs the login screen, covering password login and Weibo or WeChat login through the Umeng API.
 * It also links to registration, password reset, phone-code login and the user agreement. A tap
 * validates input, shows the progress dialog and calls the presenter, which answers through the
 * View callbacks further down. Every successful login goes through loginSuccess, which stores the
 * token, posts EventBus events chosen by mType and asks for a Rong token. updateRongyunToken then
 * saves that token, starts the Rong connection and closes the screen.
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

import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.Constants;
import com.meltevik.android.MKPushService;
import com.meltevik.android.MessageService;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.home.HomeEventBean;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.bean.star.EventZiXuanBean;
import com.meltevik.android.mvp.contract.login.LoginContract;
import com.meltevik.android.mvp.login.presenter.LoginPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.utils.mine.ToastUtils;
import com.meltevik.android.widget.view.AlertView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends MyBaseActivity<LoginPresenterImpl> implements LoginContract.View {
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_phone_login)
    TextView mBtnPhoneLogin;
    @BindView(R.id.btn_forget_password)
    TextView mBtnForgetPassword;
    /**
     * The progress dialog is shown before each password request and each OAuth start; showError,
     * complete, onError and onCancel dismiss it.
     */
    CustomProgress mCustomProgress;
    @BindView(R.id.act_login_weibo)
    ImageView mActLoginWeibo;
    @BindView(R.id.act_login_weixin)
    ImageView mActLoginWeixin;
    @BindView(R.id.protocol)
    TextView mProtocol;
    /**
     * Client id read from the "login" preferences in initView and sent with both password and
     * third-party login requests.
     */
    private String mClient_id;

    /**
     * Read from the "type" extra, 0 if absent; 1, 3 and 11 change what happens on close or
     * success, and the value is forwarded to MobileLoginActivity.
     */
    private int mType;
    /**
     * Assigned near the end of initListener; the Weibo and WeChat click lambdas read this field
     * when tapped, so they see the listener built below.
     */
    private UMAuthListener mAuthListener;
    private UMShareAPI mUmShareAPI;
    /**
     * Shown by updateNoRegister when the presenter reports an unregistered phone number.
     */
    private AlertView mAlertView;

    @Override
    protected void initView() {
        mClient_id = SpUtils.getString(AppUtils.getAppContext(), "login", "client_id");
        mUmShareAPI = UMShareAPI.get(this);
        mType = getIntent().getIntExtra("type", 0);
        mCustomProgress = new CustomProgress(this).setMessage("加载中.....");

        mHomeRight.setTextColor(AppUtils.getColor(R.color.yanzhengma));

        mHomeBack.setImageResource(R.drawable.icon_close);

        mHomeRight.setText(R.string.register);


        // Inserts the agreement name, wrapped in a blue font tag, into the protocol_tip format
        // string; Html.fromHtml renders the colour.
        String protocol = getString(R.string.protocol_tip, "<font color='#7099F7'>" + getString(R.string.protocol) + "</font>");
        mProtocol.setText(Html.fromHtml(protocol));

        mAlertView = new AlertView("手机号未注册", "是否立即前往注册", "取消", new String[]{"注册"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single "注册" button and opens registration with type "Login";
                // any other position does nothing here.
                switch (position) {
                    case 0:

                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        intent.putExtra("type", "Login");
                        startActivity(intent);

                        break;
                }
            }
        }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });





    }

    @Override
    protected void initData() {
        // Uses the application context so push registration is not tied to this activity's
        // lifetime.
        PushManager.getInstance().initialize(this.getApplicationContext(), MKPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), MessageService.class);

    }

    @Override
    protected void initListener() {
        //返回
        RxView.clicks(mHomeBack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            // With mType 3, HomeEventBean(3) is posted before the screen closes; onBackPressed
            // repeats the same step.
            if (mType == 3) {
                EventBus.getDefault().post(new HomeEventBean(3));
            }

            BaseApplication.getInstance().finishSingleActivity(this);
        });
        //右边注册
        RxView.clicks(mHomeRight).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            intent.putExtra("type", "Login");
            startActivity(intent);
        });

        RxView.clicks(mProtocol).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            // A site-relative path; WebViewActivity receives it unchanged under "url".
            intent.putExtra("url","/agreement_use.html");
            startActivity(intent);
        });
        //忘记密码
        RxView.clicks(mBtnForgetPassword).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(LoginActivity.this, PasswordActivity.class);
            intent.putExtra("title", "type1");
            startActivity(intent);
        });
        //手机号登录
        RxView.clicks(mBtnPhoneLogin).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            Intent intent = new Intent(LoginActivity.this, MobileLoginActivity.class);
            // Passes mType on so the phone-code login can follow the same entry type.
            intent.putExtra("type", mType);

            startActivity(intent);
        });
        //登录
        RxView.clicks(mBtnLogin).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            String phone = mEditPhone.getText().toString().trim();
            String pass = mEditPwd.getText().toString().trim();
            // The phone is checked first, so a single tap shows at most one toast; the password is
            // only required to be non-empty after trimming.
            if (!SpanUtils.isMobileNO(phone)) {
                ToastUtils.showCenter(R.string.phone_input_remind);
            } else if (TextUtils.isEmpty(pass)) {
                ToastUtils.showCenter(R.string.pass_input_remind);
            } else {
                mCustomProgress.show();
                // The presenter replies through updateLogin on success, updateNoRegister for an
                // unknown number, or showError and complete.
                mPresenter.getLogin(2, phone, pass, mClient_id, 1);
            }
        });

        RxView.clicks(mActLoginWeibo).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, mAuthListener);
        });
        RxView.clicks(mActLoginWeixin).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, mAuthListener);
        });

        // Umeng callbacks for both platforms; onStart shows the progress dialog, which stays up
        // until a presenter callback or onError or onCancel.
        mAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                mCustomProgress.show();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // only the keys are logged, the values hold access tokens
                LogUtils.d("BBBBB", "认证cese" + map.keySet().toString());
                // WeChat maps to 2, Weibo to 3, any other platform leaves 0.
                int logintype = 0;
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    logintype = 2;
                } else if (share_media == SHARE_MEDIA.SINA) {
                    logintype = 3;
                }
                // "男" becomes "M" and "女" becomes "F"; any other value is sent as received.
                String gender = map.get("gender");
                if (gender.equals("男")) {
                    gender = "M";
                } else if (gender.equals("女")) {
                    gender = "F";
                }
                // Sends uid, name, client id, gender, city, icon URL and the login type from
                // above; success comes back through updateOtherLogin.
                mPresenter.getLoginOther(
                        map.get("uid")
                        , map.get(  "name")  , mClient_id, gender , map.get(  "city") , map.get(  "iconurl") , logintype, 2

                );
                LogUtils.d("BBBBB", map.get("uid") + "rongyun");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failure and cancel both dismiss the progress dialog and show a long toast; no
                // request reaches the presenter.
                mCustomProgress.dismiss();
                Toast.makeText(getApplicationContext(), "登录失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                mCustomProgress.dismiss();
                Toast.makeText(getApplicationContext(), "取消了登录", Toast.LENGTH_LONG).show();
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same steps as the close icon, including the mType 3
        // event.
        if (mType == 3) {
            EventBus.getDefault().post(new HomeEventBean(3));
        }

        BaseApplication.getInstance().finishSingleActivity(this);
        // finishSingleActivity runs first, then the default back handling.
        super.onBackPressed();
    }

    @Override
    public void showError(String message) {
        // Dismisses the progress dialog and shows the presenter's message as a centred toast for
        // 2000 ms.
        mCustomProgress.dismiss();
        Toast toast = Toasty.normal(AppUtils.getAppContext(), message, 2000);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void complete() {
        mCustomProgress.dismiss();
    }

    @Override
    public void updateLogin(String data) {
        // A password login always marks the phone as bound before the shared success path.
        SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", true);
        loginSuccess(data);
    }

    @Override
    public void updateOtherLogin(LoginOtherBean bean) {
        Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_LONG).show();

        LogUtils.d("BBBBB", bean.toString());
        // An isMobile of 0 records the phone as unbound; any other value records it as bound.
        if (bean.isMobile == 0) {
            SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", false);
        } else {
            SpUtils.putboolen(AppUtils.getAppContext(), "login", "isbindphone", true);
        }

        // The bean's token goes through the same success path as a password login.
        loginSuccess(bean.token);


    }

    @Override
    public void updateNoRegister() {
        mAlertView.show();
    }

    @Override
    public void updateRongyunToken(String data) {
        // The Rong token is saved before connecting. RongIM.connect reports through callbacks, so
        // the screen closes without waiting for the result.
        SpUtils.putString(AppUtils.getAppContext(), "login", "rytoken", data);

        connectRongyunService(data);
        BaseApplication.getInstance().finishSingleActivity(this);
    }

    private void connectRongyunService(String token) {
        // The callbacks only log, and onTokenIncorrect is empty, so a failed connection leaves no
        // trace on screen.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String s) {
                LogUtils.d("BBBBB", "token连接成功" + s);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.d("BBBBB", "token连接失败");

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to Umeng so a Weibo or WeChat authorisation started here can finish
        // in mAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void loginSuccess(String data) {
        // The auth token is stored under "login"/"token" before any success event is posted.
        SpUtils.putString(AppUtils.getAppContext(), "login", "token", data);


        // Types 1 and 3 post HomeEventBean(2); for example, an entry with type 3 gets this event
        // on success and HomeEventBean(3) only when closed without logging in.
        if (mType == 1 || mType == 3) {
            LogUtils.d("BBBBB", mType + "dada");
            EventBus.getDefault().post(new HomeEventBean(2));
        }

        // Type 11 sets Constants.AUCDA_RESULT_CODE as the result for the caller; the activity
        // itself closes later in updateRongyunToken.
        if (mType == 11) {
            setResult(Constants.AUCDA_RESULT_CODE);
        }
        // Posted after every successful login, whatever mType is.
        EventBus.getDefault().post(new EventZiXuanBean());

        // The reply arrives in updateRongyunToken, which is where this screen is finally closed
        // after a login.
        mPresenter.getRongyunToken();
    }
}
