/*
 * Backs the registration and phone-binding screens: sending a code, registering an account,
 * binding a phone with passwords, and binding a phone with only a code. Each working method builds
 * a RetrofitHelper stream, composes RxUtils.rxSchedulerHelper, subscribes a BaseObjectSubscriber
 * built with mView and registers it with addSubscribe. Success is reported through updateCode,
 * updateBean or updatebind, and only getRegist adds its own failure step.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.mvp.contract.login.RegistContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class RegistPresenterImpl extends RxPresenter<RegistContract.View>
        implements RegistContract.Presenter<RegistContract.View> {

    /**
     * Injected helper that supplies every network stream in this presenter.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RegistPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * Matches getCode in the other login presenters: the server reply is ignored and the view
     * hears only updateCode.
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
     * Sends all eight registration fields to getRegist in the order shown; note that clientId
     * comes last here, after source and deviceType. The response string is dropped, and success
     * becomes a bare updateBean.
     */
    @Override
    public void getRegist(String mobile, String smsCode, String password, String payPassword, String userInviteCode, int source, int deviceType, String clientId) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getRegist(mobile, smsCode,
                password, payPassword, userInviteCode, source, deviceType, clientId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateBean();
                    }

                    // Calling super keeps BaseObjectSubscriber's default handling. Without it, a
                    // failed registration would reach only the log.
                    @Override
                    public void onFailure(String code, String msg) {
                        // Registration failures are logged, then passed on to the default handling.
                        LogUtils.d("BBBBB", code + msg);
                        super.onFailure(code, msg);
                    }
                });
        addSubscribe(subscriber);

    }

    @Override
    public void getChangePass(String mobile, String code, String password) {

    }

    /**
     * Binds a phone with login and payment passwords through getLoginComPhone. Success shares the
     * parameterless updateBean with getRegist, so the view must know which call it made.
     */
    @Override
    public void getBindPhone(String mobile, String code, String password, String payPassword) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getLoginComPhone(mobile, code, password, payPassword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String s) {
                        mView.updateBean();
                    }
                });
        addSubscribe(subscriber);

    }

    /**
     * Binds a phone using only mobile and code. Unlike getBindPhone, the reply is a LoginOtherBean
     * passed whole to updatebind.
     */
    @Override
    public void getBindMo(String mobile, String code) {
        BaseObjectSubscriber<LoginOtherBean> subscriber = mRetrofitHelper.getPhone(mobile, code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<LoginOtherBean>(mView) {

                    @Override
                    public void onSuccess(LoginOtherBean loginbind) {
                        mView.updatebind(loginbind);
                    }
                });
        addSubscribe(subscriber);

    }


}
