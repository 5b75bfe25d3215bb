/*
 * Builds WellPresenterImpl instances for Dagger: get() takes a RetrofitHelper from the provider
 * and passes it to the constructor. It then applies the members injector to the new object and
 * returns it. Each get() call yields a new presenter, and create() only wraps the constructor.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WellPresenterImpl_Factory implements Factory<WellPresenterImpl> {
  private final MembersInjector<WellPresenterImpl> wellPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WellPresenterImpl_Factory(
          MembersInjector<WellPresenterImpl> wellPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks run only when JVM assertions are enabled; with them off, a null provider
    // fails only once get() calls it.
    assert wellPresenterImplMembersInjector != null;
    this.wellPresenterImplMembersInjector = wellPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WellPresenterImpl get() {
    return MembersInjectors.injectMembers(
      wellPresenterImplMembersInjector, new WellPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<WellPresenterImpl> create(
          MembersInjector<WellPresenterImpl> wellPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WellPresenterImpl_Factory(wellPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
