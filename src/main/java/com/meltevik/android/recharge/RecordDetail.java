/*
 * Fields of one record's detail; RecordDetailActivity fills its labels and info rows from them.
 */
package com.meltevik.android.recharge;

public class RecordDetail {
    public String pay_time;
    public int actual_amount;
    public int w_status;
    public int type; // 10充值 11提现 20采购 21营收 30订单
    public String alipay_id;
    public String user_id;
    public String order_no;
    public int amount;
    public String alipay_name;
    public int status;
    public int plat_fee;
}
