package com.meltevik.android.home;

/**
 * 首页明星信息
 */
public class StarInfo {

    /** 明星Uuid */
    public String id;

    /** 子明星Id */
    public String star_id;

    /** 昵称 */
    public String name;

    /** 注册时间 */
    public String reg_time;

    /** 图片 */
    public String icon;

    /** 图片 */
    public String image;

    /** 视频 */
    public String video;

    /** 简介 */
    public String intro;

    /** 股票代码 */
    public String code;

    /** 发行总份数 */
    public int total_amount;

    /** 流通份数 */
    public int trans_amount;

    /** ipo价格 */
    public float issue_price;

    /** 发行开始时间 */
    public String issue_begin;

    /** 发行结束时间 */
    public String issue_end;

    /** 发行时间段 */
    public int issue_secs;

    /** 停牌开始时间 */
    public String deal_date;

    /** 日开盘价 */
    public float open_price;

    /** 日收盘价 */
    public float prev_closing;

    /** 现价 */
    public float price;

    /** 日最高价 */
    public float high_price;

    /** 日最低价 */
    public float low_price;

    /** 昨天涨幅 */
    public float updownPercent;

    /** 涨跌额 */
    public float updown_amount;

    /** 涨跌幅 */
    public float updown_percent;

    /** 换手率 */
    public float turnover_rate;

    public int status;

    /**
     * These two are numeric timestamps, unlike the string time fields above.
     */
    public long createDateTime;
    public long updateDateTime;

    public int seconds;

    public boolean isOnline;

    public String tag;

    public float currentPrice;

    public int exchange_amount;
}
