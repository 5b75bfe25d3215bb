/*
 * Holds a purchase result: a second count, fee, total and unit price as strings, a name and a star
 * code.
 */
package com.meltevik.android.bean.star;

public class ShengouBuyBean {
    @Override
    public String toString() {
        return "ShengouBuyBean{" +
                "seconds=" + seconds +
                ", platFee='" + platFee + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                ", starCode='" + starCode + '\'' +
                '}';
    }

    /**
     * seconds : 1
     * platFee : 0
     * totalPrice : 917.88
     * price : 917.88
     * starCode : 000001
     */

    public int seconds;
    /**
     * The money values are Strings, so toString quotes them and any arithmetic needs parsing
     * first; StarBuyBean has the same six fields.
     */
    public String platFee;
    public String totalPrice;
    public String price;
    public String name;
    public String starCode;
}
