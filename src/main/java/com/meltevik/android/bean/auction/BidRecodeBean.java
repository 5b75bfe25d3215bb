/*
 * Pairs a count with a list of bid entries; nothing keeps count equal to list.size().
 */
package com.meltevik.android.bean.auction;

import java.util.List;

public class BidRecodeBean {

    public int count;
    public List<BidRecodeBeanList> list;

    /**
     * Non-static, so each entry holds a reference to an enclosing BidRecodeBean and cannot be
     * constructed without one.
     */
    public class BidRecodeBeanList {

        public int id;
        public int auctionId;
        public int memberId;
        public double prePrice;
        public double curPrice;
        public int status;
        public long createTime;
        public String memberName;
        public String icon;
    }


}
