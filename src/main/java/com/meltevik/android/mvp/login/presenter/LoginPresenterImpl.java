/*
 * Runs the login screen's server calls: account login, third-party login and fetching a token
 * through getRyToken. Each method builds a request stream from the shared RetrofitHelper, composes
 * RxUtils.rxSchedulerHelper, subscribes a BaseObjectSubscriber built with mView, and passes the
 * subscriber to addSubscribe from RxPresenter. Results reach the view only through mView
 * callbacks. No method returns anything, and the helper is the only state kept between calls.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.mvp.contract.login.LoginContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class LoginPresenterImpl extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter<LoginContract.View> {

    /**
     * Set once by the injected constructor and used by every request method here as the single
     * source of network streams.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Forwards type, account, secret, clientId and source unchanged to RetrofitHelper.getLogin. On
     * success, the reply string goes straight to updateLogin.
     */
    @Override
    public void getLogin(int type, String account, String loginPasswordOrSmsCode, String clientId, int source) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getLogin(type,
                account, loginPasswordOrSmsCode, clientId, source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateLogin(bean);
                    }

                    // Overriding onFailure without calling super replaces BaseObjectSubscriber's
                    // own failure handling for this request. Every onFailure here therefore ends
                    // in updateNoRegister or showError, after the code and message are logged
                    // under tag BBBBB.
                    @Override
                    public void onFailure(String code, String msg) {
                        LogUtils.d("BBBBB", code + msg);
                        // "0087": account is not registered yet; any other refusal is shown
                        if (code.equals("0087")) {
                            mView.updateNoRegister();
                        } else {
                            mView.showError(msg);
                        }
                    }
                });
        addSubscribe(subscriber);
    }

    /**
     * Third-party login: the profile fields uid, name, gender, city and iconurl are passed
     * straight to the server, and the LoginOtherBean reply goes to updateOtherLogin. Only
     * onSuccess is overridden, so failures keep BaseObjectSubscriber's default handling, unlike
     * getLogin.
     */
    @Override
    public void getLoginOther(String uid, String name, String clientId, String gender, String city, String iconurl, int source, int deviceType) {
        BaseObjectSubscriber<LoginOtherBean> subscriber = mRetrofitHelper.getLoginOther(uid,
                name, clientId, gender, city, iconurl, source, deviceType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<LoginOtherBean>(mView) {

                    @Override
                    public void onSuccess(LoginOtherBean bean) {

                        mView.updateOtherLogin(bean);
                    }
                });
        addSubscribe(subscriber);
    }

    /**
     * Delivers the getRyToken string to updateRongyunToken. This is the only request in the class
     * routed through as(bindLifecycle()) before subscribing; the other two rely on addSubscribe
     * alone.
     */
    @Override
    public void getRongyunToken() {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getRyToken()
                .compose(RxUtils.rxSchedulerHelper())
                .as(bindLifecycle())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateRongyunToken(bean);
                    }
                });
        addSubscribe(subscriber);
    }
}
