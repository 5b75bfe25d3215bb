/*
 * Turns dp into pixels and reads window width; each arithmetic method wraps its doubles with
 * BigDecimal.valueOf, which uses their shortest decimal text, computes exactly and returns a
 * double.
 */
package com.meltevik.android.utils.mine;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.math.BigDecimal;

/**
 * Screen sizes, and money arithmetic done in BigDecimal so that sums such as 0.1 + 0.2 come out
 * exact.
 */
public class DisplayUtils {

    /**
     * Scale used when a division does not end.
     */
    private static final int DIV_SCALE = 10;

    /**
     * Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5, so 5
     * pixels, not 4.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getWidthPx(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static double add2Aulue(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double add3Aulue(double v1, double v2, double v3) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).add(BigDecimal.valueOf(v3)).doubleValue();
    }

    /**
     * For example 1.0 minus 0.9 returns 0.1 instead of 0.09999999999999998.
     */
    public static double sub2Aulue(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul2Aulue(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Quotients are rounded half up to ten decimals, so 1 / 3 gives 0.3333333333; a zero divisor
     * throws ArithmeticException.
     */
    public static double div2Aulue(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
