/*
 * Data holder for one star's details, delivered as StarDetailDoc.content. ServicePageLayout reads
 * hold_topn for its ranking tab and intro for its info tab.
 */
package com.meltevik.android.stars;

import java.util.List;

public class StarDetail {
    public String id;
    public String star_id;
    public String code;
    public String name;
    public String icon;
    public String intro;
    public String tag;
    public String image;
    public String video;
    public int open_price;
    public int high_price;
    public int low_price;
    public int prev_closing;
    public int currentPrice;
    public int updown_amount;
    public int updown_percent;
    public int exchange_amount;
    public int turnover_rate;
    public int total_amount;
    public int fav;
    public int trans_amount;
    public int issue_price;
    public int issue_secs;
    public int seconds;
    public String issue_begin;
    public String issue_end;
    public HoldSeconds my_hold;
    public List<TopInfo> hold_topn;
    public List<ServiceInfo> service_list;
}
