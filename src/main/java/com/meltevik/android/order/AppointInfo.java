/*
 * Booking-page data for one star: profile, hold and lock seconds, and service types.
 */
package com.meltevik.android.order;

import java.util.List;

public class AppointInfo {
    public String id;
    public String name;
    public String icon;
    public String code;
    public int hold_seconds;
    public int lock_seconds;
    public List<DatingType> service_list;
}
