/*
 * Carries the KeepInfo entries of a rank response; RankView passes this class to its request and
 * reads content.
 */
package com.meltevik.android.rank;

import com.meltevik.android.trade.KeepInfo;

import java.util.List;

public class RankDoc {
    public List<KeepInfo> content;
}
