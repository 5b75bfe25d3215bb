/*
 * Lets the user withdraw balance to an Alipay account. It loads the balance and the fee rate,
 * previews the fee while the amount is typed, and checks a withdraw tap. A confirm dialog and then
 * a password dialog follow before the presenter is called. getMine and getPlatFee fill mMineBean
 * and mPlatFeeBean, which the preview, the all button and the withdraw check read. The tap stores
 * amount, account, name and fee for onPasswordInput, so the order tap, confirm, password must
 * hold. Success closes this screen and opens RechagerAndTiActivity, and an error message goes to
 * the password dialog.
 */
package com.meltevik.android.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.WebViewActivity;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.PlatFeeBean;
import com.meltevik.android.bean.mine.TixianBean;
import com.meltevik.android.mvp.contract.mine.TiXianActivityContract;
import com.meltevik.android.mvp.mine.presenter.TiXianActivityPresenterImpl;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CashierInputFilter;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.utils.mine.DisplayUtils;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.widget.dialog.TixianConfirmDialog;
import com.meltevik.android.widget.keyboard.EnterPasswordDialog;

import es.dmoral.toasty.Toasty;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TiXianActivity extends MyBaseActivity<TiXianActivityPresenterImpl>
        implements View.OnClickListener, TiXianActivityContract.View, TextWatcher, TixianConfirmDialog.OnWithdrawListener, EnterPasswordDialog.OnPasswordInputListener {
    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.home_right)
    TextView mHomeRight;
    @BindView(R.id.amount_label)
    TextView mAmountLabel;
    @BindView(R.id.name_label)
    TextView mNameLabel;
    @BindView(R.id.sign_label)
    TextView mSignLabel;
    @BindView(R.id.btn_all)
    TextView mBtnAll;
    @BindView(R.id.cb_alipay)
    TextView mCbAlipay;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.account_label)
    TextView mAccountLabel;
    @BindView(R.id.ti_xian_platFee)
    TextView mAccountPlatfee;
    @BindView(R.id.btn_withdraw)
    TextView mBtnWithdraw;

    @BindView(R.id.ali_pay_edit)
    EditText mAliPayEdit;
    @BindView(R.id.edit_name)
    EditText mEditName;

    /**
     * Null until updateBean runs. While it or mPlatFeeBean is null, a withdraw tap only shows a
     * network error and the all button does nothing.
     */
    private MineBean mMineBean;
    private PlatFeeBean mPlatFeeBean;
     CustomProgress mCustomProgress;
    /**
     * These three and mPlatfee are set on each valid withdraw tap and read again in
     * onPasswordInput, which has no other source for them.
     */
    private String mAmount;
    private String mUser;
    private String mName;
    private EnterPasswordDialog mPasswordDialog;
    /**
     * Fee for the current withdrawal, never below 0.01 once computed in the withdraw check.
     */
    private double mPlatfee;

    @Override
    protected void initView() {
        mCustomProgress = new CustomProgress(this);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.withdraw);
        mHomeMess.setImageResource(R.drawable.ic_wenhao);
        //输入格式过滤
        InputFilter[] filters = {new CashierInputFilter()};
        // Restricts the input format of the amount field before its text reaches the parsing
        // below.
        mEditText.setFilters(filters);

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The two requests run independently and either reply may come first. Both must have
        // arrived before a withdrawal can pass the check below.
        mPresenter.getMine();
        mPresenter.getPlatFee();

    }

    /**
     * 设置状态栏为透明的，并设置状态栏颜色
     */
    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.hometitle).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void initListener() {
        mCbAlipay.setOnClickListener(this);
        mBtnAll.setOnClickListener(this);
        //获取输入框数据
        mEditText.addTextChangedListener(this);

        // throttleFirst lets one tap through and drops further taps for one second, so a double
        // tap acts only once.
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    BaseApplication.getInstance().finishSingleActivity(this);
                });
        RxView.clicks(mHomeMess)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // The url extra is a relative path, handed to WebViewActivity as it stands.
                    intent.putExtra("url", "/agreement_use.html");
                    startActivity(intent);

                });
        // Throttling here also means a quick double tap opens only one confirm dialog.
        RxView.clicks(mBtnWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ignored -> {
                    // Each text is trimmed, so a field that holds only spaces counts as empty.
                    mAmount = mEditText.getText().toString().trim();
                    mUser = mAliPayEdit.getText().toString().trim();
                    mName = mEditName.getText().toString().trim();

                    // The checks run in this order: amount present; amount within 100 to 50000
                    // inclusive, so 100 and 50000 pass while 99.99 and 50000.01 are refused;
                    // Alipay selected; account and name filled in.
                    if (TextUtils.isEmpty(mAmount)) {
                        Toasty.normal(AppUtils.getAppContext(), "提现金额不能为空", Toast.LENGTH_SHORT).show();
                    } else if ((Double.parseDouble(mAmount) < 100) || (Double.parseDouble(mAmount)) > 50000) {
                        Toasty.normal(AppUtils.getAppContext(), "提现金额范围是100-50000", Toast.LENGTH_SHORT).show();
                    } else if (mCbAlipay.isSelected()) {
                        // The Alipay selected state is the only payment choice. Without it, the
                        // final else asks the user to choose a method.
                        if (TextUtils.isEmpty(mUser)) {
                            Toasty.normal(AppUtils.getAppContext(), "请输入支付宝账号", Toast.LENGTH_SHORT).show();

                        } else if (TextUtils.isEmpty(mName)) {
                            Toasty.normal(AppUtils.getAppContext(), "请输入支付宝实名认证名字", Toast.LENGTH_SHORT).show();

                        } else {
                            // If either reply has not arrived, the tap shows a network error
                            // instead of computing a fee.
                            if (mMineBean != null && mPlatFeeBean != null) {
                                mPlatfee = DisplayUtils.mul2Aulue(Double.parseDouble(mAmount), mPlatFeeBean.cash_charge);
                                // Floors the fee at 0.01, so a computed fee of 0.004 is charged as
                                // 0.01.
                                if (mPlatfee < 0.01) {
                                    mPlatfee = 0.01;
                                }
                                double daozhang = DisplayUtils.add2Aulue(Double.parseDouble(mAmount), mPlatfee);

                                // The amount plus the fee, not the amount alone, has to fit within
                                // the balance.
                                if (daozhang > mMineBean.getBlanceAmount()) {
                                    Toasty.normal(AppUtils.getAppContext(), "余额不足", Toast.LENGTH_SHORT).show();

                                } else {
                                    // The dialog shows the amount, the fee, the two-decimal total,
                                    // the account and the name. Confirming it leads to
                                    // onWithdrawConfirm.
                                    TixianConfirmDialog confirmDialog=new TixianConfirmDialog(this,this).
                                            setUI(Double.parseDouble(mAmount),
                                                    mPlatfee,
                                                    String.format("%.2f", daozhang),
                                                    mUser, mName
                                            );
                                    confirmDialog.show();

                                }
                            } else {
                                Toasty.error(AppUtils.getAppContext(), "网络错误", Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else {
                        Toasty.normal(AppUtils.getAppContext(), "请选择提现方式", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_alipay:
                // The selected state works like a checkbox: each tap flips it.
                if (mCbAlipay.isSelected()) {
                    mCbAlipay.setSelected(false);
                } else {
                    mCbAlipay.setSelected(true);
                }
                break;
            case R.id.btn_all:
                LogUtils.d("BBBBB","全部提取");
                if (mMineBean != null && mPlatFeeBean != null) {
                    // Fills in the largest amount whose fee still fits, worked out from the
                    // balance and 1 plus cash_charge (a rate of 0.01 gives 1.01). Locale.US keeps
                    // a '.' separator, so the text can be parsed again later.
                    double maxglod = DisplayUtils.div2Aulue(mMineBean.getBlanceAmount(), 1 + mPlatFeeBean.cash_charge);
                    mEditText.setText(String.format(Locale.US, "%.2f", maxglod));

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void getupdateTixian(TixianBean tixianBean) {
        BaseApplication.getInstance().finishSingleActivity(this);
        startActivity(new Intent(this,RechagerAndTiActivity.class));
    }

    @Override
    public void updateBean(MineBean bean) {
        mMineBean = bean;
        mAmountLabel.setText(String.format("%.2f", bean.getBlanceAmount()));
    }

    @Override
    public void updatePlat(PlatFeeBean bean) {
        mPlatFeeBean = bean;

    }

    @Override
    public void updateTixianErr(String mess) {
        // The error is shown inside the password dialog that onWithdrawConfirm created before the
        // request was sent.
        mPasswordDialog.upDateErrtext(mess);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // An empty field or a rate that has not yet loaded clears the preview line.
        if (mPlatFeeBean != null && !TextUtils.isEmpty(s)) {

            double platfee = DisplayUtils.mul2Aulue(Double.parseDouble(s.toString()), mPlatFeeBean.cash_charge);
            double daozhang = DisplayUtils.add2Aulue(Double.parseDouble(s.toString()), platfee);
            // The percent shown in the label comes from cash_charge with 100 through mul2Aulue.
            double percent = DisplayUtils.mul2Aulue(mPlatFeeBean.cash_charge, 100);

            mAccountPlatfee.setText("实际扣除金额: "+String.format("%.2f", daozhang)+"元(扣除手续费"
                    +String.format("%.2f", percent)+"%: "+String.format("%.2f", platfee)+"元)"
            );

        } else {
            mAccountPlatfee.setText("");
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onWithdrawConfirm() {
        // Kept in a field so that updateTixianErr can write a failure message into this same
        // dialog.
        mPasswordDialog = new EnterPasswordDialog(this, this);
        mPasswordDialog.show();
    }

    @Override
    public void onPasswordInput(String password) {
        // The progress dialog stays up until complete or showError dismisses it.
        mCustomProgress.setMessage("加载中.....").show();
        // The fee is rounded to two decimals through a Locale.US string before sending, so 5.004
        // becomes 5.0. Locale.US guarantees the '.' that Double.parseDouble needs. mMineBean
        // cannot be null here, because the withdraw check required it before the confirm dialog
        // could open.
        mPresenter.getTixian(mMineBean.getMobile(), Double.parseDouble(mAmount), mUser, mName, Double.parseDouble(String.format(Locale.US, "%.2f", mPlatfee)),password);
    }


}
