/*
 * Presenter for a paged list of held auction items and for paying for one of them, both requested
 * through the injected RetrofitHelper. Each request is moved onto schedulers by
 * RxUtils.rxSchedulerHelper and subscribed with a BaseObjectSubscriber built on mView. It is then
 * registered with the RxPresenter base through addSubscribe. Results reach the screen only through
 * the MyAuctionContract.View callbacks.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.HoldAuctionBean;
import com.meltevik.android.mvp.contract.auction.MyAuctionContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MyAuctionPresenterImpl extends RxPresenter<MyAuctionContract.View> implements MyAuctionContract.Presenter<MyAuctionContract.View> {

    private RetrofitHelper mRetrofitHelper;
    @Inject
    public MyAuctionPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getHoldAuction(final int currePageNumber, final boolean isloadmore) {
        // The list request is also bound to the presenter's lifecycle with as(bindLifecycle()).
        // The payment request below is only registered with addSubscribe.
        BaseObjectSubscriber<List<HoldAuctionBean>> subscriber = mRetrofitHelper.getHoldAuctionList(currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .as(bindLifecycle()).subscribeWith(new BaseObjectSubscriber<List<HoldAuctionBean>>(mView) {
                    @Override
                    public void onSuccess(List<HoldAuctionBean> holdAuctionBeans) {
                        // isloadmore picks the callback: true hands the page to updateLoadData,
                        // false to updateRefreData.
                        if (isloadmore){
                            mView.updateLoadData(holdAuctionBeans);
                        }else {
                            mView.updateRefreData(holdAuctionBeans);
                        }
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getPayEnd(long orderId, String payPassword) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getPayEndAuction(orderId, payPassword)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updatePayEnd();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        mView.updatePayErr(message);
                    }
                });
        addSubscribe(subscriber);
    }


}
