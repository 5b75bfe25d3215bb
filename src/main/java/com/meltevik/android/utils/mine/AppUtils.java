package com.meltevik.android.utils.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.meltevik.android.base.BaseApplication;

/**
 * App-wide context and resource look-ups, for code that has no Context of its own.
 */
public class AppUtils {

    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    public static Resources getResource() {
        return getAppContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getAppContext(), resId);
    }
}
