package com.meltevik.android.utils.mine;

/**
 * Text of numbers.
 */
public class StringUtils {

    /**
     * Two decimals, e.g. 1.5 gives "1.50".
     */
    public static String douTo2Str(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
