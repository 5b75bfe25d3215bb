/*
 * Produces HoldStarPresenterImpl instances: get pulls a RetrofitHelper from the provider,
 * constructs the presenter with it, then lets the members injector fill any injectable members
 * before handing it back. Each call creates a new presenter; the factory holds only the injector
 * and the provider.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoldStarPresenterImpl_Factory implements Factory<HoldStarPresenterImpl> {
  private final MembersInjector<HoldStarPresenterImpl> holdStarPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HoldStarPresenterImpl_Factory(
      MembersInjector<HoldStarPresenterImpl> holdStarPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Active only with assertions on. Without them, null arguments are accepted here and a null
    // provider fails when get first calls it.
    assert holdStarPresenterImplMembersInjector != null;
    this.holdStarPresenterImplMembersInjector = holdStarPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HoldStarPresenterImpl get() {
    return MembersInjectors.injectMembers(
        holdStarPresenterImplMembersInjector,
        new HoldStarPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<HoldStarPresenterImpl> create(
      MembersInjector<HoldStarPresenterImpl> holdStarPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HoldStarPresenterImpl_Factory(
        holdStarPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
