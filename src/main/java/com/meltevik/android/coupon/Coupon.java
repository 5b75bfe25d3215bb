/*
 * Holds one coupon as parsed from JSON. Gson maps the snake_case keys to the annotated fields, and
 * the other fields match by name.
 */
package com.meltevik.android.coupon;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("act_id")
    public String actId;
    public String id;
    public String name;
    public int type;
    @SerializedName("min_amount")
    public int minAmount;
    public int amount;
    @SerializedName("from_date")
    public String fromDate;
    @SerializedName("to_date")
    public String toDate;
    public String desc;
}
