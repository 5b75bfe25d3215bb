/*
 * Reply type for both list requests; content may be null.
 */
package com.meltevik.android.message;

public class NoticeListDoc {
    public NoticeList content;
}
