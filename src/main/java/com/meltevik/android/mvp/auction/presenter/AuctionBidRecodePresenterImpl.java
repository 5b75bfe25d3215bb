/*
 * Loads one page of bid records for an auction through RetrofitHelper and pushes the result to the
 * view. getBidRecode builds the request and applies the RxUtils scheduler transformer. It then
 * subscribes with a BaseObjectSubscriber bound to mView and registers the subscription through
 * addSubscribe.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.mvp.contract.auction.AuctionBidRecodeContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import javax.inject.Inject;

public class AuctionBidRecodePresenterImpl extends RxPresenter<AuctionBidRecodeContract.View> implements AuctionBidRecodeContract.Presenter<AuctionBidRecodeContract.View>  {

    /**
     * Set by the injected constructor and used for every request.
     */
    public RetrofitHelper mRetrofitHelper;

    @Inject
    public AuctionBidRecodePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * 竞拍出价记录
     * @param auctionId
     * @param currePageNumber
     * @param isLoadmore  如果true则为加加在更多
     */
    @Override
    public void getBidRecode(long auctionId, int currePageNumber,final boolean isLoadmore) {
        BaseObjectSubscriber<BidRecodeBean> subscriber = mRetrofitHelper.getAuctionBidRecode(auctionId,currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<BidRecodeBean>(mView) {
                    @Override
                    public void onSuccess(BidRecodeBean bidRecodeBeans) {
                        // The caller's flag picks the view method: true sends the page to
                        // updateMoreBidRecode and false to updateRefreBidRecode, so page 3 with
                        // true takes the load-more path.
                        if (isLoadmore){
                            mView.updateMoreBidRecode(bidRecodeBeans);
                        }else{
                            mView.updateRefreBidRecode(bidRecodeBeans);
                        }
                    }
                });
        addSubscribe(subscriber);
    }

}
