/*
 * Holds one booking order: member, star and service ids and names, a second count, booking contact
 * fields, status and creation time, and toString covers every field.
 */
package com.meltevik.android.bean.star;

//预约订单
public class YuyueOrderBean {
    @Override
    public String toString() {
        // Object fields print unquoted, while Strings print in quotes.
        return "YuyueOrderBean{" +
                "id=" + id +
                ", memberId=" + memberId +
                ", starId=" + starId +
                ", starName='" + starName + '\'' +
                ", starCode='" + starCode + '\'' +
                ", starImgUrl='" + starImgUrl + '\'' +
                ", serviceId=" + serviceId +
                ", serviceName='" + serviceName + '\'' +
                ", seconds=" + seconds +
                ", descption=" + descption +
                ", bespeakName='" + bespeakName + '\'' +
                ", bespeakMobile='" + bespeakMobile + '\'' +
                ", bespeakRemark='" + bespeakRemark + '\'' +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", remark=" + remark +
                '}';
    }

    /**
     * id : 4
     * memberId : 2
     * starId : 25
     * starCode : 000006
     * serviceId : 5
     * serviceName : 美容
     * seconds : 20
     * descption : null
     * status : 1
     * createTime : 2017-10-15 20:02:23
     * remark : null
     */

    public int id;
    public int memberId;
    public int starId;
    public String starName;
    public String starCode;
    public String starImgUrl;
    public int serviceId;
    public String serviceName;
    public int seconds;
    /**
     * descption and remark are Object because the sample has them as null, so callers must check
     * their type before use.
     */
    public Object descption;
    /**
     * The three bespeak fields do not appear in the sample and stay null unless set.
     */
    public String bespeakName;
    public String bespeakMobile;
    public String bespeakRemark;
    public int status;
    public String createTime;
    public Object remark;

}
