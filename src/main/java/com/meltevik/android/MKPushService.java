package com.meltevik.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service class, handed to PushManager.initialize. The push SDK runs its work
 * in this process under this name; the class itself does nothing and allows no binding.
 */
public class MKPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
