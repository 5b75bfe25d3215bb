package com.meltevik.android.bean.star;

//明星列表, 搜索结果
public class StarListBean {

    private int id;
    private String code;
    private String name;
    private String iconUrl;
    private double currentPrice;
    /**
     * Signed text, e.g. "+0.22" or "-1.05"; the sign picks the colour.
     */
    private String point;
    private int isActivity;
    /**
     * Search results only: 1 still in subscription (申购), 2 trading.
     */
    private int type;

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

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getPoint() {
        return point;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public int getType() {
        return type;
    }
}
