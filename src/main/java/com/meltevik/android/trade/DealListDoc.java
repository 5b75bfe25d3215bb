/*
 * Outer wrapper that nests a DealList under a content field.
 */
package com.meltevik.android.trade;

public class DealListDoc {
    public DealList content;
}
