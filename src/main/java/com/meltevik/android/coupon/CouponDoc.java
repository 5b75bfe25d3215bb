/*
 * Response body of the coupon list request, with one coupon group per status.
 */
package com.meltevik.android.coupon;

public class CouponDoc {
    public CouponInfo nouse;
    public CouponInfo used;
    public CouponInfo expired;
}
