/*
 * Holds a market snapshot: current, max, min and open prices, change figures, traded and remaining
 * seconds, and buy and sell depth lists of price and seconds pairs.
 */
package com.meltevik.android.bean.star;

import java.util.List;

public class FiveHandBean {
    @Override
    public String toString() {
        // Lists print through their own toString, and BuyAndSellTop5Bean does not override it, so
        // each entry shows as a class name and a hash code.
        return "FiveHandBean{" +
                "curPrice='" + curPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", point='" + point + '\'' +
                ", succSeconds='" + succSeconds + '\'' +
                ", surplusSeconds=" + surplusSeconds +
                ", transPoint='" + transPoint + '\'' +
                ", buyTop5=" + buyTop5 +
                ", sellTop5=" + sellTop5 +
                '}';
    }

    /**
     * curPrice : 955.5
     * maxPrice : 967
     * minPrice : 928
     * point : -0.04
     * succSeconds : 313416324
     * surplusSeconds : 0
     * transPoint : -29
     * buyTop5 : [{"price":937.39,"seconds":2},{"price":927.38,"seconds":1}]
     * sellTop5 : [{"price":955.5,"seconds":0}]
     */

    public double curPrice;
    public double maxPrice;
    public double minPrice;
    /**
     * point and transPoint are Strings while the prices are doubles, so a sample value such as
     * -0.04 keeps its sign text as received.
     */
    public String point;
    /**
     * succSeconds is a double even though the sample value 313416324 is whole, while
     * surplusSeconds is an int.
     */
    public double succSeconds;
    public int surplusSeconds;
    public String transPoint;
    /**
     * Both depth lists use BuyAndSellTop5Bean, each entry a double price and an int seconds, as in
     * the sample's price 937.39 with seconds 2.
     */
    public List<BuyAndSellTop5Bean> buyTop5;
    public List<BuyAndSellTop5Bean> sellTop5;
    public double changePrice;
    public double surplusAmount;
    public double openPrice;

    public static class BuyTop5Bean {
        /**
         * price : 937.39
         * seconds : 2
         */

        public double price;
        public int seconds;

    }

    public static class SellTop5Bean {
        /**
         * price : 955.5
         * seconds : 0
         */

        public double price;
        public int seconds;

    }

    public static class BuyAndSellTop5Bean{

        /**
         * price : 934.29
         * seconds : 0
         */

        public double price;
        public int seconds;

    }
}
