/*
 * Builds StarDetailPagePresenterImpl objects for Dagger. On each call, get takes a RetrofitHelper
 * from the stored provider and passes it to the presenter constructor. It then applies the members
 * injector to the new object before returning it. The static create method only forwards its two
 * arguments to the constructor.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarDetailPagePresenterImpl_Factory implements Factory<StarDetailPagePresenterImpl> {
  /**
   * This injector runs after construction, so any injected fields or methods are filled in on a
   * presenter that already exists.
   */
  private final MembersInjector<StarDetailPagePresenterImpl> starDetailPagePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public StarDetailPagePresenterImpl_Factory(
      MembersInjector<StarDetailPagePresenterImpl> starDetailPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is and fails later in get.
    assert starDetailPagePresenterImplMembersInjector != null;
    this.starDetailPagePresenterImplMembersInjector = starDetailPagePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StarDetailPagePresenterImpl get() {
    // Every call builds a new presenter; this factory caches no instance.
    return MembersInjectors.injectMembers(
        starDetailPagePresenterImplMembersInjector,
        new StarDetailPagePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<StarDetailPagePresenterImpl> create(
      MembersInjector<StarDetailPagePresenterImpl> starDetailPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new StarDetailPagePresenterImpl_Factory(
        starDetailPagePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
