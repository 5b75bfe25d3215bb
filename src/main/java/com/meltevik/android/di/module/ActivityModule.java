package com.meltevik.android.di.module;

import dagger.Module;

/**
 * Module of ActivityComponent. It binds nothing: activity presenters need only the RetrofitHelper
 * from AppComponent, so DaggerActivityComponent accepts an instance and drops it.
 */
@Module
public class ActivityModule {
}
