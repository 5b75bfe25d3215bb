/*
 * Loads each section of the home screen (banner, stars, actions, rank, news pages, star categories
 * and auctions) through RetrofitHelper and hands each result to the matching mView update method.
 * Every request follows one pattern: take the stream, apply RxUtils.rxSchedulerHelper() with
 * compose, subscribe, then pass the returned subscriber to the inherited addSubscribe. The
 * requests share no state except mRetrofitHelper and mView, so they can be called in any order.
 * The callbacks read mView when a response arrives, not when the request is made.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.bean.home.HomeBannerBean;
import com.meltevik.android.bean.home.NewBean;
import com.meltevik.android.bean.home.RankBean;
import com.meltevik.android.bean.home.StarBean;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.mvp.contract.home.HomeFragmentContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

public class HomeFragmentPresenterImpl extends RxPresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter<HomeFragmentContract.View> {

    /**
     * Set by the injected constructor and used by every request method to build its stream.
     */
    public RetrofitHelper mRetrofitHelper;

    /**
     * Dagger builds the presenter through this constructor, see HomeFragmentPresenterImpl_Factory,
     * passing in the RetrofitHelper it provides.
     */
    @Inject
    public HomeFragmentPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;

    }

    @Override
    public void getBanner() {
        // Uses a plain ResourceSubscriber, so errors are handled right here. onError forwards
        // t.toString() to mView.showError, and the empty onComplete means nothing happens after
        // the last item.
        ResourceSubscriber<HomeBannerBean> subscriber = mRetrofitHelper.getHomeBanner()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<HomeBannerBean>() {
                    @Override
                    public void onNext(HomeBannerBean bannerBean) {
                        // Each emitted HomeBannerBean goes straight to the view, with no null or
                        // content check here.
                        mView.upDateBanner(bannerBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.d("BBBBB", "HomeBannerBean 错误错误错误错误错误错误错误");
                        mView.showError(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // subscribeWith returns the same subscriber it was given, and a ResourceSubscriber is
        // Disposable, so addSubscribe receives the live subscription.
        addSubscribe(subscriber);
    }

    @Override
    public void getStar() {
        // Same ResourceSubscriber handling as getBanner: each StarBean goes to upDateStar, and a
        // failure's string form reaches showError.
        ResourceSubscriber<StarBean> subscriber = mRetrofitHelper.getHomeStar()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<StarBean>() {
                    @Override
                    public void onNext(StarBean bean) {
                        LogUtils.d("BBBBB", "star 正确");
                        mView.upDateStar(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.d("BBBBB", "star错误");
                        mView.showError(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getAction() {

        // Only onSuccess is overridden, so any error handling for this request comes from
        // BaseObjectSubscriber. It receives the mView current at subscription time, while
        // onSuccess reads mView again when the list arrives.
        BaseObjectSubscriber<List<ActionBean>> subscriber = mRetrofitHelper.getHomeAction()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<ActionBean>>(mView) {
                    @Override
                    public void onSuccess(List<ActionBean> actionBeans) {
                        mView.upDateAction(actionBeans);
                    }
                });
        addSubscribe(subscriber);
    }


    @Override
    public void getRank() {
        // Follows the getBanner pattern, so a failure reaches mView.showError as t.toString() and
        // the RankBean goes to upDateRank unchanged.
        ResourceSubscriber<RankBean> subscriber = mRetrofitHelper.getHomeRank()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<RankBean>() {
                    @Override
                    public void onNext(RankBean bean) {
                        LogUtils.d("BBBBB", "RankBean 正确");
                        mView.upDateRank(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.d("BBBBB", "RankBean 正确");
                        mView.showError(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getInfromation(int currePageNumber) {
        // currePageNumber is passed unchanged to getHomeNewList. This method keeps no page
        // counter, so the caller decides which page to ask for, and each page's list arrives on
        // its own through upDateInformation.
        BaseObjectSubscriber<List<NewBean>> subscriber = mRetrofitHelper.getHomeNewList(currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<NewBean>>(mView) {
                    @Override
                    public void onSuccess(List<NewBean> newBeans) {
                        mView.upDateInformation(newBeans);
                    }

                });
        addSubscribe(subscriber);
    }

    @Override
    public void getStarCateGory() {
        // Loads the category list with the BaseObjectSubscriber pattern and passes it to
        // upDatetarCateGory as received.
        BaseObjectSubscriber<List<StarTypeBean>> subscriber = mRetrofitHelper.getHomeStarType()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<StarTypeBean>>(mView) {
                    @Override
                    public void onSuccess(List<StarTypeBean> starTypeBeans) {
                        mView.upDatetarCateGory(starTypeBeans);
                    }

                });
        addSubscribe(subscriber);
    }

    @Override
    public void getAuction() {
        // Auction list, same pattern: only success is handled here, and the list is passed on to
        // upDateAuction as received.
        BaseObjectSubscriber<List<AuctionBean>> subscriber = mRetrofitHelper.getHomeAuction()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<AuctionBean>>(mView) {
                    @Override
                    public void onSuccess(List<AuctionBean> auctionBeans) {
                        LogUtils.d("BBBBB", "成功");
                        mView.upDateAuction(auctionBeans);
                    }

                });
        addSubscribe(subscriber);
    }

}
