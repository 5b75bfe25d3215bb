/*
 * Holds one held-position record in public mutable fields, and toString joins most of them into a
 * single debug line.
 */
package com.meltevik.android.bean.mine;

//我的星星-持有的id
public class HoldStarBean {

    public int id;
    public String starName;
    public String starCode;
    public String icon;
    public double currentPrice;
    public double costPrice;
    public int holdSeconds;
    public int lockSeconds;
    public double profitAmount;
    /**
     * Kept as a String, unlike the double profitAmount, so any sign or formatting in the value
     * stays exactly as received.
     */
    public String profitAercent;
    public int starId;

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null Strings print as the word null and
        // doubles use Java's default form, such as 1.0.
        return "HoldStarBean{" +
                "id=" + id +
                ", starName='" + starName + '\'' +
                ", starCode='" + starCode + '\'' +
                ", icon='" + icon + '\'' +
                ", currentPrice=" + currentPrice +
                ", costPrice=" + costPrice +
                ", holdSeconds=" + holdSeconds +
                ", lockSeconds=" + lockSeconds +
                ", profitAmount=" + profitAmount +
                ", profitAercent='" + profitAercent + '\'' +
                '}';
    }
}
