/*
 * Content of the home index response: the star entries shown as pages.
 */
package com.meltevik.android.home;

import com.meltevik.android.trade.KeepInfo;

import java.util.List;

public class StarList {

    public List<KeepInfo> star_list;
}
