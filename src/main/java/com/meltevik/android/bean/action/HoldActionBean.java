/*
 * Mutable holder for one action record, with a private field and a plain getter and setter for
 * each. No accessor validates or transforms its value.
 */
package com.meltevik.android.bean.action;

public class HoldActionBean {


    /**
     * Ints start at 0 and strings at null until a setter runs, so a partly filled bean reports
     * those defaults.
     */
    private int id;
    /**
     * Kept as a String, not parsed, so any format passes through unchanged.
     */
    private String orderTime;
    private String starName;
    private String starCode;
    private String starIcon;
    private String activityIcon;
    private String activityTitle;
    private String city;
    /**
     * Plain int with no range check, so negative values are stored as given.
     */
    private int seconds;
    /**
     * Its accessors keep the underscore, getJoin_num and setJoin_num, so bean-property tools see
     * this property as join_num.
     */
    private int join_num;
    private String starTag;

    public String getStarTag() {
        return starTag;
    }

    public void setStarTag(String starTag) {
        this.starTag = starTag;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public String getStarCode() {
        return starCode;
    }

    public void setStarCode(String starCode) {
        this.starCode = starCode;
    }

    public String getStarIcon() {
        return starIcon;
    }

    public void setStarIcon(String starIcon) {
        this.starIcon = starIcon;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }
}
