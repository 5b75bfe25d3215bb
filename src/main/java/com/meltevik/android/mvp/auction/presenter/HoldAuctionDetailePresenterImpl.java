/*
 * Loads the detail for an order id and sends the pay-end request for that order through
 * RetrofitHelper. Each method applies the RxUtils scheduler transformer and subscribes with a
 * BaseObjectSubscriber bound to mView. It then registers the subscription via addSubscribe.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.HoldAuctionDetaileBean;
import com.meltevik.android.mvp.contract.auction.HoldAuctionDetaileContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import javax.inject.Inject;

/**
 * 拍品详情
 */
public class HoldAuctionDetailePresenterImpl extends RxPresenter<HoldAuctionDetaileContract.View> implements HoldAuctionDetaileContract.Presenter<HoldAuctionDetaileContract.View> {

    /**
     * Injected through the constructor and shared by both request methods.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HoldAuctionDetailePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getHoldAuctionDetaile(long orderId) {
        BaseObjectSubscriber<HoldAuctionDetaileBean> subscriber = mRetrofitHelper.getHoldAuctionDetail(orderId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<HoldAuctionDetaileBean>(mView) {
                    @Override
                    public void onSuccess(HoldAuctionDetaileBean holdAuctionDetaileBean) {
                        // Only success is handled here; failures go to BaseObjectSubscriber's own
                        // handling.
                        mView.updateData(holdAuctionDetaileBean);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getPayEnd(long orderId, String payPassword) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getPayEndAuction(orderId,payPassword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        // The response string is ignored; success alone signals updatePayEnd.
                        mView.updatePayEnd();
                    }

                    // onFailure is overridden so the server's message text reaches updatePayErr
                    // instead of the base subscriber's own failure handling.
                    @Override
                    public void onFailure(String code, String message) {
                        mView.updatePayErr(message);
                    }
                });
        addSubscribe(subscriber);
    }

}
