/*
 * Drives the recharge contract with three independent requests. getCharge sends mobile, payChannel
 * and amount and gets back a String. getWxPay asks for a WxBean for an amount. getMine reloads the
 * MineBean. Each request goes through the RxUtils transformer, is registered with addSubscribe,
 * and reports success to its own view callback. None overrides the error, failure or token
 * callbacks, so those use BaseObjectSubscriber's defaults.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.WxBean;
import com.meltevik.android.mvp.contract.mine.MineRechargeContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import javax.inject.Inject;

public class MineRechargePresenterImpl extends RxPresenter<MineRechargeContract.View> implements MineRechargeContract.Presenter<MineRechargeContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MineRechargePresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getCharge(String mobile, String payChannel, double amount) {
        BaseObjectSubscriber<String> baseObjectSubscriber = mRetrofitHelper.getRecharge(mobile, payChannel, amount)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {

                    @Override
                    public void onSuccess(String bean) {
                        // bean is already a String, so toString returns the same text. Because the
                        // log line dereferences it, a null result would throw here before
                        // updateRecharge is reached.
                        LogUtils.d("BBBBB", bean.toString());
                        mView.updateRecharge(bean);
                    }
                });
        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getWxPay(double amount) {
        BaseObjectSubscriber<WxBean> baseObjectSubscriber = mRetrofitHelper.getWxPay(amount)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<WxBean>(mView) {
                    @Override
                    public void onSuccess(WxBean wxBean) {
                        LogUtils.d("BBBBB", wxBean.toString());
                        // Only the success path is handled here; a failed payment request is
                        // reported through the base subscriber's handling for the view.
                        mView.updateWx(wxBean);
                    }


                });
        addSubscribe(baseObjectSubscriber);
    }

    /**
     * Same request as the getMine in MineFragmentPresenterImpl, but onTokenFail is not overridden
     * here, so a token failure gets only the base handling.
     */
    @Override
    public void getMine() {
        BaseObjectSubscriber<MineBean> baseObjectSubscriber = mRetrofitHelper.getMine()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
                    @Override
                    public void onSuccess(MineBean mineBean) {
                        LogUtils.d("BBBBB", mineBean);
                        mView.updateBean(mineBean);
                    }


                });
        addSubscribe(baseObjectSubscriber);
    }
}
