/*
 * Fetches a MineBean through RetrofitHelper.getMine and hands it to the view's updateBean. Each
 * request is run through RxUtils.rxSchedulerHelper and a BaseObjectSubscriber bound to mView, and
 * that subscriber is then registered with addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.WalletContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import javax.inject.Inject;

public class WalletPresenterImpl extends RxPresenter<WalletContract.View> implements WalletContract.Presenter<WalletContract.View> {
    /**
     * Set once by the injected constructor; getMine sends its request through it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public WalletPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getMine() {
        // Each call starts a fresh request and subscriber. Only onSuccess is overridden, so a
        // refused or failed reply is left to BaseObjectSubscriber's own handling.
        BaseObjectSubscriber<MineBean> objectSubscriber = mRetrofitHelper.getMine()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
                    @Override
                    public void onSuccess(MineBean mineBean) {
                        LogUtils.d("BBBBB", mineBean);
                        mView.updateBean(mineBean);
                    }
                });
        // Hands the subscriber to RxPresenter.addSubscribe, which receives every subscription this
        // presenter makes.
        addSubscribe(objectSubscriber);
    }
}
