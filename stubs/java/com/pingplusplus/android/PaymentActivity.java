/* Stand-in for Ping++ Android SDK 2.x (com.pingplusplus.android): only the members this app calls. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers a payment request unpaid and closes, showing nothing. Needs an
 * <activity android:name="com.pingplusplus.android.PaymentActivity"/> in the manifest.
 */
public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
