/*
 * Groups one order record, a string and a list of bid records. Each nested type is static, so it
 * can be built on its own.
 */
package com.meltevik.android.bean.auction;

import java.util.List;

public class HoldAuctionDetaileBean {

    public MkAuctionOrderBean mkAuctionOrder;
    public String consumesInterests;
    public List<ListmkBidsBean> listmkBids;

    public static class MkAuctionOrderBean {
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
        /**
         * The only field this type adds over HoldAuctionBean.
         */
        public long endPayTime;
    }

    /**
     * Same fields as BidRecodeBean.BidRecodeBeanList without icon. Being static, it needs no
     * enclosing instance.
     */
    public static class ListmkBidsBean {
        public int id;
        public int auctionId;
        public int memberId;
        public double prePrice;
        public double curPrice;
        public int status;
        public long createTime;
        public String memberName;
    }
}
