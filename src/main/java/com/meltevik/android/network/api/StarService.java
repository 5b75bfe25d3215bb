/*
 * Declares the star-trading endpoints: ranked and searched star lists, categories, subscription
 * orders, buy and sell orders with their payment calls, watch-list edits, reminders, service
 * bookings, default prices and K-line data. Each method posts form fields to a fixed path and
 * returns an RxJava Flowable. Several methods come in pairs: a method returning a preview bean
 * inside HttpResponse sends the same starCode, seconds and secFee fields as a method that saves
 * and returns LoginBean. The pay methods then take an orderNumber and payPwd, but how that number
 * is obtained is not shown here.
 */
package com.meltevik.android.network.api;

import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouBuyBean;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.bean.star.YuyueOrderBean;
import com.meltevik.android.bean.star.ZiXuanBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.network.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method is a Retrofit request template. A null String argument is left out of the form
 * instead of being sent as empty.
 */
public interface StarService {


    //综合排名
    @FormUrlEncoded
    @POST("/common/starList")
    Flowable<HttpResponse<List<StarListBean>>> getStarList(@Field("currePageNumber") int currePageNumber,
                                                           @Field("name") String name,
                                                           @Field("sortPrice") int sortPrice,
                                                           @Field("sortPoint") int sortPoint,
                                                           @Field("categoryId") long categoryId);


    /**
     * Category list fetched with a bodiless POST. It returns StarTypeBean, as
     * HomeService.getHomeStarType does.
     */
    @POST("/common/starCategoryList")
    Flowable<HttpResponse<List<StarTypeBean>>> getStarType();


    /**
     * Paged list filtered by an int id, parsed into ShenGouRankBean.
     */
    @FormUrlEncoded
    @POST("/common/pendingList")
    Flowable<HttpResponse<List<ShenGouRankBean>>> getSgouList(@Field("currePageNumber") int currePageNumber,
                                                              @Field("id") int id);

    /**
     * The category id is a long here, matching the categoryId that getStarList sends.
     */
    @FormUrlEncoded
    @POST("/common/pendingStar")
    Flowable<HttpResponse<List<ShengouListBean>>> getShengouList(@Field("categoryId") long categoryId);

    /**
     * Sends the same starCode and seconds as getSgouSub, but returns ShengouBuyBean inside
     * HttpResponse instead of a bare LoginBean.
     */
    @FormUrlEncoded
    @POST("/order/toApply")
    Flowable<HttpResponse<ShengouBuyBean>> getSgouBuy(@Field("starCode") String starCode,
                                                      @Field("seconds") int seconds);

    /**
     * Same two fields as getSgouBuy, at the save path, with the reply parsed as LoginBean.
     */
    @FormUrlEncoded
    @POST("/order/saveApplyOrder")
    Flowable<LoginBean> getSgouSub(@Field("starCode") String starCode,
                                   @Field("seconds") int seconds);

    /**
     * getCZixuan and getZixuan take the same int starId and differ only in path, so either one can
     * undo the other.
     */
    @FormUrlEncoded
    @POST("/star/removeMyStar")
    Flowable<LoginBean> getCZixuan(@Field("starId") int starId);

    /**
     * Adds the star to the watch list by starId.
     */
    @FormUrlEncoded
    @POST("/star/addMyStar")
    Flowable<LoginBean> getZixuan(@Field("starId") int starId);

    /**
     * Sends the activity id under the field name "id", not "activityId".
     */
    @FormUrlEncoded
    @POST("/activity/addRemind")
    Flowable<LoginBean> getActionRemind(@Field("id") int actionId);

    /**
     * Uses the same "id" field name as getActionRemind, but posts to the star path.
     */
    @FormUrlEncoded
    @POST("/star/addRemind")
    Flowable<LoginBean> getSgouRemind(@Field("id") int id);

    /**
     * Pays an order by orderNumber and payPwd, the same field pair that getStarOrder and
     * getStarOrderZhuanran send.
     */
    @FormUrlEncoded
    @POST("/order/payApplyOrder")
    Flowable<LoginBean> getSgouCom(@Field("orderNumber") String orderNumber,
                                   @Field("payPwd") String payPwd);

    /**
     * Cancels an order identified only by its order number.
     */
    @FormUrlEncoded
    @POST("/order/cancelOrder")
    Flowable<LoginBean> getStarChedan(@Field("orderNumber") String orderNumber);

    //    自选列表
    @FormUrlEncoded
    @POST("/star/myStar")
    Flowable<HttpResponse<List<ZiXuanBean>>> getZiXuanList(@Field("currePageNumber") int currePageNumber,
                                                           @Field("sortPrice") int sortPrice,
                                                           @Field("sortPoint") int sortPoint);


//    明星买入(预购)
    @FormUrlEncoded
    @POST("/order/toBuy")
    Flowable<HttpResponse<ZipShengouBuyBean>> getStarBuy(@Field("starCode") String starCode,
                                                         @Field("seconds") int seconds,
                                                         @Field("secFee") double secFee);
    /**
     * Sends the same three fields as getStarBuy. secFee is a double sent through its string form,
     * so 0.5 goes out as "0.5" and 2.0 as "2.0".
     */
    @FormUrlEncoded
    @POST("/order/saveDealOrder")
    Flowable<LoginBean> getStarSumBuy(@Field("starCode") String starCode,
                                      @Field("seconds") int seconds,
                                      @Field("secFee") double secFee);

    /**
     * Sell preview. It sends the same fields as getStarSumZhuanran and returns StarBuyBean inside
     * HttpResponse.
     */
    @FormUrlEncoded
    @POST("/order/toSell")
    Flowable<HttpResponse<StarBuyBean>> getStarZhuanran(@Field("starCode") String starCode,
                                                        @Field("seconds") int seconds,
                                                        @Field("secFee") double secFee);

    /**
     * Saves the sell order and returns a bare LoginBean, as getStarSumBuy does.
     */
    @FormUrlEncoded
    @POST("/order/saveSellOrder")
    Flowable<LoginBean> getStarSumZhuanran(@Field("starCode") String starCode,
                                           @Field("seconds") int seconds,
                                           @Field("secFee") double secFee);

    /**
     * Pays a buy order. getStarOrderZhuanran sends the same fields to the sell-payment path.
     */
    @FormUrlEncoded
    @POST("/order/payDealOrder")
    Flowable<LoginBean> getStarOrder(@Field("orderNumber") String orderNumber,
                                     @Field("payPwd") String payPwd);

    /**
     * Sell-order payment, with the same field pair as getStarOrder.
     */
    @FormUrlEncoded
    @POST("/order/paySellOrder")
    Flowable<LoginBean> getStarOrderZhuanran(@Field("orderNumber") String orderNumber,
                                             @Field("payPwd") String payPwd);

    /**
     * Star info keyed by an int id, parsed into FiveHandBean.
     */
    @FormUrlEncoded
    @POST("/common/starInfo")
    Flowable<HttpResponse<FiveHandBean>> getStarFiveHand(@Field("id") int id);

    /**
     * Takes starId as an int, while getStarYuyueOrder sends starId as a long.
     */
    @FormUrlEncoded
    @POST(" /common/starServcieList")
    Flowable<HttpResponse<List<StarServiceBean>>> getStarService(@Field("starId") int starId);

//    预约接口
    @FormUrlEncoded
    @POST("/order/addServiceOrder")
    Flowable<LoginBean> getStarYuyueOrder(@Field("starId") long starId,
                                          @Field("serviceId") long serviceId,
                                          @Field("bespeakName") String bespeakName,
                                          @Field("bespeakMobile") String bespeakMobile,
                                          @Field("bespeakReamrk") String bespeakReamrk,
                                          @Field("payPassword") String payPassword);

    /**
     * Paged list of service orders, with the page number sent as text.
     */
    @FormUrlEncoded
    @POST("/order/serviceOrderList")
    Flowable<HttpResponse<List<YuyueOrderBean>>> getYuyueOrder(@Field("currePageNumber") int currePageNumber);

    /**
     * getStarMorenBuy and getStarMorenSell send the same starCode field and both parse into
     * DefaultBean. Only the path decides whether the buy or the sell price is returned.
     */
    @FormUrlEncoded
    @POST("/order/getBuyPrice")
    Flowable<HttpResponse<DefaultBean>> getStarMorenBuy(@Field("starCode") String starCode);


    /**
     * Sell-side counterpart of getStarMorenBuy.
     */
    @FormUrlEncoded
    @POST("/order/getSellPrice")
    Flowable<HttpResponse<DefaultBean>> getStarMorenSell(@Field("starCode") String starCode);

    /**
     * Bodiless POST for the hot search words.
     */
    @POST("/common/hotSearchList")
    Flowable<HttpResponse<List<HotWordBean>>> getHotSearch();

    /**
     * Search by name, returning the same StarListBean element type as getStarList. A null name
     * drops the field.
     */
    @FormUrlEncoded
    @POST(" /common/searchList")
    Flowable<HttpResponse<List<StarListBean>>> getSeachList(@Field("name") String name);


    //    K线
    @FormUrlEncoded
    @POST("/common/starKline")
    Flowable<HttpResponse<List<KlineInfoBean>>> getStarKline(@Field("id") int id,
                                                             @Field("type") int type);

    //    历史K线
    @FormUrlEncoded
    @POST("/common/starKline")
    Flowable<HttpResponse<List<HisKBlineBean>>> getStarHisKline(@Field("id") int id,
                                                             @Field("type") int type);

}
