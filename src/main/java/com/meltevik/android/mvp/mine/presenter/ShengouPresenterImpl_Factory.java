/*
 * Builds ShengouPresenterImpl instances for Dagger. get() constructs the presenter with a
 * RetrofitHelper taken from the provider, then applies the members injector to that same object
 * and returns it. A new presenter is created on every get() call.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShengouPresenterImpl_Factory implements Factory<ShengouPresenterImpl> {
  private final MembersInjector<ShengouPresenterImpl> shengouPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShengouPresenterImpl_Factory(
      MembersInjector<ShengouPresenterImpl> shengouPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only check anything when assertions are enabled at runtime. Otherwise a null
    // is stored and fails later, in get().
    assert shengouPresenterImplMembersInjector != null;
    this.shengouPresenterImplMembersInjector = shengouPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ShengouPresenterImpl get() {
    // The constructor argument is resolved first; member injection runs on the finished instance.
    return MembersInjectors.injectMembers(
        shengouPresenterImplMembersInjector, new ShengouPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Wraps the given injector and provider in a new factory; no presenter is built until get() is
   * called.
   */
  public static Factory<ShengouPresenterImpl> create(
      MembersInjector<ShengouPresenterImpl> shengouPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShengouPresenterImpl_Factory(shengouPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
