/*
 * Holds one row of a recharge list with the same fields as RechagerDetailBean except payChargeStr,
 * and toString covers all of them.
 */
package com.meltevik.android.bean.mine;

//充值列表
public class RechagerListBean {

    /**
     * id : 72
     * type : 1
     * name : 充值
     * orderNo : 08281266658516584522
     * amount : 2
     * platFee : 0
     * addTime : 2017-10-16 13:19:37
     * bizTime : 2017-10-16 13:19:39
     * status : 2
     */

    public int id;
    public int type;
    public String name;
    /**
     * orderNo is a String, so digit strings that start with zero, like the sample's, keep their
     * leading zero.
     */
    public String orderNo;
    public double amount;
    public double platFee;
    public String addTime;
    public String bizTime;
    public int status;


    @Override
    public String toString() {
        return "RechagerListBean{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", amount=" + amount +
                ", platFee=" + platFee +
                ", addTime='" + addTime + '\'' +
                ", bizTime='" + bizTime + '\'' +
                ", status=" + status +
                '}';
    }
}
