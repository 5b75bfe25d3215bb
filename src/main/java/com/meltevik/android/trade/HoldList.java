/*
 * Wrapper whose hold_times list carries the KeepInfo entries that HoldListView shows.
 */
package com.meltevik.android.trade;

import java.util.List;

public class HoldList {
    public List<KeepInfo> hold_times;
}
