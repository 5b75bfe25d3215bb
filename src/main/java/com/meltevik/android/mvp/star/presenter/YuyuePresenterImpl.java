/*
 * Sends a Yuyue order for a star service and reads the hold time for a star code. Each method
 * calls RetrofitHelper, applies the shared scheduler transformer and subscribes a
 * ResourceSubscriber that forwards results to the view. Each subscriber is then registered through
 * addSubscribe. Both methods report any error through showError with an empty message and signal a
 * normal finish through complete.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.star.YuyueContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

/**
 * 预约
 */
public class YuyuePresenterImpl extends RxPresenter<YuyueContract.View>
        implements YuyueContract.Presenter<YuyueContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public YuyuePresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getServiceOrder(long starId, long serviceId, String bespeakName, String bespeakMobile,
                                String bespeakReamrk, String payPassword) {

        // The six arguments reach getStarYuyueOrder in the same order, and each LoginBean emitted
        // is passed to updateService unchanged.
        addSubscribe(mRetrofitHelper.getStarYuyueOrder(starId, serviceId, bespeakName, bespeakMobile, bespeakReamrk, payPassword)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                mView.updateService(bean);
            }

            // In RxJava, onError and onComplete are mutually exclusive terminal events, so after
            // an error the view gets showError but never complete.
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

    @Override
    public void getHoldTime(String starCode) {

        ResourceSubscriber<LoginBean> subscribeWith = mRetrofitHelper.getHoldStarTime(starCode).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                LogUtils.d("BBBBB", bean.toString() + "持有艺人");
                // Only a code equal to "0000" updates the view. For example, code "0000" with data
                // "12" calls updateHoldTime(12), while any other code only logs. parseInt needs
                // data to be a decimal integer string, or it throws NumberFormatException inside
                // onNext.
                if (bean.getCode().equals("0000"))
                    mView.updateHoldTime(Integer.parseInt(bean.getData()));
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
        addSubscribe(subscribeWith);
    }

}
