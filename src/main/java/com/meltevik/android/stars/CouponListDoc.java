package com.meltevik.android.stars;

import com.meltevik.android.coupon.Coupon;

import java.util.List;

/**
 * Reply of api/coupon/useq: the coupons usable for a purchase, with no content wrapper.
 */
public class CouponListDoc {
    public int code;
    public String msg;
    public List<Coupon> items;
}
