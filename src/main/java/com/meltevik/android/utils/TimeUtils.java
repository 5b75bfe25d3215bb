package com.meltevik.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Epoch milliseconds to display text, and back.
 */
public class TimeUtils {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Full date and time, e.g. "2017-10-23 23:23:50".
     */
    public static String getMillon(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Date and time to the minute, e.g. "2017-10-23 23:23".
     */
    public static String getMillonM(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Month, day and minute, e.g. "10-23 23:23".
     */
    public static String getMillonF(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /**
     * Start of a star's activity sale, e.g. "10月23日 23:23".
     */
    public static String getStarActionTime(long millis) {
        return format(millis, "MM月dd日 HH:mm");
    }

    /**
     * Day part of an upcoming start, e.g. "10-23".
     */
    public static String getPre(long millis) {
        return format(millis, "MM-dd");
    }

    /**
     * Time part of an upcoming start, e.g. "23:23".
     */
    public static String getBefor(long millis) {
        return format(millis, "HH:mm");
    }

    /**
     * Parses the text with the pattern; 0 when it does not match.
     */
    public static long stringToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
