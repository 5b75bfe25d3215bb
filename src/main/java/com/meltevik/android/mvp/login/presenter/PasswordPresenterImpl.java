/*
 * Handles the password screen: sending a verification code, then changing either the login
 * password or the payment password with that code. Each request runs from RetrofitHelper through
 * RxUtils.rxSchedulerHelper into a BaseObjectSubscriber built with mView and is registered with
 * addSubscribe. Only onSuccess is overridden anywhere in the class, so every failure takes
 * BaseObjectSubscriber's default path.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.login.PasswordContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class PasswordPresenterImpl extends RxPresenter<PasswordContract.View>
        implements PasswordContract.Presenter<PasswordContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PasswordPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * Uses the same getLoginCode call as the login and registration presenters. The reply body is
     * ignored, and only updateCode is signalled.
     */
    @Override
    public void getCode(String mobile) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getLoginCode(mobile)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateCode();
                    }
                });
        addSubscribe(subscriber);
    }

    /**
     * Changes the login password from mobile, verification code and new password. The reply string
     * is discarded, and success is reported as a bare updateBean.
     */
    @Override
    public void getChangePass(String mobile, String code, String password) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getChangePass(mobile, code, password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateBean();
                    }
                });
        addSubscribe(subscriber);
    }

    /**
     * Follows the same flow as getChangePass, but calls getChangeZhiFuPass with payPassword. Both
     * end in the parameterless updateBean, so the view cannot tell from the callback which
     * password changed and must track which method it called.
     */
    @Override
    public void getChangeZhiFuPass(String mobile, String code, String payPassword) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getChangeZhiFuPass(mobile, code, payPassword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateBean();
                    }
                });
        addSubscribe(subscriber);
    }
}
