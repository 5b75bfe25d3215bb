/*
 * Fields of one bill record, read by ChargeDetailsActivity's adapter to build each row and by its
 * click handler.
 */
package com.meltevik.android.recharge;

public class PayRecord {

    public int amount;
    public String add_time;
    public String recipient;
    public String order_no;
    public float plat_fee;
    public int w_book;
    public String pay_channel;
    public String pay_time;
    public int type;
    public int status;
}
