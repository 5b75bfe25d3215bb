/*
 * Declares the account endpoints: login codes, registration, the login variants, profile edits,
 * avatar upload, passwords, messages, trade records, recharge and withdrawal, and splash and rank
 * data. Each method posts to a fixed path and returns an RxJava Flowable of the parsed body.
 * Several paths are shared by more than one method: /user/login, /user/updateUserInfo and
 * /account/rechargeWx each have methods that differ only in which fields they send. Because
 * Retrofit leaves out null @Field values, a null argument makes the request drop that field
 * instead of sending an empty one.
 */
package com.meltevik.android.network.api;

import com.meltevik.android.bean.mine.HoldStarBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessListBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.PlatFeeBean;
import com.meltevik.android.bean.mine.RechagerDetailBean;
import com.meltevik.android.bean.mine.RechagerListBean;
import com.meltevik.android.bean.mine.SplashBean;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.bean.mine.TimeCoinRankBean;
import com.meltevik.android.bean.mine.TixianBean;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.bean.mine.WxBean;
import com.meltevik.android.network.response.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * No request is made until the returned Flowable is subscribed. Subscribing twice sends the
 * request twice.
 */
public interface MineService {

    /**
     * Requests a login code for the mobile number, with the result wrapped as
     * HttpResponse<String>.
     */
    @FormUrlEncoded
    @POST("/common/sendLoginCode")
    Flowable<HttpResponse<String>> getLoginCode(@Field("mobile") String mobile);

    /**
     * Registration sends eight fields. source and deviceType are ints sent as decimal text, and a
     * null userInviteCode is left out of the form.
     */
    @FormUrlEncoded
    @POST("/user/registerV102")
    Flowable<HttpResponse<String>> getRegist(@Field("mobile") String mobile,
                                             @Field("code") String code,
                                             @Field("password") String password,
                                             @Field("payPassword") String payPassword,
                                             @Field("userInviteCode") String userInviteCode,
                                             @Field("source") int source,
                                             @Field("deviceType") int deviceType,
                                             @Field("clientId") String clientId);

    /**
     * Returns LoginOtherBean, the same type as getLoginOther, so the two replies share one bean.
     */
    @FormUrlEncoded
    @POST("/user/isMobileRegister")
    Flowable<HttpResponse<LoginOtherBean>> getPhone(@Field("mobile") String mobile,
                                                    @Field("code") String code);

    /**
     * Sends the mobile and code together with both passwords to complete a registration.
     */
    @FormUrlEncoded
    @POST(" /user/perfectRegister")
    Flowable<HttpResponse<String>> getLoginComPhone(@Field("mobile") String mobile,
                                                    @Field("code") String code,
                                                    @Field("password") String password,
                                                    @Field("payPassword") String payPassword);

    /**
     * getMobileLogin and getLogin post to the same /user/login path. Only the type value and the
     * field set (mobile plus code here, userName plus password there) tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("/user/login")
    Flowable<HttpResponse<String>> getMobileLogin(@Field("type") int Type,
                                                  @Field("mobile") String mobile,
                                                  @Field("code") String code,
                                                  @Field("clientId") String clientId,
                                                  @Field("source") int source);

    /**
     * The phone parameter is sent under the field name userName and pass under password, so the
     * Java names differ from the wire names.
     */
    @FormUrlEncoded
    @POST("/user/login")
    Flowable<HttpResponse<String>> getLogin(@Field("type") int type,
                                            @Field("userName") String phone,
                                            @Field("password") String pass,
                                            @Field("clientId") String clientId,
                                            @Field("source") int source);

    /**
     * Third-party login sends the profile fields as given. Any null value, such as city, is left
     * out of the request.
     */
    @FormUrlEncoded
    @POST("/user/unionLogin")
    Flowable<HttpResponse<LoginOtherBean>> getLoginOther(@Field("uid") String uid,
                                                         @Field("name") String name,
                                                         @Field("clientId") String clientId,
                                                         @Field("gender") String gender,
                                                         @Field("city") String city,
                                                         @Field("iconurl") String iconurl,
                                                         @Field("source") int source,
                                                         @Field("deviceType") int deviceType);

    /**
     * This and the next four methods all post to /user/updateUserInfo, and each sends exactly one
     * field. Changing two profile values therefore takes two requests.
     */
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Flowable<LoginBean> getNickName(@Field("nickName") String nickName);

    /**
     * Sends only the intro field to the shared update path.
     */
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Flowable<LoginBean> getIntro(@Field("intro") String intro);

    /**
     * Sends only the gender field, as a string.
     */
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Flowable<LoginBean> getGender(@Field("gender") String gender);

    /**
     * Sends only the city field.
     */
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Flowable<LoginBean> getCity(@Field("city") String city);

    /**
     * Sends only iconUrl. The uploadImgs response is not chained to this call here.
     */
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Flowable<LoginBean> getUpProtrait(@Field("iconUrl") String iconUrl);

    /**
     * The quotes inside the part name are written into the Content-Disposition header. The server
     * therefore receives a part named file with the filename avatar.png, whatever the actual image
     * is.
     */
    @Multipart
    @POST("/upload/uploadIcon")
    Flowable<LoginBean> uploadImgs(@Part("file\"; filename=\"avatar.png") RequestBody file);

    //    获取登录信息
    @POST("/user/getUserInfo")
    Flowable<HttpResponse<MineBean>> getMine();

    //   设置找回密码
    @FormUrlEncoded
    @POST("/user/setOrFindPwd")
    Flowable<HttpResponse<String>> getChangePass(@Field("mobile") String mobile,
                                                 @Field("code") String code,
                                                 @Field("password") String password);

    //    设置找回支付密码
    @FormUrlEncoded
    @POST("/user/setOrUpdatePayPwd")
    Flowable<HttpResponse<String>> getChangeZhiFuPass(@Field("mobile") String mobile,
                                                      @Field("code") String code,
                                                      @Field("password") String password);

    //    消息接口
    @FormUrlEncoded
    @POST("/user/myMessage")
    Flowable<HttpResponse<List<MessListBean>>> getMessDetailList(@Field("type") int type,
                                                                 @Field("currePageNumber") int currePageNumber);

    //    消息详情
    @FormUrlEncoded
    @POST("/user/messageDetail")
    Flowable<HttpResponse<MessDetailBean>> getMessDetail(@Field("msgId") int msgId);

    //    交易明细
    @FormUrlEncoded
    @POST("/order/dealList")
    Flowable<HttpResponse<List<TradeDetaileBean>>> getTradeDetail(@Field("type") int type,
                                                                  @Field("currePageNumber") int currePageNumber);

    //    交易预购
    @FormUrlEncoded
    @POST("/order/applyDealList")
    Flowable<HttpResponse<List<TradeDetaileBean>>> getYugouDetail(@Field("status") int status,
                                                                  @Field("currePageNumber") int currePageNumber);

    //    充值
    @FormUrlEncoded
    @POST("/account/rechargeAlipay")
    Flowable<HttpResponse<String>> getRecharge(@Field("mobile") String mobile,
                                               @Field("payChannel") String payChannel,
                                               @Field("amount") double money);

    /**
     * Posts with no fields and returns the token string inside HttpResponse.
     */
    @POST("/user/getRcloudToken")
    Flowable<HttpResponse<String>> getRyToken();

    //    提现
    @FormUrlEncoded
    @POST("/account/withdraw")
    Flowable<HttpResponse<TixianBean>> getTixian(@Field("mobile") String mobile,
                                                 @Field("amount") double amount,
                                                 @Field("alipayId") String alipayId,
                                                 @Field("alipayName") String alipayName,
                                                 @Field("platFee") double platFee,
                                                 @Field("payPassword") String payPassword);

    //    充值提现列表
    @FormUrlEncoded
    @POST("/account/rechargeOrWithdrawList")
    Flowable<HttpResponse<List<RechagerListBean>>> getRechagerList(@Field("currePageNumber") int currePageNumber);

    /**
     * The id is a long sent as decimal text, the same as the cancel and delete calls below.
     */
    @FormUrlEncoded
    @POST("/account/rechargeOrWithdrawDetail")
    Flowable<HttpResponse<RechagerDetailBean>> getRechagerDetail(@Field("id") long id);

    /**
     * No fields are sent. The fee arrives as PlatFeeBean, while getTixian takes platFee as a
     * separate double from the caller.
     */
    @POST("/common/getPlatFee")
    Flowable<HttpResponse<PlatFeeBean>> getPlatFee();

    /**
     * Cancels a withdrawal by id and parses the reply as a bare LoginBean.
     */
    @FormUrlEncoded
    @POST(" /account/cancleWithdraw")
    Flowable<LoginBean> getCancleTixian(@Field("id") long id);

    /**
     * Deletes a recharge record by id, with the same id type and reply type as the cancel call.
     */
    @FormUrlEncoded
    @POST("/account/deleteCharge")
    Flowable<LoginBean> getDeleteRechager(@Field("id") long id);

    //    微信充值
    @FormUrlEncoded
    @POST("/account/rechargeWx")
    Flowable<HttpResponse<WxBean>> getWxPay(@Field("amount") double amount);

    //    微信继续充值
    @FormUrlEncoded
    @POST("/account/rechargeWx")
    Flowable<HttpResponse<WxBean>> getWxGoPay(@Field("orderNo") String orderNo);

    //    我的持有
    @FormUrlEncoded
    @POST("/star/holdStarlist")
    Flowable<HttpResponse<List<HoldStarBean>>> getHoldStar(@Field("currePageNumber") int currePageNumber);


    /**
     * Splash data is fetched with a bodiless POST and wrapped in HttpResponse.
     */
    @POST("/common/appLoading")
    Flowable<HttpResponse<SplashBean>> getSplash();

    /**
     * The time-coin rank is a single TimeCoinRankBean, not a list.
     */
    @POST("/user/timecoinRankList")
    Flowable<HttpResponse<TimeCoinRankBean>> getTimeCoinRank();

    //    时间币明细
    @FormUrlEncoded
    @POST(" /user/timecoinRecordList")
    Flowable<HttpResponse<List<TimeCoinDetailBean>>> getTimeCoinDetail(@Field("currePageNumbe") int currePageNumber);


}
