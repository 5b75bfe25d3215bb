/*
 * Response wrapper whose content holds the single Order from the detail request.
 */
package com.meltevik.android.order;

public class OrderDoc {
    public Order content;
}
