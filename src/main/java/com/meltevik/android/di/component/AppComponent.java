package com.meltevik.android.di.component;

import com.meltevik.android.di.module.ApiModule;
import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide component: one RetrofitHelper (and the clients behind it) for the whole app.
 * ActivityComponent and FragmentComponent depend on it for getRetrofitHelper().
 */
@Singleton
@Component(modules = ApiModule.class)
public interface AppComponent {

    RetrofitHelper getRetrofitHelper();
}
