/*
 * Read-only holder of one star still in subscription, with its price and the subscription window
 * as text.
 */
package com.meltevik.android.bean.star;

//申购中的明星
public class ShengouListBean {

    private int id;
    private String code;
    private String name;
    private String iconUrl;
    private double pendingPrice;
    /**
     * "yyyy-MM-dd HH:mm" text, like pendingEnd.
     */
    private String pendingBegin;
    /**
     * Text, not a parsed time, so comparing or counting down needs parsing with the same pattern
     * first.
     */
    private String pendingEnd;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getPendingPrice() {
        return pendingPrice;
    }

    public String getPendingBegin() {
        return pendingBegin;
    }

    public String getPendingEnd() {
        return pendingEnd;
    }
}
