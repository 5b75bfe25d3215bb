/*
 * Backs the auction list screen with two requests through RetrofitHelper: a paged auction list and
 * a remind request for one auction. Each request applies the RxUtils scheduler transformer and
 * subscribes with a BaseObjectSubscriber bound to mView, so only the success path is handled here.
 * Each subscription is registered via addSubscribe.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.mvp.contract.auction.AuctionContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AuctionPresenterImpl extends RxPresenter<AuctionContract.View> implements AuctionContract.Presenter<AuctionContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AuctionPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getAuctionList(final int page, final boolean isloadmore) {
        BaseObjectSubscriber<List<AuctionBean>> subscriber = mRetrofitHelper.getAuctionList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<AuctionBean>>(mView) {
                    @Override
                    public void onSuccess(List<AuctionBean> auctionBeans) {
                        // isloadmore true sends the list to updateLoadmore and false sends it to
                        // updateRefresh. The page number is only passed to the request, so page 1
                        // with false goes to updateRefresh.
                        if (isloadmore){
                            mView.updateLoadmore(auctionBeans);
                        }else{
                            mView.updateRefresh(auctionBeans);
                        }
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getAuctionRemind(long auctionId) {
        BaseObjectSubscriber<String> subscriber = mRetrofitHelper.getAuctionRemind(auctionId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        // The remind response body is ignored; success only triggers updateRemind.
                        mView.updateRemind();
                    }
                });
        addSubscribe(subscriber);
    }

}
