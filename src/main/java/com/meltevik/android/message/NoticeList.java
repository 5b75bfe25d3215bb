/*
 * Wraps the notice list held in the reply's content field.
 */
package com.meltevik.android.message;

import java.util.List;

public class NoticeList {
    public List<Notice> items;
}
