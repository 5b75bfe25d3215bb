/*
 * Holds one price point: a price, a change figure, max and min prices, a total, and separate date
 * and time strings.
 */
package com.meltevik.android.bean.star;

//首页日k线
public class KlineInfoBean {

    /**
     * totalSeconds : 313268599
     * point : -0.17
     * price : 2286.82
     * aucDate : 2017-09-21
     * aucTime : 15:00:00
     * maxPrice : 0.0
     * minPrice : 0.0
     */

    public String totalSeconds;
    /**
     * totalSeconds just above is a String here, while HisKBlineBean keeps its totalSeconds as an
     * int.
     */
    public String point;
    public double price;
    public String aucDate;
    public String aucTime;
    public double maxPrice;
    public double minPrice;

    @Override
    public String toString() {
        return "KlineInfoBean{" +
                "totalSeconds='" + totalSeconds + '\'' +
                ", point='" + point + '\'' +
                ", price=" + price +
                ", aucDate='" + aucDate + '\'' +
                ", aucTime='" + aucTime + '\'' +
                '}';
    }
}
