/*
 * Holds one trade record: order number, code, name and icon, price and amounts, three second
 * counts, deal time, type and status.
 */
package com.meltevik.android.bean.mine;

//流水详情
public class TradeDetaileBean {
    @Override
    public String toString() {
        return "TradeDetaileBean{" +
                "orderNumber='" + orderNumber + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", price=" + price +
                ", amount=" + amount +
                ", transAmount=" + transAmount +
                ", seconds=" + seconds +
                ", transSeconds=" + transSeconds +
                ", remainingSeconds=" + remainingSeconds +
                ", dealTime='" + dealTime + '\'' +
                ", type=" + type +
                ", status=" + status +
                '}';
    }

    /**
     * orderNumber : 333
     * code : null
     * name : null
     * iconUrl : null
     * price : 0
     * amount : 0
     * transAmount : 0
     * seconds : 0
     * transSeconds : 0
     * remainingSeconds : 0
     * dealTime : null
     * type : 0
     * status : 0
     */

    public String orderNumber;
    /**
     * The sample gives code, name, iconUrl and dealTime as null and every number as 0, so these
     * Strings may be null and unset primitives read 0.
     */
    public String code;
    public String name;
    public String iconUrl;
    public double price;
    public double amount;
    /**
     * transAmount is a separate double next to amount; nothing in this class derives one from the
     * other.
     */
    public double transAmount;
    public int seconds;
    public int transSeconds;
    public int remainingSeconds;
    public String dealTime;
    public int type;
    public int status;
}
