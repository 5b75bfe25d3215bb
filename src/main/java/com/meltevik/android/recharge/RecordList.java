/*
 * One page of bill records; ChargeDetailsActivity handles objs being null or empty.
 */
package com.meltevik.android.recharge;

import java.util.List;

public class RecordList {
    public List<PayRecord> objs;
}
