/*
 * Sends token-bearing requests to change user info and nickname through RetrofitHelper and reports
 * to the view inherited from RxPresenter. Each call uses a plain ResourceSubscriber, so success
 * filtering, errors and completion are all handled here. Only a response whose code equals "0000"
 * reaches the view's update method. Any error shows an empty message, and completion calls
 * complete. Both subscriptions are registered through addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.mine.ChangeUserInfoContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class ChangeUserInfoPresenterImpl extends RxPresenter<ChangeUserInfoContract.View>
        implements ChangeUserInfoContract.Presenter<ChangeUserInfoContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ChangeUserInfoPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getinfo(String token) {
        // The token goes to getIntro. The resulting LoginBean stream runs on the schedulers from
        // RxUtils.rxSchedulerHelper before it reaches the subscriber below.
        ResourceSubscriber<LoginBean> resourceSubscriber = mRetrofitHelper
                .getIntro(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.d("BBBBB","更改用户信息"+bean);
                        // Responses with any other code produce no update call. The view then sees
                        // only complete() when the stream finishes.
                        if (bean.getCode().equals("0000")){
                            mView.updateInfo(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The Throwable is not passed on. The view always gets an empty string, so
                        // it cannot tell one failure from another.
                        mView.showError("");
                    }
                    @Override
                    public void onComplete() {
                        // Runs after a normal finish whether or not the code matched. It does not
                        // run after an error, which goes to onError instead.
                        mView.complete();
                    }
                });

        addSubscribe(resourceSubscriber);
    }

    @Override
    public void getname(String token) {
        // Same flow as getinfo, but the token goes to getNickName and a "0000" response is
        // delivered to updatename instead of updateInfo.
        ResourceSubscriber<LoginBean> resourceSubscriber = mRetrofitHelper.getNickName(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                                   @Override
                                   public void onNext(LoginBean bean) {
                                       LogUtils.d("BBBBB","更改昵称"+bean);
                                       if (bean.getCode().equals("0000")) {
                                           mView.updatename(bean);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable t) {
                                       mView.showError("");

                                   }

                                   @Override
                                   public void onComplete() {
                                       mView.complete();
                                   }
                               }
                );
        addSubscribe(resourceSubscriber);
    }
}
