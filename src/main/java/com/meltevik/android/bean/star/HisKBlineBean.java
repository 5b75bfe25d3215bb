/*
 * Holds one day of historical price data: a date string, open, close, high and low prices, totals,
 * current price and change fields, all printed by toString.
 */
package com.meltevik.android.bean.star;

//历史k线
public class HisKBlineBean {

    /**
     * dealDate : 2017-12-13
     * openPrice : 951.24
     * closePrice : 958.23
     * highPrice : 961.3
     * lowPrice : 930
     * totalSeconds : 313431794
     * totalAmount : 239
     * curPrice : 0.01
     * surplusSeconds : 4
     * transPoint : 2
     */

    public String dealDate;
    public double openPrice;
    public double closePrice;
    public double highPrice;
    public double lowPrice;
    /**
     * totalSeconds is an int, so it holds at most 2147483647; the sample's 313431794 fits within
     * that.
     */
    public int totalSeconds;
    public double totalAmount;
    public double curPrice;
    public int surplusSeconds;
    /**
     * transPoint is a String, unlike the double prices, so toString prints it in quotes.
     */
    public String transPoint;

    @Override
    public String toString() {
        return "HisKBlineBean{" +
                "dealDate='" + dealDate + '\'' +
                ", openPrice=" + openPrice +
                ", closePrice=" + closePrice +
                ", highPrice=" + highPrice +
                ", lowPrice=" + lowPrice +
                ", totalSeconds=" + totalSeconds +
                ", totalAmount=" + totalAmount +
                ", curPrice=" + curPrice +
                ", surplusSeconds=" + surplusSeconds +
                ", transPoint='" + transPoint + '\'' +
                '}';
    }
}
