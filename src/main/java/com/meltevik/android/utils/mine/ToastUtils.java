/*
 * Shows a toast built by the Toasty library from a string resource id, either at the default
 * position or centered.
 */
package com.meltevik.android.utils.mine;

import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * Toast提示
 */

public class ToastUtils {

    /**
     * 居下提示
     *
     * @param resid
     */
    public static void showBottom( int resid) {
        Toast toast = Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(resid), 2000);
        toast.show();
    }


    /**
     * 居中提示
     * @param resid
     */
    public static void showCenter( int resid) {
        Toast toast = Toasty.normal(AppUtils.getAppContext(), AppUtils.getString(resid), 2000);
        // Gravity.CENTER with zero offsets puts it in the middle of the screen instead of the
        // default bottom position.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

}
