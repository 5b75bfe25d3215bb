/*
 * Drives the auction detail screen: each public method issues one or two RetrofitHelper requests
 * and applies the RxUtils scheduler transformer. It hands each result to a matching view callback
 * and registers every subscription through addSubscribe. getPayEnsureMoney also routes server
 * failures to the view. getAuctionCurrentPrice runs two requests side by side and merges them into
 * a ZipBean.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.AuctionDetaileBean;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.bean.auction.ZipBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.auction.AuctionDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

/**
 * 竞拍详情
 */
public class AuctionDetailPresenterImpl extends RxPresenter<AuctionDetailContract.View> implements AuctionDetailContract.Presenter<AuctionDetailContract.View> {

    /**
     * Injected through the constructor and shared by every request method.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AuctionDetailPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * 获取竞拍详情
     * @param auctionId
     */
    @Override
    public void getAuctionDetail(long auctionId) {
        // Only onSuccess is overridden here, so failures fall to BaseObjectSubscriber's own
        // handling for mView.
        BaseObjectSubscriber<AuctionDetaileBean> subscriber = mRetrofitHelper.getAuctionDetail(auctionId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<AuctionDetaileBean>(mView) {
                    @Override
                    public void onSuccess(AuctionDetaileBean auctionDetaileBean) {
                        mView.updateAuctionDetail(auctionDetaileBean);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getBidRecode(long auctionId, int currePageNumber) {
        // Fetches the requested page and sends it to updateBidRecode; unlike the bid record
        // presenter, there is no refresh or load-more split.
        BaseObjectSubscriber<BidRecodeBean> subscriber = mRetrofitHelper.getAuctionBidRecode(auctionId,currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<BidRecodeBean>(mView) {
                    @Override
                    public void onSuccess(BidRecodeBean bidRecodeBeans) {
                        mView.updateBidRecode(bidRecodeBeans);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getPayEnsureMoney(long auctionId, String payPassword) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getAuctionPayEnsureMoney(auctionId,payPassword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is ignored; success alone triggers
                        // updatePayEnsureMoney.
                        mView.updatePayEnsureMoney();
                    }

                    // Overriding onFailure replaces the base subscriber's failure handling, so the
                    // server's message text reaches updateEnterPass instead.
                    @Override
                    public void onFailure(String code, String message) {
                        mView.updateEnterPass(message);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getMine() {
        BaseObjectSubscriber<MineBean> subscriber = mRetrofitHelper.getMine()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
                    @Override
                    public void onSuccess(MineBean mineBean) {
                        mView.updateBean(mineBean);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getAddPrice(long auctionId, double bidPrice) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getAuctionAddprice(auctionId,bidPrice)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updateAddPrice();
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getAuctionCurrentPrice(long auctionId) {
        // Flowable.zip waits for one emission from each request and pairs them in order. The
        // combiner therefore runs only once both the current price and page 1 of the bid records
        // have arrived, and if either request fails, the zipped stream fails.
        ResourceSubscriber<ZipBean> zipBeanResourceSubscriber = Flowable.zip(mRetrofitHelper.getAuctionCurrentPrice(auctionId),mRetrofitHelper.getAuctionBidRecode(auctionId,1),new BiFunction<HttpResponse<Double>,HttpResponse<BidRecodeBean>,ZipBean>(){
            @Override
            public ZipBean apply(HttpResponse<Double> doubleHttpResponse, HttpResponse<BidRecodeBean> bidRecodeBeanHttpResponse) throws Exception {
                // The combiner reads the raw HttpResponse data fields, since this path uses a
                // plain ResourceSubscriber rather than BaseObjectSubscriber. For example, a price
                // of 1500.0 and a first page holding 8 bids yield currentPrice 1500.0 and
                // BidListSize 8.
                ZipBean zipBean = new ZipBean();
                zipBean.currentPrice = doubleHttpResponse.data;
                zipBean.BidListSize = bidRecodeBeanHttpResponse.data.list.size();
                return zipBean;
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<ZipBean>() {
                    @Override
                    public void onNext(ZipBean zipBean) {
                        mView.updateCurrent(zipBean);
                    }

                    // Any error from either request or from the combiner, such as a missing data
                    // field, ends here and goes to showError.
                    @Override
                    public void onError(Throwable t) {
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        // Called after the zipped stream finishes, which follows once one of the
                        // two sources has completed.
                        mView.complete();
                    }
                });
        addSubscribe(zipBeanResourceSubscriber);
    }

}
