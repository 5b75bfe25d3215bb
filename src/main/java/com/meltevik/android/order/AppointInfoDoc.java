/*
 * Response wrapper whose content field carries the AppointInfo payload.
 */
package com.meltevik.android.order;

public class AppointInfoDoc {
    public AppointInfo content;
}
