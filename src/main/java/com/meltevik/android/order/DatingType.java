/*
 * One service type: its id, display name and minimum seconds.
 */
package com.meltevik.android.order;

public class DatingType {
    public String id;
    public String name;
    public int seconds;
}
