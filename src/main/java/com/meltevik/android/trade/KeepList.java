/*
 * Wrapper whose fav_list carries the KeepInfo entries for SelfSelectView.
 */
package com.meltevik.android.trade;

import java.util.List;

public class KeepList{
    public List<KeepInfo> fav_list;
}
