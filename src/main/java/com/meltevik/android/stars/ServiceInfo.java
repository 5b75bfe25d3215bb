/*
 * Plain data holder for one entry of StarDetail's service_list.
 */
package com.meltevik.android.stars;

public class ServiceInfo {
    public String type;
    public int seconds;
    public int subs_count;
}
