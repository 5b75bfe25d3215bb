/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.meltevik.android.bean.star;

public class EventSearchClickBean {
}
