/*
 * Response wrapper for one bill page; its content carries the RecordList.
 */
package com.meltevik.android.recharge;

public class RecordDoc {

    public RecordList content;
}
