package com.meltevik.android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meltevik.android.di.component.AppComponent;
import com.meltevik.android.di.component.DaggerAppComponent;
import com.meltevik.android.di.module.ApiModule;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the app-wide Dagger component and keeps the list of live activities, so
 * screens can close themselves or others by class, and the app can exit.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    private final List<Activity> mActivities = new ArrayList<>();

    private AppComponent mAppComponent;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().apiModule(new ApiModule()).build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Closes the given activity.
     */
    public void finishSingleActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Closes every live activity of the given class.
     */
    public void finishSingleActivityByClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                finishSingleActivity(activity);
            }
        }
    }

    /**
     * Exits the app by closing every live activity.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            finishSingleActivity(activity);
        }
    }

    /**
     * The share board settings handed to ShareAction.open.
     */
    public ShareBoardConfig getConfig() {
        return new ShareBoardConfig();
    }
}
