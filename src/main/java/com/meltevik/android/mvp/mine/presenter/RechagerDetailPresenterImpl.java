/*
 * Works on one recharge record picked by id. getRechager loads its RechagerDetailBean,
 * getDeleteRechager and getCancleTixian send actions that answer with a LoginBean, and getWxPay
 * asks for a WxBean for an order number. The load and pay calls use BaseObjectSubscriber with the
 * view. The two action calls use a plain ResourceSubscriber and handle every callback themselves.
 * All four go through the RxUtils transformer and are registered with addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.RechagerDetailBean;
import com.meltevik.android.bean.mine.WxBean;
import com.meltevik.android.mvp.contract.mine.RechagerDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class RechagerDetailPresenterImpl extends RxPresenter<RechagerDetailContract.View> implements RechagerDetailContract.Presenter<RechagerDetailContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RechagerDetailPresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getRechager(long id) {
        // Only onSuccess is overridden, so an error while loading the detail is handled by
        // BaseObjectSubscriber for the view.
        BaseObjectSubscriber<RechagerDetailBean> baseObjectSubscriber = mRetrofitHelper.getRechagerDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<RechagerDetailBean>(mView) {
                    @Override
                    public void onSuccess(RechagerDetailBean rechagerDetailBean) {

                        mView.updateBean(rechagerDetailBean);
                    }
                });
        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getDeleteRechager(long id) {
        ResourceSubscriber<LoginBean> loginBeanResourceSubscriber = mRetrofitHelper.getDeleteRechager(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean.toString());
                        // The view hears of the deletion only when getCode equals "0000". Any
                        // other code skips updateDeleteRechager but still shows the toast below.
                        if (loginBean.getCode().equals("0000")) {
                            mView.updateDeleteRechager(loginBean);
                        }
                        // Runs for every response, so the server message is shown both when the
                        // code matches and when it does not.
                        Toasty.normal(AppUtils.getAppContext(), loginBean.getMessage()).show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view gets an empty message on any error. Under Reactive Streams
                        // rules onComplete is not called after onError, so complete below fires
                        // only when the stream ends normally.
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        mView.complete();
                    }

                });
        addSubscribe(loginBeanResourceSubscriber);
    }

    @Override
    public void getCancleTixian(long id) {
        ResourceSubscriber<LoginBean> loginBeanResourceSubscriber = mRetrofitHelper.getCancleTixian(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean.toString());
                        // Same rule as the delete action: updateCancleTixian only for the "0000"
                        // code, the toast in every case.
                        if (loginBean.getCode().equals("0000")) {
                            mView.updateCancleTixian(loginBean);
                        }
                        Toasty.normal(AppUtils.getAppContext(), loginBean.getMessage()).show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Like the delete action, every error maps to showError with an empty
                        // string, whatever the Throwable says.
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        // Called once after a normal end of the stream, after onNext; an error
                        // path reaches showError instead and skips this.
                        mView.complete();
                    }

                });
        addSubscribe(loginBeanResourceSubscriber);
    }

    @Override
    public void getWxPay(String orderNo) {
        // Unlike the amount-based getWxPay in MineRechargePresenterImpl, this one asks for a
        // WxBean for an existing orderNo through getWxGoPay. Errors use the base subscriber's
        // handling.
        BaseObjectSubscriber<WxBean> baseObjectSubscriber = mRetrofitHelper.getWxGoPay(orderNo)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<WxBean>(mView) {
                    @Override
                    public void onSuccess(WxBean wxBean) {
                        LogUtils.d("BBBBB", wxBean.toString());
                        mView.updateWx(wxBean);
                    }


                });
        addSubscribe(baseObjectSubscriber);
    }
}
