/*
 * Holds member and bill ids, an order number, an amount and a platform fee; it does not override
 * toString.
 */
package com.meltevik.android.bean.mine;

public class TixianBean {

    /**
     * memberId : 82
     * billId : 241
     * orderNo : 08539995140259140911
     * amount : 500
     * platFee : 5
     */

    public int memberId;
    public int billId;
    public String orderNo;
    public double amount;
    public double platFee;
}
