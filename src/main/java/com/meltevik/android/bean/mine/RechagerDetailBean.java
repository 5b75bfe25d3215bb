/*
 * Holds one recharge or withdrawal record, as the class comment says, and toString covers every
 * field.
 */
package com.meltevik.android.bean.mine;

//充值 提现 详情
public class RechagerDetailBean {

    /**
     * id : 82
     * type : 1
     * name : 充值
     * orderNo : 08559977292254630882
     * amount : 600
     * platFee : 0
     * addTime : 2017-10-21 21:29:44
     * bizTime : 2017-10-21 21:30:17
     * status : 2
     */

    public int id;
    public int type;
    public String name;
    public String orderNo;
    /**
     * amount and platFee are doubles, so the sample's 600 prints as 600.0.
     */
    public double amount;
    public double platFee;
    public String addTime;
    public String bizTime;
    public int status;
    /**
     * payChargeStr is the only field RechagerListBean lacks; the other fields match that class one
     * for one.
     */
    public String payChargeStr;


    @Override
    public String toString() {
        return "RechagerDetailBean{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", amount=" + amount +
                ", platFee=" + platFee +
                ", addTime='" + addTime + '\'' +
                ", bizTime='" + bizTime + '\'' +
                ", status=" + status +
                ", payChargeStr='" + payChargeStr + '\'' +
                '}';
    }
}
