/*
 * Plain data holder for one deal record; nothing here reads or fills its fields, so where values
 * come from depends on the code that uses it.
 */
package com.meltevik.android.trade;

public class DealInfo {
    public int plat_fee;
    public int trans_seconds;
    public int type;
    public int trans_price;

    public String add_time;
    public int back_amount;
    public String code;

    public String star_id;
    public int status;
    public String name;
    public int trans_amount;
    public String icon;
    public int seconds;
    public String order_no;
    public int price;
}
