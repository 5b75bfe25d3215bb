/*
 * Public-field record of one auction, read and written directly with no accessors or checks.
 */
package com.meltevik.android.bean.auction;

public class AuctionBean {

    public int id;
    public String auctionName;
    public double startPrice;
    public double ensurePrice;
    public double curPrice;
    public long beginTime;
    public long createTime;
    public long endTime;
    public String auctionDetail;
    public String imgUrl;
    public int status;
    public int type;
    /**
     * Typed Object, so starId, auctionTitle and remark accept a value of any type.
     */
    public Object starId;
    public Object auctionTitle;
    public double farePrice;
    public int joinNum;
    public int isRecommend;
    public Object remark;
    public int bannerType;
    public String consumesInterests;
    public int bidNum;
}
