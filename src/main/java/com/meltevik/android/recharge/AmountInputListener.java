/*
 * Callback for a typed amount as a float; ChargeAmountLayout implements it and stores the amount
 * in hundredths.
 */
package com.meltevik.android.recharge;

public interface AmountInputListener {

    void onAmountInput(float amount);
}
