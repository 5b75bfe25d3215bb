/*
 * Builds DealStarDetailPagePresenterImpl objects for Dagger. get constructs the presenter with a
 * RetrofitHelper taken from the Provider, applies the MembersInjector to it and returns it. The
 * static create method is a shortcut to the constructor, taking the same two arguments.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealStarDetailPagePresenterImpl_Factory
    implements Factory<DealStarDetailPagePresenterImpl> {
  private final MembersInjector<DealStarDetailPagePresenterImpl>
      dealStarDetailPagePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DealStarDetailPagePresenterImpl_Factory(
      MembersInjector<DealStarDetailPagePresenterImpl>
          dealStarDetailPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The null checks rely on assert, so they run only when the JVM has assertions enabled.
    assert dealStarDetailPagePresenterImplMembersInjector != null;
    this.dealStarDetailPagePresenterImplMembersInjector =
        dealStarDetailPagePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DealStarDetailPagePresenterImpl get() {
    // Each call constructs a new presenter, so instances are not shared by this factory. The
    // helper is requested from the provider on every call, and members are injected only after
    // construction.
    return MembersInjectors.injectMembers(
        dealStarDetailPagePresenterImplMembersInjector,
        new DealStarDetailPagePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<DealStarDetailPagePresenterImpl> create(
      MembersInjector<DealStarDetailPagePresenterImpl>
          dealStarDetailPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DealStarDetailPagePresenterImpl_Factory(
        dealStarDetailPagePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
