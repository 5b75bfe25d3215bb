/*
 * One key and value pair, shown as a "key:value" line in a message row.
 */
package com.meltevik.android.message;

public class Item {
    public String key;
    public String value;
}
