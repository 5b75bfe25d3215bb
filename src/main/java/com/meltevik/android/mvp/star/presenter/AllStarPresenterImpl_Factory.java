/*
 * Builds AllStarPresenterImpl objects for Dagger. get takes a RetrofitHelper from the Provider,
 * constructs the presenter with it, then lets the MembersInjector inject the new object's members
 * before returning it. The static create method wraps the constructor.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllStarPresenterImpl_Factory implements Factory<AllStarPresenterImpl> {
  private final MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllStarPresenterImpl_Factory(
      MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks use assert, so they take effect only when the JVM runs with assertions
    // enabled.
    assert allStarPresenterImplMembersInjector != null;
    this.allStarPresenterImplMembersInjector = allStarPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllStarPresenterImpl get() {
    // Each call returns a new presenter built with a helper freshly taken from the provider.
    // Member injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        allStarPresenterImplMembersInjector, new AllStarPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<AllStarPresenterImpl> create(
      MembersInjector<AllStarPresenterImpl> allStarPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllStarPresenterImpl_Factory(allStarPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
