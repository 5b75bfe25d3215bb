/*
 * Declares the Retrofit endpoints for activities, activity orders, held activities, star details
 * and file uploads. Each method posts to a fixed path and returns an RxJava Flowable of the parsed
 * response body. All methods except uploadFiles send their parameters as form-encoded fields,
 * while uploadFiles sends a multipart body. Some results are wrapped in HttpResponse and others
 * parse straight into LoginBean, PayPassBean or UploadsBean, so the declared return type decides
 * how each body is read.
 */
package com.meltevik.android.network.api;

import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.ActionListBean;
import com.meltevik.android.bean.action.HoldActionBean;
import com.meltevik.android.bean.action.HoldActionDetailBean;
import com.meltevik.android.bean.action.PayPassBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.action.UploadsBean;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.network.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation from these annotations, and no request goes out until the
 * returned Flowable is subscribed.
 */
public interface ActionService {

    @FormUrlEncoded
    @POST("/activity/activityList")
    Flowable<HttpResponse<List<ActionListBean>>> getActionList(@Field("currePageNumber") int currePageNumber,
                                                               @Field("type") int type,
                                                               @Field("starCode") String starCode);

    /**
     * The int id is sent as its decimal text, for example 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("/activity/activityDetail")
    Flowable<HttpResponse<ActionDetailBean>> getActionDetail(@Field("id") int id);

    /**
     * Creates an activity order and parses the reply as a LoginBean instead of an HttpResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/order/saveActivityOrder")
    Flowable<LoginBean> getActionOrder(@Field("activityId") int id);

    /**
     * Both getComInfo overloads post to the same path. Java picks one by argument count: six
     * strings send the identity fields, four send an address.
     */
    @FormUrlEncoded
    @POST(" /order/supplementActivityOrder")
    Flowable<LoginBean> getComInfo(@Field("orderNumber") String orderNumber,
                                   @Field("userName") String userName,
                                   @Field("mobile") String mobile,
                                   @Field("idCardNumber") String idCardNumber,
                                   @Field("idCardPic") String idCardPic,
                                   @Field("idCardPic2") String idCardPic2);

    /**
     * This overload sends mobile and address in place of the identity-card fields. Any null
     * argument is left out of the form.
     */
    @FormUrlEncoded
    @POST(" /order/supplementActivityOrder")
    Flowable<LoginBean> getComInfo(@Field("orderNumber") String orderNumber,
                                   @Field("userName") String userName,
                                   @Field("mobile") String mobile,
                                   @Field("address") String address);


    /**
     * Posts a wish for a star, sending both values as plain form text.
     */
    @FormUrlEncoded
    @POST("/activity/addWish")
    Flowable<LoginBean> getWell(@Field("star") String star,
                                @Field("content") String content);

    /**
     * Sends the order number with the pay password. This is the only method here whose result
     * parses into PayPassBean.
     */
    @FormUrlEncoded
    @POST("/order/payActivityOrder")
    Flowable<PayPassBean> getPayPass(@Field("orderNumber") String orderNumber, @Field("payPwd") String payPwd);


    /**
     * Keys the request by orderNumber, the same field that getComInfo and getPayPass send.
     */
    @FormUrlEncoded
    @POST("/order/getQrCodeByOrderNumber")
    Flowable<LoginBean> getHoldActionDetailCode(@Field("orderNumber") String orderNumber);

    //明星数量
    @FormUrlEncoded
    @POST("/star/myStarTime")
    Flowable<LoginBean> getHoldStarTime(@Field("starCode") String starCode);

    //    我的见面
    @FormUrlEncoded
    @POST("/activity/holdActivityList")
    Flowable<HttpResponse<List<HoldActionBean>>> getHoldAction(@Field("currePageNumber") int currePageNumber);

    //    我的见面详情
    @FormUrlEncoded
    @POST("/activity/holdActivityDetail")
    Flowable<HttpResponse<HoldActionDetailBean>> getHoldActionDetail(@Field("id") long orderId);


    /**
     * Looks a star up by the string starCode, whereas the next two detail calls look stars up by
     * int id.
     */
    @FormUrlEncoded
    @POST("/common/starDetail")
    Flowable<HttpResponse<StarInfoBean>> getStarInfo(@Field("starCode") String starCode);

    /**
     * Star detail by numeric id, parsed into StarDetaileBean.
     */
    @FormUrlEncoded
    @POST("/common/starDetailInfo")
    Flowable<HttpResponse<StarDetaileBean>> getStarDetail(@Field("id") int id);

    /**
     * Same id field as getStarDetail, but a different path and result type.
     */
    @FormUrlEncoded
    @POST("/common/pendingStarDetail")
    Flowable<HttpResponse<ShengouStarDetailBean>> getShengouStarDetail(@Field("id") int id);


//   活动商店
    @FormUrlEncoded
    @POST("/activity/activityV102List")
    Flowable<HttpResponse<List<ActionBean>>> getStore(@Field("currePageNumber") int currePageNumber);

    /**
     * Each map entry becomes one multipart part named by its key, so the caller's keys are the
     * part names the server receives. An empty map fails to build, because OkHttp requires at
     * least one part in a multipart body.
     */
    @Multipart
    @POST("/upload/uploadIcons")
    Flowable<UploadsBean> uploadFiles(@PartMap Map<String, RequestBody> params);

}
