/*
 * Wrapper whose objs field carries a list of DealInfo records.
 */
package com.meltevik.android.trade;

import java.util.List;

public class DealList {
    public List<DealInfo> objs;
}
