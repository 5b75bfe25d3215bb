package com.meltevik.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltevik.android.user.UserInfo;

/**
 * The older screens' stored settings: login token, user info (as Gson JSON), push client id and
 * the money-visible flag. They share the main version's session file "login", so the token stored
 * here is the one the app's HTTP client sends and the client id is the one the main version
 * registers.
 */
public class Config {

    private static final String PREFS = "login";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no user info is stored, e.g. after logout.
     */
    public static UserInfo getUserInfo(Context context) {
        String json = getString(context, "user_info", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfo.class);
    }

    /**
     * Logged in means a login token is stored.
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getString(context, "token", ""));
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
