/*
 * Gathers four injected API service objects behind one class, so callers have a single entry point
 * for home, auction, star, activity and account requests. Apart from the two upload methods, each
 * public method passes its arguments unchanged to one service and returns that service's Flowable
 * as it is. No method here subscribes, retries, maps results or handles errors, so when a request
 * runs and how a failure shows up depend on the caller's subscription. The only shared state is
 * the four final service references, set once in the constructor. uploadFiles and uploadImgs build
 * image-typed OkHttp request bodies from File objects before they delegate.
 */
package com.meltevik.android.network.helper;

import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.ActionListBean;
import com.meltevik.android.bean.action.HoldActionBean;
import com.meltevik.android.bean.action.HoldActionDetailBean;
import com.meltevik.android.bean.action.PayPassBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.action.UploadsBean;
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
import com.meltevik.android.bean.mine.HoldStarBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.LoginOtherBean;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessListBean;
import com.meltevik.android.bean.mine.MessageBean;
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
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouBuyBean;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.bean.star.YuyueOrderBean;
import com.meltevik.android.bean.star.ZiXuanBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.network.api.ActionService;
import com.meltevik.android.network.api.HomeService;
import com.meltevik.android.network.api.MineService;
import com.meltevik.android.network.api.StarService;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Field;

/**
 * @describe api接口辅助类
 */
public class RetrofitHelper {

    /**
     * The service references are final and assigned only in the constructor, so the helper holds
     * no mutable state of its own. Which service a method reaches is fixed per method and does not
     * always follow the grouping of the methods below.
     */
    private final HomeService mHomeService;
    private final ActionService mActionService;
    private final MineService mMineService;
    private final StarService mStarService;

    /**
     * The parameter order (action, home, mine, star) differs from the order of the field
     * declarations, so callers must follow this signature. No null check is made here: a null
     * service only shows up as a NullPointerException when a method that delegates to it is
     * called.
     */
    public RetrofitHelper(ActionService actionService, HomeService homeService, MineService mineService, StarService starService) {
        mActionService = actionService;
        mHomeService = homeService;
        mMineService = mineService;
        mStarService = starService;

    }


    /**
     * 首页Banner
     */
    public Flowable<HomeBannerBean> getHomeBanner() {


        // Returns the bean directly rather than inside an HttpResponse, as getHomeStar,
        // getHomeRank and getHomeInformation also do. getHomeAction, placed among them, does use
        // the wrapper, so result handling differs between these neighbouring calls.
        return mHomeService.getHomeBanner();
    }

    /**
     * 明星专区
     */
    public Flowable<StarBean> getHomeStar() {


        return mHomeService.getHomeStar();
    }

    /**
     * 最新活动
     */
    public Flowable<HttpResponse<List<ActionBean>>> getHomeAction() {


        return mHomeService.getHomeAction();
    }

    /**
     * 大家都在买
     */
    public Flowable<RankBean> getHomeRank() {


        return mHomeService.getHomeRank();
    }

    /**
     * 最新资讯
     */
    public Flowable<InformationBean> getHomeInformation() {


        return mHomeService.getHomeInformation();
    }


    public Flowable<HttpResponse<List<NewBean>>> getHomeNewList(int currePageNumber) {

        // The page number is forwarded without any range check, so what a zero or negative page
        // returns is decided by the service. Every page-number parameter below is passed through
        // the same way.
        return mHomeService.getHomeNewList(currePageNumber);
    }

    public Flowable<HttpResponse<List<StarTypeBean>>> getHomeStarType() {
        // Returns StarTypeBean items through the home service, while getStarType below returns the
        // same element type through the star service. Changing one endpoint leaves the other
        // unchanged.
        return mHomeService.getHomeStarType();
    }

    public Flowable<HttpResponse<List<StarType>>> getHomeMpData(long categoryId) {
        // The element type here is StarType, not the StarTypeBean returned by getHomeStarType, so
        // the two category calls are not interchangeable.
        return mHomeService.getHomeMpData(categoryId);
    }


    public Flowable<HttpResponse<List<AuctionBean>>> getHomeAuction() {


        // Takes no page, while getAuctionList below pages the same AuctionBean list by
        // currePageNumber. Both go through the home service.
        return mHomeService.getHomeAuction();
    }

    public Flowable<HttpResponse<List<AuctionBean>>> getAuctionList(int currePageNumber) {
        return mHomeService.getAuctionList(currePageNumber);
    }

    public Flowable<HttpResponse<String>> getAuctionRemind(long auctionId) {
        // Auction calls identify the auction by a long id and all go to the home service.
        return mHomeService.getAuctionRemind(auctionId);
    }

    public Flowable<HttpResponse<Double>> getAuctionCurrentPrice(long auctionId) {
        // The price arrives as a boxed Double, so auto-unboxing a null value would throw a
        // NullPointerException.
        return mHomeService.getAuctionCurrentPrice(auctionId);
    }

    public Flowable<HttpResponse<String>> getAuctionAddprice(long auctionId, double bidPrice) {
        // bidPrice is sent as the raw double. No rounding and no comparison with the current price
        // is done here.
        return mHomeService.getAuctionAddprice(auctionId, bidPrice);
    }

    public Flowable<HttpResponse<String>> getAuctionPayEnsureMoney(long auctionId,String payPassword) {
        // The pay password is forwarded exactly as given, with no transformation here. Every other
        // method below that takes payPwd, payPassword or password does the same.
        return mHomeService.getAuctionPayEnsureMoney(auctionId,payPassword);
    }

    public Flowable<HttpResponse<BidRecodeBean>> getAuctionBidRecode(long auctionId, int currePageNumber) {
        // Bid records are paged per auction, so both the auction id and the page number are
        // required. The result is a single BidRecodeBean, not a list.
        return mHomeService.getAuctionBidRecode(auctionId, currePageNumber);
    }

    public Flowable<HttpResponse<AuctionDetaileBean>> getAuctionDetail(long auctionId) {
        return mHomeService.getAuctionDetail(auctionId);
    }

    public Flowable<HttpResponse<List<HoldAuctionBean>>> getHoldAuctionList(int currePageNumber) {

        // Held auctions are listed by page here. getHoldAuctionDetail and getPayEndAuction then
        // take an orderId rather than an auctionId.
        return mHomeService.getHoldAuctionList(currePageNumber);

    }

    public Flowable<HttpResponse<HoldAuctionDetaileBean>> getHoldAuctionDetail(long orderId) {
        return mHomeService.getHoldAuctionDetail(orderId);
    }

    public Flowable<HttpResponse<String>> getPayEndAuction(long orderId,String payPassword) {
        return mHomeService.getPayEndAuction(orderId,payPassword);
    }

    /**
     * 明星
     */
    public Flowable<HttpResponse<List<StarListBean>>> getStarList(int page, String name, int sortPrice, int sortPoint, long categoryId) {

        // Arguments reach the star service in their declared order. sortPrice and sortPoint are
        // both ints, so swapping them still compiles but requests a different sort.
        return mStarService.getStarList(page, name, sortPrice, sortPoint,categoryId);
    }

    public Flowable<HttpResponse<List<StarListBean>>> getSeachList(String name) {
        // Search takes only the name and no page, and it returns the same StarListBean element
        // type as getStarList.
        return mStarService.getSeachList(name);
    }

    public Flowable<HttpResponse<List<ShengouListBean>>> getShengouList(long categoryId) {
        return mStarService.getShengouList(categoryId);
    }

    public Flowable<HttpResponse<List<ZiXuanBean>>> getZiXuanList(int currePageNumber, int sortPrice, int sortPoint) {
        // Uses the same sortPrice and sortPoint pair as getStarList, but takes no name or category
        // and is paged by currePageNumber.
        return mStarService.getZiXuanList(currePageNumber, sortPrice, sortPoint);
    }

    public Flowable<HttpResponse<List<ShenGouRankBean>>> getSgouList(int currePageNumber, int id) {
        return mStarService.getSgouList(currePageNumber, id);
    }

    public Flowable<LoginBean> getSgouRemind(int id) {
        // Several star-service actions, including this reminder, return LoginBean as a general
        // result type. getActionRemind below shares that type and also goes to the star service.
        return mStarService.getSgouRemind(id);
    }

    public Flowable<LoginBean> getActionRemind(int id) {
        return mStarService.getActionRemind(id);
    }

    public Flowable<HttpResponse<ShengouBuyBean>> getSgouBuy(String starCode, int seconds) {
        // getSgouBuy and getSgouSub take the same starCode and seconds. getSgouBuy returns a
        // ShengouBuyBean inside HttpResponse, while getSgouSub returns only a LoginBean.
        // getSgouCom then takes an orderNumber and a pay password. These methods do not call each
        // other, so any sequence between them is kept by the caller.
        return mStarService.getSgouBuy(starCode, seconds);
    }

    public Flowable<LoginBean> getSgouSub(String starCode, int seconds) {
        return mStarService.getSgouSub(starCode, seconds);
    }

    public Flowable<LoginBean> getSgouCom(String orderNumber, String payPwd) {
        return mStarService.getSgouCom(orderNumber, payPwd);
    }

    public Flowable<HttpResponse<List<HotWordBean>>> getHotSearch() {
        return mStarService.getHotSearch();
    }

    public Flowable<LoginBean> getZixuan(int starId) {
        // getZixuan and getCZixuan take the same starId and both return LoginBean, so only the
        // service method they call tells them apart.
        return mStarService.getZixuan(starId);
    }

    public Flowable<LoginBean> getCZixuan(int starId) {
        return mStarService.getCZixuan(starId);
    }

    public Flowable<HttpResponse<ZipShengouBuyBean>> getStarBuy(@Field("starCode") String starCode, @Field("seconds") int seconds, @Field("secFee") double secFee) {
        // getStarBuy, getStarSumBuy and getStarOrder follow the same pattern as the Zhuanran trio
        // below: the first two take starCode, seconds and secFee, and the third takes an
        // orderNumber and a pay password. getStarBuy returns a ZipShengouBuyBean, while
        // getStarZhuanran returns a StarBuyBean.
        return mStarService.getStarBuy(starCode, seconds, secFee);
    }

    public Flowable<LoginBean> getStarSumBuy(String starCode, int seconds, double secFee) {
        return mStarService.getStarSumBuy(starCode, seconds, secFee);
    }

    public Flowable<LoginBean> getStarOrder(String orderNumber, String payPwd) {
        return mStarService.getStarOrder(orderNumber, payPwd);
    }

    public Flowable<LoginBean> getStarChedan(String orderNumber) {
        // Takes only the order number, with no pay password, unlike getStarOrder.
        return mStarService.getStarChedan(orderNumber);
    }

    public Flowable<HttpResponse<StarBuyBean>> getStarZhuanran(String starCode, int seconds, double secFee) {
        return mStarService.getStarZhuanran(starCode, seconds, secFee);
    }

    public Flowable<LoginBean> getStarSumZhuanran(String starCode, int seconds, double secFee) {
        return mStarService.getStarSumZhuanran(starCode, seconds, secFee);
    }

    public Flowable<LoginBean> getStarOrderZhuanran(String orderNumber, String payPwd) {
        return mStarService.getStarOrderZhuanran(orderNumber, payPwd);
    }

    public Flowable<HttpResponse<DefaultBean>> getStarMorenBuy(String starCode) {
        // getStarMorenBuy and getStarMorenSell take the same starCode and return the same
        // DefaultBean type, so only the service method they call tells them apart.
        return mStarService.getStarMorenBuy(starCode);
    }

    public Flowable<HttpResponse<DefaultBean>> getStarMorenSell(String starCode) {
        return mStarService.getStarMorenSell(starCode);
    }

    public Flowable<HttpResponse<FiveHandBean>> getStarFiveHand(int id) {
        // The five-hand and both K-line calls key the star by an int id. The two K-line calls also
        // pass a type int, forwarded as given.
        return mStarService.getStarFiveHand(id);
    }

    public Flowable<HttpResponse<List<KlineInfoBean>>> getStarKline(int id, int type) {
        return mStarService.getStarKline(id, type);
    }

    public Flowable<HttpResponse<List<HisKBlineBean>>> getStarHisKline(int id, int type) {
        return mStarService.getStarHisKline(id, type);
    }

    public Flowable<HttpResponse<List<StarTypeBean>>> getStarType() {
        return mStarService.getStarType();
    }

    public Flowable<HttpResponse<List<StarServiceBean>>> getStarService(int starId) {
        // Lists services for a star by an int id. getStarYuyueOrder takes starId and serviceId as
        // longs, so int ids widen implicitly when passed to it.
        return mStarService.getStarService(starId);
    }

    public Flowable<LoginBean> getStarYuyueOrder(long starId, long serviceId, String bespeakName, String bespeakMobile, String bespeakReamrk, String payPassword) {
        // Six values are forwarded in their declared order. The last four are all Strings, so
        // swapping any of them still compiles.
        return mStarService.getStarYuyueOrder(starId, serviceId, bespeakName, bespeakMobile, bespeakReamrk, payPassword);
    }

    public Flowable<HttpResponse<List<YuyueOrderBean>>> getYuyueOrder(int currePageNumber) {
        return mStarService.getYuyueOrder(currePageNumber);
    }

    /**
     * 发布祝福
     */
    public Flowable<LoginBean> getWell(String star, String content) {
        return mActionService.getWell(star, content);
    }

    /**
     * 活动列表
     */
    public Flowable<HttpResponse<List<ActionListBean>>> getActionList(int page, int type, String starCode) {
        // page, type and starCode go through unchanged. The meaning of the type int is defined by
        // the service.
        return mActionService.getActionList(page, type, starCode);
    }

    /**
     * @param id 活动ID
     * @return 活动详情
     */
    public Flowable<HttpResponse<ActionDetailBean>> getActionDetail(int id) {
        return mActionService.getActionDetail(id);
    }

    /**
     * 明星详情
     *
     * @param id 明星ID
     * @return 明星详情
     */
    public Flowable<HttpResponse<StarDetaileBean>> getStarDetail(int id) {
        // Star detail goes through the action service, not the star service, so changes to this
        // endpoint are made in ActionService.
        return mActionService.getStarDetail(id);
    }

    public Flowable<HttpResponse<ShengouStarDetailBean>> getShengouStarDetail(int id) {
        // Takes the same int id as getStarDetail but returns a ShengouStarDetailBean.
        return mActionService.getShengouStarDetail(id);
    }


    public Flowable<HttpResponse<StarInfoBean>> getStarInfo(String starCode) {
        // Looks the star up by its string code rather than by a numeric id.
        return mActionService.getStarInfo(starCode);
    }

    /**
     * 购买活动
     *
     * @param activityId 活动ID
     */
    public Flowable<LoginBean> getActionOrder(int activityId) {
        // Returns only a LoginBean. getPayPass then takes an order number and a pay password, and
        // it is the only method here that returns PayPassBean.
        return mActionService.getActionOrder(activityId);
    }

    /**
     * 支付密码
     *
     * @param orderNumber 活动订单
     * @param payPwd      支付密码
     */
    public Flowable<PayPassBean> getPayPass(String orderNumber, String payPwd) {
        return mActionService.getPayPass(orderNumber, payPwd);
    }

    /**
     * 持有明星时间
     *
     * @param starCode 明星ticker
     * @return 持有时间
     */
    public Flowable<LoginBean> getHoldStarTime(String starCode) {
        return mActionService.getHoldStarTime(starCode);
    }

    /**
     * 持有活动
     */
    public Flowable<HttpResponse<List<HoldActionBean>>> getHoldAction(int currePageNumber) {
        // Held activities are paged. The two detail calls below take different identifiers: a long
        // id for getHoldActionDetail and a String orderNumber for getHoldActionDetailCode.
        return mActionService.getHoldAction(currePageNumber);
    }

    /**
     * 持有详情
     *
     * @param id 订单ID
     * @return 持有详情
     */
    public Flowable<HttpResponse<HoldActionDetailBean>> getHoldActionDetail(long id) {
        return mActionService.getHoldActionDetail(id);
    }

    /**
     * 活动凭证
     *
     * @param orderNumber 订单号
     * @return LoginBean
     */
    public Flowable<LoginBean> getHoldActionDetailCode(String orderNumber) {
        return mActionService.getHoldActionDetailCode(orderNumber);
    }

    /**
     * 提交个人信息
     *
     * @param orderNumber 订单号
     * @param userName    用户名
     * @param mobile      手机号
     * @param address     地址
     */
    public Flowable<LoginBean> getComInfo(String orderNumber, String userName, String mobile, String address) {
        // getComInfo has two overloads and Java picks one by argument count: four Strings select
        // this address form, six select the ID-card form below. All the arguments are Strings, so
        // a misordering still compiles.
        return mActionService.getComInfo(orderNumber, userName, mobile, address);
    }


    public Flowable<LoginBean> getComInfo(String orderNumber, String userName, String mobile, String idCardNumber,String idCardPic,String idCardPic2) {
        // idCardPic and idCardPic2 are Strings, not files, and they are forwarded as text.
        return mActionService.getComInfo(orderNumber, userName, mobile, idCardNumber,idCardPic,idCardPic2);
    }

    /**
     * A null array throws a NullPointerException at the log call, before any body is built. An
     * empty array produces an empty map, and the service is still called.
     */
    public Flowable<UploadsBean> uploadFiles(File... files) {

        LogUtils.d("BBBBB", files.length + "文件长度");

        // the part name carries the file name so each file becomes its own "files" part
        Map<String, RequestBody> partMap = new HashMap<>();
        for (int i = 0; i < files.length; i++) {

            File file = files[i];
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Example: a.jpg gives the key files";filename="a.jpg". The key closes the name value
            // early, so a form-data header built from it names the part files and adds filename
            // a.jpg. The key depends only on the file name, so two files with the same name make
            // one entry, the later replacing the earlier. HashMap iteration also does not keep
            // array order.
            partMap.put("files\";filename=\"" + file.getName() + "\"", fileBody);
        }

        return mActionService.uploadFiles(partMap);
    }

    public Flowable<HttpResponse<List<ActionBean>>> getStore(int currePageNumber) {
        // Returns ActionBean items, the same element type as getHomeAction, but paged and through
        // the action service.
        return mActionService.getStore(currePageNumber);
    }

    /**
     * 时币排行榜
     */
    public Flowable<HttpResponse<TimeCoinRankBean>> getTimeCoinRank() {
        return mMineService.getTimeCoinRank();
    }


    public Flowable<HttpResponse<List<TimeCoinDetailBean>>> getTimeCoinDetail(int currePageNumbe) {
        return mMineService.getTimeCoinDetail(currePageNumbe);
    }

    public Flowable<HttpResponse<WxBean>> getWxGoPay(String orderNo) {
        // getWxGoPay takes an existing order number and getWxPay takes an amount. Both return a
        // WxBean inside HttpResponse.
        return mMineService.getWxGoPay(orderNo);
    }

    public Flowable<HttpResponse<WxBean>> getWxPay(double amount) {
        return mMineService.getWxPay(amount);
    }

    public Flowable<HttpResponse<SplashBean>> getSplash() {
        return mMineService.getSplash();
    }

    public Flowable<LoginBean> getDeleteRechager(long id) {
        // The deletion and cancellation calls take a long record id and return LoginBean.
        return mMineService.getDeleteRechager(id);
    }

    public Flowable<LoginBean> getCancleTixian(long id) {
        return mMineService.getCancleTixian(id);
    }

    public Flowable<HttpResponse<List<RechagerListBean>>> getRechagerList(int currePageNumber) {
        return mMineService.getRechagerList(currePageNumber);
    }


    public Flowable<HttpResponse<RechagerDetailBean>> getRechagerDetail(long id) {
        return mMineService.getRechagerDetail(id);
    }

    public Flowable<HttpResponse<List<TradeDetaileBean>>> getTradeDetail(int type, int currePageNumber) {
        // getTradeDetail and getYugouDetail share the (type, page) signature and the
        // TradeDetaileBean element type, so only the service method they call differs.
        return mMineService.getTradeDetail(type, currePageNumber);
    }

    public Flowable<HttpResponse<List<TradeDetaileBean>>> getYugouDetail(int type, int currePageNumber) {
        return mMineService.getYugouDetail(type, currePageNumber);
    }


    public Flowable<HttpResponse<PlatFeeBean>> getPlatFee() {
        // Takes no arguments. The platFee double sent by getTixian is neither computed nor checked
        // against this result here.
        return mMineService.getPlatFee();
    }

    public Flowable<HttpResponse<List<MessListBean>>> getMessDetailList(int type, int currePageNumber) {
        return mMineService.getMessDetailList(type, currePageNumber);
    }

    public Flowable<HttpResponse<MessDetailBean>> getMessDetail(int msgId) {
        return mMineService.getMessDetail(msgId);
    }

    public Flowable<HttpResponse<List<MessageBean>>> getMessList() {
        // Although placed among the account calls, this goes to the home service, not the mine
        // service.
        return mHomeService.getMessList();
    }

    public Flowable<HttpResponse<String>> getRecharge(String mobile, String payChannel, double amount) {
        return mMineService.getRecharge(mobile, payChannel, amount);
    }

    public Flowable<HttpResponse<TixianBean>> getTixian(String mobile, double amount, String alipayId, String alipayName, double platFee, String password) {
        // Six values are forwarded in order. amount and platFee are both doubles and the other
        // four are Strings, so a swap within either group still compiles but sends the wrong
        // values.
        return mMineService.getTixian(mobile, amount, alipayId, alipayName, platFee, password);
    }


    public Flowable<HttpResponse<String>> getLogin(int type, String user, String pass, String clientId, int source) {
        // getLogin, getMobileLogin and getRegist return only a String inside HttpResponse, while
        // getLoginOther and getPhone return LoginOtherBean.
        return mMineService.getLogin(type, user, pass, clientId, source);
    }

    public Flowable<HttpResponse<LoginOtherBean>> getLoginOther(String uid, String name, String clientId, String gender, String city, String iconurl, int source, int deviceType) {
        // Eight arguments are forwarded in a fixed order: six Strings and two ints (source and
        // deviceType). An ordering mistake within one type still compiles.
        return mMineService.getLoginOther(uid, name, clientId, gender, city, iconurl, source, deviceType);
    }

    public Flowable<HttpResponse<String>> getLoginComPhone(String mobile, String code, String password, String payPassword) {
        return mMineService.getLoginComPhone(mobile, code, password, payPassword);
    }

    public Flowable<HttpResponse<String>> getRyToken() {
        return mMineService.getRyToken();
    }

    public Flowable<HttpResponse<String>> getLoginCode(String phone) {
        return mMineService.getLoginCode(phone);
    }

    public Flowable<HttpResponse<LoginOtherBean>> getPhone(String mobile, String code) {
        return mMineService.getPhone(mobile, code);
    }


    public Flowable<HttpResponse<String>> getMobileLogin(int type, String mobile, String code, String clientId, int source) {
        return mMineService.getMobileLogin(type, mobile, code, clientId, source);
    }

    public Flowable<HttpResponse<String>> getRegist(String mobile, String code, String pass, String payPassword, String userInviteCode, int source, int deviceType, String clientId) {

        // clientId comes last here but fourth in getLogin, so copying an argument list between the
        // two calls shifts values.
        return mMineService.getRegist(mobile, code, pass, payPassword, userInviteCode, source, deviceType, clientId);
    }


    public Flowable<HttpResponse<String>> getChangePass(String mobile, String code, String pass) {
        // getChangePass and getChangeZhiFuPass take the same mobile, code and pass triple, so only
        // the service method they call differs.
        return mMineService.getChangePass(mobile, code, pass);
    }

    public Flowable<HttpResponse<String>> getChangeZhiFuPass(String mobile, String code, String pass) {
        return mMineService.getChangeZhiFuPass(mobile, code, pass);
    }

    public Flowable<HttpResponse<MineBean>> getMine() {
        return mMineService.getMine();
    }


    public Flowable<LoginBean> uploadImgs(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return mMineService.uploadImgs(body);
    }

    public Flowable<LoginBean> getUpProtrait(String type) {
        // getUpProtrait, getNickName, getGender, getCity and getIntro each forward one String
        // named type to their own service method and return LoginBean.
        return mMineService.getUpProtrait(type);
    }

    public Flowable<LoginBean> getNickName(String type) {
        return mMineService.getNickName(type);
    }

    public Flowable<LoginBean> getGender(String type) {
        return mMineService.getGender(type);
    }

    public Flowable<LoginBean> getCity(String type) {
        return mMineService.getCity(type);
    }

    public Flowable<LoginBean> getIntro(String type) {
        return mMineService.getIntro(type);
    }


    public Flowable<HttpResponse<List<HoldStarBean>>> getHoldStar(int currePageNumber) {
        // Paged like the other list calls: the page number reaches the mine service unchanged.
        return mMineService.getHoldStar(currePageNumber);
    }
}
