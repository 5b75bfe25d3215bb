/*
 * Dagger factory for AllActionPresenterImpl that creates the presenter from a provided
 * RetrofitHelper and then applies its members injector before returning it.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllActionPresenterImpl_Factory
    implements Factory<AllActionPresenterImpl> {
  private final MembersInjector<AllActionPresenterImpl> allActionPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllActionPresenterImpl_Factory(
      MembersInjector<AllActionPresenterImpl> allActionPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts guard against null only when assertions are enabled at run time. With them off,
    // nothing here rejects a null.
    assert allActionPresenterImplMembersInjector != null;
    this.allActionPresenterImplMembersInjector = allActionPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllActionPresenterImpl get() {
    // A new presenter is built on each get(), and the provider is asked for the helper each time.
    return MembersInjectors.injectMembers(
        allActionPresenterImplMembersInjector,
        new AllActionPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * This static entry point is equal to calling the constructor with the same two arguments.
   */
  public static Factory<AllActionPresenterImpl> create(
      MembersInjector<AllActionPresenterImpl> allActionPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllActionPresenterImpl_Factory(
        allActionPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
