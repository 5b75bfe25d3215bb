package com.meltevik.android.network.helper;

import android.text.TextUtils;

import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the app's one OkHttpClient. Each request carries the stored login token (SpUtils file
 * "login", key "token") in an HTTP header named "token"; requests made while logged out carry no
 * such header. The stand-in server reads the token from that header.
 */
public class OkHttpHelper {

    private static OkHttpHelper sInstance;

    private final OkHttpClient mOkHttpClient;

    private OkHttpHelper() {
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request, so a login or logout takes effect at once.
                    String token = SpUtils.getString(AppUtils.getAppContext(), "login", "token");
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static synchronized OkHttpHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpHelper();
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
