package com.meltevik.android.utils.chart;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal formatting for chart labels.
 */
public class DoubleUtil {

    /**
     * The value with exactly digits decimals, rounded half up, e.g. (12.345, 2) gives "12.35" and
     * (3, 2) gives "3.00". The point is always '.', whatever the locale.
     */
    public static String getStringByDigits(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
