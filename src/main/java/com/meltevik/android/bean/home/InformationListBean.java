/*
 * Declares no members, so instances carry no data.
 */
package com.meltevik.android.bean.home;

public class InformationListBean {
}
