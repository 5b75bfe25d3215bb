/*
 * One star entry as parsed from a response. HoldListView, SelfSelectView and TradeInfoView read
 * it; TradeInfoView formats the price, hold, lock and profit fields into its columns and sends id
 * and video on click.
 */
package com.meltevik.android.trade;

public class KeepInfo {

    public int profit_amount;
    public int cost_price;

    public String id;
    public String name;
    public int hold_seconds;
    public float updownPercent;

    public String code;
    public String video;
    public int profit_percent;
    public boolean isOnline;
    public int currentPrice;
    public long updateDateTime;

    public String icon;
    public String image;
    public long createDateTime;
    public String tag;
    public long onlineTime;

    public int transSeconds;
    public int lock_seconds;
    public String intro;
    public String star_id;

    public int ups_price;
}
