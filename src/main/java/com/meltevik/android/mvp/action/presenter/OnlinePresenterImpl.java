/*
 * Presenter that sends four string fields (order number, user name, mobile and address) in one
 * request and passes the reply to the view. Errors are forwarded to showError and completion to
 * complete.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.action.OnlineContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class OnlinePresenterImpl extends RxPresenter<OnlineContract.View> implements OnlineContract.Presenter<OnlineContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public OnlinePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getComInfo(String orderNumber, String userName, String mobile, String address) {
        // The chain is built and handed to addSubscribe in one expression, so no local reference
        // to the subscriber is kept.
        addSubscribe(mRetrofitHelper.getComInfo(orderNumber, userName, mobile, address)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean);
                        // Unlike the other single-request presenters here, every reply reaches
                        // updateinfo whatever its code, so checking the code is left to the view.
                        mView.updateinfo(loginBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showError("");

                    }

                    @Override
                    public void onComplete() {
                        mView.complete();

                    }
                }));
    }
}
