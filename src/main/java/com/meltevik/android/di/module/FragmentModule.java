/*
 * Gives FragmentComponent the fragment's host Activity, read from the fragment passed to the
 * constructor.
 */
package com.meltevik.android.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.meltevik.android.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module of FragmentComponent: provides the Activity that hosts the fragment.
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // Returns null before the fragment is attached; FragmentModule_ProvideActivityFactory then
        // throws rather than passing null on.
        return mFragment.getActivity();
    }
}
