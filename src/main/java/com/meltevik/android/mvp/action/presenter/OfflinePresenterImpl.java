/*
 * Presenter for submitting identity details with two images. It uploads both files, then sends the
 * form fields together with the two entries the upload returns, and reports the final reply to the
 * view. The second request starts only after the upload emits. An upload error therefore skips it
 * and goes straight to onError.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.action.UploadsBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.action.OfflineContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.functions.Function;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class OfflinePresenterImpl extends RxPresenter<OfflineContract.View> implements OfflineContract.Presenter<OfflineContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public OfflinePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getComInfo(File idcard1, File idcard2, String orderNumber, String userName, String mobile, String idCardNumber) {
        // upload both images first, then submit the info with their returned paths
        ResourceSubscriber subscribe = mRetrofitHelper.uploadFiles(idcard1, idcard2).flatMap(new Function<UploadsBean, Publisher<LoginBean>>() {
            @Override
            public Publisher<LoginBean> apply(UploadsBean uploadsBean) throws Exception {
                LogUtils.d("BBBBB", uploadsBean.toString());
                // uploadsBean.data must hold at least two entries. With fewer, get(1) throws
                // inside flatMap, RxJava routes that to onError, and the view sees showError("").
                // Entry 0 and entry 1 become the last two arguments, in that order.
                return mRetrofitHelper.getComInfo(orderNumber, userName, mobile, idCardNumber, uploadsBean.data.get(0), uploadsBean.data.get(1));
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                @Override
                public void onNext(LoginBean loginBean) {
                    LogUtils.d("BBBBB", loginBean.toString());
                    // Only a "0000" reply reaches updateinfo, and other codes are only logged.
                    // onComplete still runs afterwards either way.
                    if (loginBean.getCode().equals("0000")) {
                        mView.updateinfo(loginBean);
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
        addSubscribe(subscribe);
    }
}
