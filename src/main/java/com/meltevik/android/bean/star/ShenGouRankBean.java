/*
 * Read-only holder of one subscriber row: name, icon URL, creation time text and a seconds count.
 */
package com.meltevik.android.bean.star;

//申购排行: one subscriber of a star
public class ShenGouRankBean {

    private String name;
    private String iconUrl;
    private String createTime;
    private int seconds;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSeconds() {
        return seconds;
    }
}
