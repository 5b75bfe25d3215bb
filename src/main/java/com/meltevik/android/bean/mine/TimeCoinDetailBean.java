package com.meltevik.android.bean.mine;

//时间币变前
public class TimeCoinDetailBean {

    /**
     * id : 1
     * memberId : 2
     * content : 购买星星
     * createTime : 1505819463569
     * timeCoinBefore : 1000
     * timeCoinAfter : 900
     */

    public int id;
    public int memberId;
    public String content;
    public long createTime;
    /**
     * Balance before and after the change. In the sample the change is 1000 - 900 = 100.
     */
    public int timeCoinBefore;
    public int timeCoinAfter;

}
