/*
 * Declares the home-page, news, message and auction endpoints as Retrofit methods returning RxJava
 * Flowables. Methods with parameters send them as form-encoded fields. Methods without parameters
 * carry no @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no @Field, so
 * they post with no form data. Some results parse into wrapped HttpResponse lists and others into
 * bare beans such as HomeBannerBean or RankBean, which the server's body shape must match.
 */
package com.meltevik.android.network.api;

import com.meltevik.android.bean.auction.AuctionBean;
import com.meltevik.android.bean.auction.AuctionDetaileBean;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.bean.auction.HoldAuctionBean;
import com.meltevik.android.bean.auction.HoldAuctionDetaileBean;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.bean.home.HomeBannerBean;
import com.meltevik.android.bean.home.InformationBean;
import com.meltevik.android.bean.home.NewBean;
import com.meltevik.android.bean.home.RankBean;
import com.meltevik.android.bean.home.StarBean;
import com.meltevik.android.bean.home.StarType;
import com.meltevik.android.bean.mine.MessageBean;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.network.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with "/", so Retrofit resolves it from the root of the base URL's host and
 * ignores any path part of the base URL.
 */
public interface HomeService {

    //    首页
    @POST("/index/bannerList")
    Flowable<HomeBannerBean> getHomeBanner();

    /**
     * Parses into List<ActionBean>, the same element type that ActionService.getStore returns, so
     * a change to that bean affects both screens.
     */
    @POST("/index/recommendActivityList")
    Flowable<HttpResponse<List<ActionBean>>> getHomeAction();

    /**
     * The element type is shared with getAuctionList below, so this list and the paged auction
     * list must keep the same fields.
     */
    @POST("/index/auctionList")
    Flowable<HttpResponse<List<AuctionBean>>> getHomeAuction();

    /**
     * The body is parsed directly into RankBean with no HttpResponse wrapper.
     */
    @POST("/index/incomeList")
    Flowable<RankBean> getHomeRank();

    /**
     * Unwrapped result, like getHomeRank.
     */
    @POST("/index/recommendStarList")
    Flowable<StarBean> getHomeStar();

    /**
     * Unwrapped result, like getHomeRank.
     */
    @POST("/index/recommendNewsList")
    Flowable<InformationBean> getHomeInformation();

    /**
     * Star categories are parsed into StarTypeBean, the type that StarService.getStarType also
     * uses.
     */
    @POST("/index/indexStarCategory")
    Flowable<HttpResponse<List<StarTypeBean>>> getHomeStarType();

    /**
     * The category id is a long sent as text, for example 7L becomes "7". The result is a list of
     * StarType, which is a different bean from StarTypeBean.
     */
    @FormUrlEncoded
    @POST("/index/recommendStarListBycategory")
    Flowable<HttpResponse<List<StarType>>> getHomeMpData(@Field("categoryId") long id);


    /**
     * Paged news list. The page number goes out as its decimal text.
     */
    @FormUrlEncoded
    @POST("/index/newsList")
    Flowable<HttpResponse<List<NewBean>>> getHomeNewList(@Field("currePageNumber") int currePageNumber);

    /**
     * Posts with no fields, so any scoping of the message list is left to the server.
     */
    @POST("/user/messageList")
    Flowable<HttpResponse<List<MessageBean>>> getMessList();

    //    拍卖
    @FormUrlEncoded
    @POST("/auction/auctionList")
    Flowable<HttpResponse<List<AuctionBean>>> getAuctionList(@Field("currePageNumber") int currePageNumber);

    //    拍卖详情
    @FormUrlEncoded
    @POST("/auction/auctionDetail")
    Flowable<HttpResponse<AuctionDetaileBean>> getAuctionDetail(@Field("auctionId") long auctionId);

    //    交保证金
    @FormUrlEncoded
    @POST("/auction/payEnsureMoney")
    Flowable<HttpResponse<String>> getAuctionPayEnsureMoney(@Field("auctionId") long auctionId, @Field("payPassword") String payPassword);

    //    提醒我
    @FormUrlEncoded
    @POST("/auction/addRemind")
    Flowable<HttpResponse<String>> getAuctionRemind(@Field("auctionId") long auctionId);

    //    出价记录
    @FormUrlEncoded
    @POST("/auction/bidList")
    Flowable<HttpResponse<BidRecodeBean>> getAuctionBidRecode(@Field("auctionId") long auctionId, @Field("currePageNumber") int currePageNumber);

    //   加价
    @FormUrlEncoded
    @POST(" /auction/bidAuction")
    Flowable<HttpResponse<String>> getAuctionAddprice(@Field("auctionId") long auctionId, @Field("bidPrice") double bidPrice);

    //   刷新现在价格
    @FormUrlEncoded
    @POST("/auction/curPrice")
    Flowable<HttpResponse<Double>> getAuctionCurrentPrice(@Field("auctionId") long auctionId);

    //   我的拍卖
    @FormUrlEncoded
    @POST("/auction/holdAuctionList")
    Flowable<HttpResponse<List<HoldAuctionBean>>> getHoldAuctionList(@Field("currePageNumber") int currePageNumber);

    //    待付尾款
    @FormUrlEncoded
    @POST("/auction/payRetainageAmount")
    Flowable<HttpResponse<String>> getPayEndAuction(@Field("orderId") long orderId, @Field("payPassword") String pass);

    //  拍卖详情
    @FormUrlEncoded
    @POST("/auction/holdAuctionDetail")
    Flowable<HttpResponse<HoldAuctionDetaileBean>> getHoldAuctionDetail(@Field("orderId") long orderId);


}
