package com.meltevik.android.utils.mine;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtils {

    public static void d(String tag, Object msg) {
        // Any value is logged as its text; a null is written as "null", which Log would refuse.
        Log.d(tag, String.valueOf(msg));
    }
}
