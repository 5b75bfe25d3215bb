/*
 * Closes the soft keyboard of an activity's current window.
 */
package com.meltevik.android.utils.mine;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard.
 */
public class SolfInputUtil {

    public static void hideSolfInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token names the whole window, so the keyboard closes whichever field
        // holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
