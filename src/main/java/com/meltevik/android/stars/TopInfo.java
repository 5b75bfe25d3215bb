/*
 * Plain data holder pairing a user's icon, name and uid with a seconds count.
 */
package com.meltevik.android.stars;

public class TopInfo {

    public String icon;
    public String user_name;
    public int seconds;
    public String user_uid;
}
