/*
 * Wraps an auction detail object together with an int flag and a list of strings.
 */
package com.meltevik.android.bean.auction;

import java.util.List;

public class AuctionDetaileBean {

    public AuctionDetailBean auctionDetail;
    public int ensureFlag;
    public List<String> urlLinks;

    /**
     * Static nested, so it can be created without an outer instance. It carries the same fields as
     * AuctionBean except curPrice.
     */
    public static class AuctionDetailBean {
        public int id;
        public String auctionName;
        public double startPrice;
        public double ensurePrice;
        public long beginTime;
        public long createTime;
        public long endTime;
        public String auctionDetail;
        public String imgUrl;
        public int status;
        public int type;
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
}
