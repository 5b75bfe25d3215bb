/*
 * Dagger factory for FreesePresenterImpl. Its get method takes a RetrofitHelper from the provider
 * and creates a new presenter with it. It then injects members into that presenter before
 * returning it.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreesePresenterImpl_Factory implements Factory<FreesePresenterImpl> {
  private final MembersInjector<FreesePresenterImpl> freesePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FreesePresenterImpl_Factory(
      MembersInjector<FreesePresenterImpl> freesePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions are off by default on the JVM, so these null checks usually do nothing.
    assert freesePresenterImplMembersInjector != null;
    this.freesePresenterImplMembersInjector = freesePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public FreesePresenterImpl get() {
    // No caching: each get call produces a separate presenter.
    return MembersInjectors.injectMembers(
        freesePresenterImplMembersInjector, new FreesePresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static creator that wraps the two arguments in a new factory.
   */
  public static Factory<FreesePresenterImpl> create(
      MembersInjector<FreesePresenterImpl> freesePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FreesePresenterImpl_Factory(freesePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
