/*
 * Holds a single price quote as three doubles: price, lowPrice and highPrice.
 */
package com.meltevik.android.bean.star;

//默认查询一个价格
public class DefaultBean {


    /**
     * price : 917.88
     * lowPrice : 917.88
     * highPrice : 941.39
     */

    public double price;
    public double lowPrice;
    public double highPrice;

}
