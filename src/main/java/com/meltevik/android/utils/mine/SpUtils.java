package com.meltevik.android.utils.mine;

import android.content.Context;
import android.text.TextUtils;

/**
 * SharedPreferences by file name and key. File "login" holds the session (token, isbindphone,
 * client_id, rytoken, mobile, userId, splash); file "query" the search history.
 */
public class SpUtils {

    /**
     * Returns the stored string, or "" when none is stored.
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns the stored flag, or false when none is stored.
     */
    public static boolean getboolean(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putboolen(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Logged in means a login token is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getString(AppUtils.getAppContext(), "login", "token"));
    }

    /**
     * Whether the logged-in account has a bound phone number.
     */
    public static boolean isbindPhone() {
        return getboolean(AppUtils.getAppContext(), "login", "isbindphone");
    }
}
