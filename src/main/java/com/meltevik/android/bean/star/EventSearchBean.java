/*
 * Wraps a keyword string passed to the constructor; the field stays public and writable.
 */
package com.meltevik.android.bean.star;

public class EventSearchBean {
    public String keyword;

    public EventSearchBean(String keyword) {
        this.keyword = keyword;
    }
}
