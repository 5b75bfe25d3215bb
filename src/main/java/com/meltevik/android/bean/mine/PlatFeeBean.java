/*
 * Holds two platform charge values, cash_charge and deal_charge, as doubles printed by toString.
 */
package com.meltevik.android.bean.mine;

public class PlatFeeBean {

    /**
     * cash_charge : 0
     * deal_charge : 150
     */

    public double cash_charge;
    public double deal_charge;

    @Override
    public String toString() {
        return "PlatFeeBean{" +
                "cash_charge=" + cash_charge +
                ", deal_charge=" + deal_charge +
                '}';
    }
}
