/* Stand-in for Getui push SDK 2.x (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

/**
 * Keeps the app's push service classes. There is no push server here, so nothing is started and
 * nothing is delivered.
 */
public class PushManager {

    private static final PushManager sInstance = new PushManager();

    private Class<? extends Service> mPushService;
    private Class<? extends GTIntentService> mIntentService;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        mPushService = pushService;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        mIntentService = intentService;
    }
}
