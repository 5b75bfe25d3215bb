/*
 * Read-only holder for the details of one of the user's activity orders: event text, images,
 * contact and identity data, logistics data and the code text. There are no setters, so each value
 * comes from the parsed reply, and a field missing from it reads as null or 0.
 */
package com.meltevik.android.bean.action;

import java.util.List;

//我的见面详情
public class HoldActionDetailBean {

    private String orderNo;
    private String starName;
    private String activityTitle;
    private int joinNum;
    /**
     * Null rather than empty when the reply has no such field, so callers check it before
     * iterating.
     */
    private List<String> imageUrls;
    private String activityTime;
    private String activityAddress;
    private String activityContent;
    private String activityRule;
    private String activityFlow;
    /**
     * 3 ships goods to an address; other types are met in person with identity data.
     */
    private int type;
    private String userName;
    private String mobile;
    private String address;
    private String idCardNumber;
    private String logisticalName;
    private String logisticalNo;
    /**
     * Shown next to the order QR code.
     */
    private String password;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStarName() {
        return starName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public int getJoinNum() {
        return joinNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it is seen by every
     * other reader of this object.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public String getActivityFlow() {
        return activityFlow;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getLogisticalName() {
        return logisticalName;
    }

    public String getLogisticalNo() {
        return logisticalNo;
    }

    public String getPassword() {
        return password;
    }
}
