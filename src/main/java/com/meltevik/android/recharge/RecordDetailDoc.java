/*
 * Response wrapper whose content holds the RecordDetail shown by RecordDetailActivity.
 */
package com.meltevik.android.recharge;

public class RecordDetailDoc {
    public RecordDetail content;
}
