/*
 * Public-field record of ids, amounts, status, times and the auction's name, prices and image.
 * HoldAuctionDetaileBean.MkAuctionOrderBean has these fields plus endPayTime.
 */
package com.meltevik.android.bean.auction;

public class HoldAuctionBean {

    public int id;
    public int memberId;
    public int auctionId;
    public double totalAmount;
    public int status;
    public double retainageAmount;
    public long createTime;
    public long dealTime;
    public double dealPrice;
    public Object remark;
    public long payTime;
    public String auctionName;
    public double startPrice;
    public double ensurePrice;
    public String imgUrl;
}
