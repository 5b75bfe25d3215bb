/*
 * Runs the SMS-login screen's requests: sending a verification code and logging in with a mobile
 * number plus code. Both methods build a stream from the injected RetrofitHelper, compose
 * RxUtils.rxSchedulerHelper, subscribe a BaseObjectSubscriber built with mView and register it
 * with addSubscribe. Results come back only through view callbacks. Nothing here enforces that
 * getCode runs before getMobileLogin.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.login.MobileLoginContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class MobileLoginPresenterImpl extends RxPresenter<MobileLoginContract.View>
        implements MobileLoginContract.Presenter<MobileLoginContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MobileLoginPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Logs in with mobile and sms code. The reply string is passed unchanged to updateBean, and
     * type, clientId and source reach getMobileLogin as given.
     */
    @Override
    public void getMobileLogin(int type, String mobile,String smsCode, String clientId, int source) {
        ResourceSubscriber<HttpResponse<String>> subscriber = mRetrofitHelper.getMobileLogin(type,
                mobile, smsCode, clientId, source)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        mView.updateBean(bean);
                    }

                    // Replaces BaseObjectSubscriber's onFailure entirely, so the default handling
                    // never runs for this request. Unlike the account login in LoginPresenterImpl,
                    // nothing is logged first.
                    @Override
                    public void onFailure(String code, String msg) {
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
     * Requests a code for the mobile through getLoginCode. The reply string is dropped, so the
     * view learns of success only through updateCode, and failures use the subscriber's default
     * handling.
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
}
