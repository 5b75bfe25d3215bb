/*
 * Read-only holder of one recommended activity: id, title, image URL and a seconds count.
 */
package com.meltevik.android.bean.home;

//首页推荐活动, 活动商店
public class ActionBean {

    private int id;
    private String title;
    private String imageUrl;
    private int seconds;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSeconds() {
        return seconds;
    }
}
