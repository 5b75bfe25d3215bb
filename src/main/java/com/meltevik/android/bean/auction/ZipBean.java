/*
 * Holds an int and a double together, both public and starting at 0.
 */
package com.meltevik.android.bean.auction;

public class ZipBean {

    public int BidListSize;
    public double currentPrice;
}
