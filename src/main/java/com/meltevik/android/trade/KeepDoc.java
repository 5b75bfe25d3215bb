/*
 * Response type for the keep request, with a KeepList nested under content.
 */
package com.meltevik.android.trade;

public class KeepDoc {
    public KeepList content;
}
