/*
 * Read-only holder for one entry of an activity list: private fields with getters and no setters,
 * so each value is whatever the parsed reply put there, and a field missing from the reply reads
 * as null, 0 or 0L.
 */
package com.meltevik.android.bean.action;

//活动列表
public class ActionListBean {

    private int id;
    private String starCode;
    private String starName;
    private String starImgUrl;
    private String title;
    private String imageUrl1;
    private String activityTime;
    private int seconds;
    private int joinNum;
    /**
     * 0 not started (开抢), 1 selling (抢购中), 2 over.
     */
    private int status;
    /**
     * Kept as a long, unlike the int fields, so a value past the int range fits without overflow.
     */
    private long buyBeginTime;

    public int getId() {
        return id;
    }

    public String getStarCode() {
        return starCode;
    }

    public String getStarName() {
        return starName;
    }

    public String getStarImgUrl() {
        return starImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getStatus() {
        return status;
    }

    public long getBuyBeginTime() {
        return buyBeginTime;
    }
}
