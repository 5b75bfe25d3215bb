/* Stand-in for Ping++ Android SDK 2.x (com.pingplusplus.android): only the members this app calls. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Payment. No payment channel is reachable here, so nothing is ever paid: createPayment starts
 * PaymentActivity for a result, and it answers at once with RESULT_OK and "pay_result" = "fail",
 * which reaches the caller's onActivityResult under REQUEST_CODE_PAYMENT.
 */
public class Pingpp {

    /** A request code the app does not use itself. */
    public static final int REQUEST_CODE_PAYMENT = 241;

    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class), REQUEST_CODE_PAYMENT);
    }
}
