/*
 * Holds app-wide constants as interface fields, which are implicitly public static final, so
 * implementing classes can use the names without qualifying them. They cover request codes, fixed
 * ids and contact values, two hosts, and relative server paths. Each path begins with "/" and
 * neither host ends with one, so concatenating a host and a path puts exactly one slash between
 * them. Paths ending in "?id=" are incomplete until an id value is appended.
 */
package com.meltevik.android;

public interface Constants {
    /**
     * The permission codes 10, 30, 20 and 40 differ from one another and from every other int code
     * here, so a result callback can tell requests apart by value alone.
     */
    int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;
    int MY_PERMISSIONS_REQUEST_CALL_PHONE1 = 30;
    int MY_PERMISSIONS_REQUEST_SELECT_PHONE = 20;
    int MY_PERMISSIONS_REQUEST_SELECT_PHONE1 = 40;
    /**
     * Gallery and camera use 1 and 2, so a returning result can be matched to the screen that was
     * launched.
     */
    int REQUEST_CODE_GALLERY = 1;
    int REQUEST_CODE_CAMERA = 2;
    /**
     * 11 is named as a request code and 12 as a result code; they form a pair for one
     * launch-and-return exchange.
     */
    int AUCDA_REQUEST_CODE = 11;
    int AUCDA_RESULT_CODE = 12;
    String KEFU_ID = "KEFU_ID_PLACEHOLDER";

    String PHONE_CODE="400-000-0000";
    String YINGYONGBAO="http://a.app.qq.com/o/simple.jsp?pkgname=com.meltevik.android";


    /**
     * For example, BASE_URL + SPLASH joins the host and "/common/appLoading" with a single slash.
     */
    String BASE_URL = "https://api.sample-host.example";
    String BASE_HTML = "https://wap.sample-host.example";
    String SPLASH = "/common/appLoading";
    /* 首页 */
    String HOME_BANNER = "/index/bannerList";
    String HOME_AUCTION="/index/auctionList";
    String HOME_ACTION = "/index/recommendActivityList";
    String HOME_STAR = "/index/recommendStarList";
    String HOME_INFROMATION = "/index/recommendNewsList";//首页咨讯
    String HOME_NEWLIST = "/index/newsList";//咨讯列表
    /**
     * The id is appended directly, for example id 15 gives "/news_view.html?id=15".
     */
    String INFOMATION_H5 = "/news_view.html?id=";//咨讯详情
     String H5_ACTION = "/agreement_activity.html";
    String H5_HELP = "/my_help.html";
    String H5_PALTRULE = "/agreement_rule.html";
     String PAI_PROTOCOL="/auction_rule.html";
    String PAI_ENSURE="/ensure_rule.html";
    String YUYUE_XIEYI = "/agreement_appointment.html";
    String H5_PROTOCOL_USER = "/agreement_use.html";
    String H5_PROTOCOL_recharge = "/agreement_recharge.html";
    String H5_PROTOCOL_responsible= "/agreement_responsible.html";
    String H5_PROTOCOL_risk= "/agreement_risk.html";
    String H5_PROTOCOL_entrust= "/agreement_entrust.html";
    String H5_PROTOCOL_agreement_protocol= "/agreement_protocol.html";
    String H5_PROTOCOL_agreement_signature= "/agreement_signature.html";
    String HOME_MR_CATEGORY = "/index/indexStarCategory";
    String HOME_MR_TYPE = "/index/recommendStarListBycategory";
    String HOME_RANK = "/index/incomeList";
    /* 我的 */
    String MINE = "/user/getUserInfo";
    String MINE_HOLD_STAR = "/star/holdStarlist";
    String MINE_MESS_LIST = "/user/messageList";
    String MINE_MESS_DETAIL_LIST = "/user/myMessage";
    String MINE_MESS_DETAIL = "/user/messageDetail";
    String MINE_PAET_FEE = "/common/getPlatFee";
    String MINE_RECHARGE = "/account/rechargeAlipay";
    String MINE_RECHARGE_LIST = "/account/rechargeOrWithdrawList";
    String MINE_RECHARGE_DETAIL = "/account/rechargeOrWithdrawDetail";
    String MINE_TIXIAN = "/account/withdraw";
    String MINE_CANCLE_TIXIAN = "/account/cancleWithdraw";//撤销
    String MINE_TRADE = "/order/dealList";
    String MINE_DELETE_RECHAGER = "/account/deleteCharge";//删除
    String TIMECOIN_RANK = "/user/timecoinRankList";
    String TIMECOIN_DETAIL = "/user/timecoinRecordList";
    /* 普通登录 */
    String LOGIN_LOGIN = "/user/login";
    String LOGIN_LOGIN_OTHER = "/user/unionLogin";
    String LOGIN_COM_PHONE = "/user/perfectRegister";
    String LOGIN_LOGINCODE = "/common/sendLoginCode";
    String LOGIN_REGIST = "/user/registerV102";
    String LOGIN_CHANGEPASS = "/user/setOrFindPwd";
    String ZHIFU_PASS = "/user/setOrUpdatePayPwd";

    /* 艺人自选列表 */
    String ZIXUAN = "/star/myStar";
    /**
     * Add and remove form a pair, and both sit under /star.
     */
    String START_ZIXUAN = "/star/addMyStar";
    String START_CANCLE_ZIXUAN = "/star/removeMyStar";

    String STORE = "/activity/activityV102List";
    String WAN_SHAN_ACTION = "/order/supplementActivityOrder";//完善
    String WX_PAY = "/account/rechargeWx";//微信
    String CODE = "/order/getQrCodeByOrderNumber";//二维码

    String WX_APPID="WX_APPID_PLACEHOLDER";

    /* 艺人分类 */
    String STAR_TYPE = "/common/starCategoryList";
    String STAR_FIVE_HAND = "/common/starInfo";
    String STAR_INFO = "/common/starDetailInfo";
    String STAR_KLINE = "/common/starKline";
    String STAR_LIST = "/common/starList";
    String PAY_PASS = "/order/payActivityOrder";

    /*艺人搜索*/
    String STAR_SEARCH="/common/searchList";

    String ACTION_DETAILE = "/activity/activityDetail";
    String STAR_SERVICE="/common/starServcieList";
    String ACTION_WELL = "/activity/addWish";//愿望
    String ACTION_LIST = "/activity/activityList";
    String ACTION_ORDER = "/order/saveActivityOrder";
    String ACTION_STAR_INFO = "/common/starDetail";
     /* 活动提醒*/
    String ACTION_REMIND = "/activity/addRemind";
    /**
     * Like INFOMATION_H5, this ends in "?id=" and needs the id appended.
     */
    String ACTION_H5_DETAILE = "/activity_view.html?id=";
    String STAR_YUYUE_ORDER = "/order/addServiceOrder";


    String HOLD_ACTION = "/activity/holdActivityList";
    String HOLD_STAR_TIME = "/star/myStarTime";
    String HOLD_ACTION_DETAIL = "/activity/holdActivityDetail";
    /**
     * Both star page paths below also end in "?id=".
     */
    String STAR_H5_DETAILE = "/entertainer_trade.html?id=";
    String SHENGOU_H5 = "/entertainer_view.html?id=";
    /* 申购 */
    String SHENGOU_LIST = "/common/pendingStar";
    String SHEN_GOU_RANK = "/common/pendingList";//排行
    String STARSHENGOU_INFO="/common/pendingStarDetail";//详情

    String SHEN_GOU_BUY = "/order/toApply";
    String SHEN_GOU_SUM = "/order/saveApplyOrder";
    String SHEN_GOU_REMIND="/star/addRemind";
     /*普通购买*/
    String START_BUY="/order/toBuy";
    String START_ZHUANRAN="/order/toSell";

    String START_MOREN_BUY="/order/getBuyPrice";//购买价格
    String START_MOREN_SELL="/order/getSellPrice";//出售价格
    String STAR_SUM_BUY="/order/saveDealOrder";//确认下单
    String STAR_SUM_ZHUANRAN="/order/saveSellOrder";//确认下单


    String STAT_ZHUANRAN_ORDER="/order/paySellOrder";//转让支付
    String STAT_BUY_ORDER="/order/payDealOrder";//购买支付



    String SHEN_GOU_COM = "/order/payApplyOrder";

    /**
     * A plain upload path under /file, separate from the /upload avatar paths below.
     */
    String UPLOAD = "/file/upload";

    String MUCH_UPLOAD="/upload/uploadIcons";//多个头像上传
    String UP_PROTRAIT="/upload/uploadIcon";//单个头像上传
    String UPDATE_INFO="/user/updateUserInfo";//修改信息

    String HOT_STAR_SEARCH="/common/hotSearchList";//热门搜索
    /*融云token*/
    String RONGYUN_TOKEN="/user/getRcloudToken";
    String MOBILEREGISTER="/user/isMobileRegister";//手机号是否已注册
    /* 拍卖 */
    String AUCTION_LIST="/auction/auctionList";//拍卖列表
    /*拍卖详情*/
    String AUCTION_DETAILE="/auction/auctionDetail";
    String AUCTION_JIAO_ENSUREMONEY="/auction/payEnsureMoney";//交保证金
    String AUCTION_HOLDAU="/auction/holdAuctionList";
    String AUCTION_REMIND="/auction/addRemind";//提醒
    String AUCTION_PRICE_RECODE="/auction/bidList";//出价记录
    String AUCTION_CURRENT_PRICE="/auction/curPrice";//当前价格
    String AUCTION_ADD_PRICE="/auction/bidAuction";//加价
    String AUCTION_HOLD_DETAILE="/auction/holdAuctionDetail";

    /*交易记录*/
    String YUGOU_JILU="/order/applyDealList";//预购记录
    String STAR_CHEDAN="/order/cancelOrder";//撤单

    /*支付尾款*/
    String AUCTION_PAY_END="/auction/payRetainageAmount";
    String YUYUE_RECODE="/order/serviceOrderList";//预约记录

}
