/*
 * Empty class with no members; an instance conveys only its type.
 */
package com.meltevik.android.bean.mine;

public class EventMine {
}
