/*
 * Wraps one status group's coupon list; items may be null or empty.
 */
package com.meltevik.android.coupon;

import java.util.List;

public class CouponInfo {
    public List<Coupon> items;
}
