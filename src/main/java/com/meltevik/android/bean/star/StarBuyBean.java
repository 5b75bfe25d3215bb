/*
 * Holds a purchase result with the same six fields as ShengouBuyBean, but without a toString
 * override.
 */
package com.meltevik.android.bean.star;

//购买明星购买成功后的bean
public class StarBuyBean {

    /**
     * seconds : 1
     * platFee : 0
     * totalPrice : 917.88
     * price : 917.88
     * starCode : 000001
     */

    public int seconds;
    public String platFee;
    public String totalPrice;
    public String price;
    public String name;
    public String starCode;
}
