/* Stand-in for Umeng share SDK 6.x/7.x (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in. No platform is reachable here, so every request ends in onError with a
 * message saying so, right after onStart; no user data is ever returned.
 */
public class UMShareAPI {

    /** The action code the SDK gives a profile request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " 不可用"));
    }

    /**
     * No platform screen is ever started, so there is no result to read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
