/*
 * Parsed search reply holding the matching items.
 */
package com.meltevik.android.search;

import com.meltevik.android.trade.KeepInfo;

import java.util.List;

public class SearchListDoc {
    public List<KeepInfo> content;
}
