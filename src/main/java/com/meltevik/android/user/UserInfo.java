/*
 * Plain holder for a user's profile, balances and pay-password flags, filled by Gson from the
 * server's "content" JSON and cached as JSON under "user_info".
 */
package com.meltevik.android.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    public String id;
    public String uuid;
    public String phone;
    public String token;

    public String icon;
    public String nickName;
    public String gender;
    public String intro;
    public String city;
    public String email;

    public long exchangeRegisterTime;
    public long createDateTime;
    public long updateDateTime;

    public String lockedDate;
    public String lastPasswordResetDate;
    public String userName;
    /**
     * Set to 1 by ReviseActivity after a pay password is saved.
     */
    public int isSetPayPwd;
    public int has_pay_pwd;

    /**
     * These annotations map snake_case JSON keys to the camelCase fields; unannotated fields use
     * their own names as keys.
     */
    @SerializedName("total_amount")
    public int totalAmount;
    @SerializedName("balance_lock")
    public int balanceLock;
    public int balance;
    @SerializedName("hold_costs")
    public int holdCosts;
    @SerializedName("float_amount")
    public int floatAmount;

    public String inviteUrl;
}
