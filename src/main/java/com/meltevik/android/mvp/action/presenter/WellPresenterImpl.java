/*
 * Presenter that sends an idol code and a message text in one request and passes a "0000" reply to
 * the view.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.action.WellContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class WellPresenterImpl extends RxPresenter<WellContract.View> implements WellContract.Presenter<WellContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public WellPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }




    @Override
    public void getWell(String idolCode, String msgContent) {
       // Errors go to showError with an empty text and completion goes to complete(), the same
       // pattern as the other single-request presenters here.
       ResourceSubscriber subscriber = mRetrofitHelper.getWell(idolCode,msgContent)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean.toString());
                        // Only a "0000" reply reaches updateBean, and other codes are logged and
                        // dropped. onComplete still calls complete(), so the view can see
                        // completion with no data.
                        if (loginBean.getCode().equals("0000")) {
                            mView.updateBean(loginBean);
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
                });
        addSubscribe(subscriber);
    }
}
