/*
 * Response type for the holding request, with the HoldList nested under content.
 */
package com.meltevik.android.trade;

public class HoldListDoc {
    public HoldList content;
}
