/*
 * Response wrapper whose content holds the OrderList returned by list requests.
 */
package com.meltevik.android.order;

public class OrderListDoc {
    public OrderList content;
}
