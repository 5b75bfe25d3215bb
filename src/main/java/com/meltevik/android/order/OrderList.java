/*
 * Holds one page of orders, which OrderListFragment passes to its adapter.
 */
package com.meltevik.android.order;

import java.util.List;

public class OrderList {
    public List<Order> items;
}
