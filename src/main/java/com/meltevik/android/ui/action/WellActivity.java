/*
 * Lets the user submit two text entries, read from the well_star and well_content fields, to
 * WellPresenterImpl, and shows a dialog when the presenter delivers a result. Each submit click is
 * throttled and checked for empty input. Only then does it show a progress popup and pass the text
 * to the presenter's getWell. The presenter answers through the View contract: showError and
 * complete dismiss the progress popup, and updateBean opens WellDialog.
 */
package com.meltevik.android.ui.action;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.base.BaseApplication;
import com.meltevik.android.base.MyBaseActivity;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.action.presenter.WellPresenterImpl;
import com.meltevik.android.mvp.contract.action.WellContract;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.CustomProgress;
import com.meltevik.android.widget.dialog.WellDialog;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

public class WellActivity extends MyBaseActivity<WellPresenterImpl> implements WellContract.View {

    @BindView(R.id.home_back)
    ImageView mHomeBack;
    @BindView(R.id.home_title)
    TextView mHomeTitle;
    @BindView(R.id.home_mess)
    ImageView mHomeMess;
    @BindView(R.id.well_star)
    EditText mWellStar;
    @BindView(R.id.well_content)
    EditText mWellContent;
    @BindView(R.id.well_btn)
    ImageView mWellBtn;

    CustomProgress mCustomProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The progress popup is created here because showError and complete dismiss it, so it must
        // exist before any submit.
        mCustomProgress = new CustomProgress(this);
        mHomeBack.setImageResource(R.drawable.btn_fanhui);
        mHomeTitle.setText(R.string.well);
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
        // throttleFirst passes the first click and drops the others for five seconds: clicks at 0
        // s, 2 s and 6 s submit at 0 s and 6 s only.
        RxView.clicks(mWellBtn)
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    String star = mWellStar.getText().toString().trim();
                    String content = mWellContent.getText().toString().trim();
                    // Inputs are trimmed first, so text made only of spaces counts as empty and
                    // shows a toast instead of sending a request.
                    if (TextUtils.isEmpty(star)) {
                        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.well_act_star)).show();
                    } else if (TextUtils.isEmpty(content)) {
                        Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(R.string.well_act_action)).show();
                    } else {
                        mCustomProgress.setMessage("加载中.....").show();
                        mPresenter.getWell(star, content);
                    }
                });
        // The back arrow is throttled to one second and finishes this activity through the
        // application.
        RxView.clicks(mHomeBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    BaseApplication.getInstance().finishSingleActivity(WellActivity.this);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_well;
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
    public void updateBean(LoginBean bean) {
        WellDialog dialog = new WellDialog(this);
        dialog.show();
    }
}
