package com.meltevik.android.stars;

/**
 * The user's own seconds of a star (JSON "my_hold"); locked seconds are in open sell orders.
 */
public class HoldSeconds {
    public int hold_seconds;
    public int lock_seconds;
}
