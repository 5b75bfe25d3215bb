/*
 * Builds TimeCoinPresenterImpl instances for Dagger. get() constructs the presenter with a
 * RetrofitHelper from the provider, then applies the members injector to it before returning it.
 * Every get() call produces a new presenter.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeCoinPresenterImpl_Factory implements Factory<TimeCoinPresenterImpl> {
  private final MembersInjector<TimeCoinPresenterImpl> timeCoinPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TimeCoinPresenterImpl_Factory(
      MembersInjector<TimeCoinPresenterImpl> timeCoinPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks are Java asserts and run only with assertions enabled. Otherwise null
    // values pass through to the fields.
    assert timeCoinPresenterImplMembersInjector != null;
    this.timeCoinPresenterImplMembersInjector = timeCoinPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public TimeCoinPresenterImpl get() {
    // The members injector must receive the constructed instance, so construction happens inside
    // the injectMembers call.
    return MembersInjectors.injectMembers(
        timeCoinPresenterImplMembersInjector, new TimeCoinPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Convenience creator that passes both dependencies straight to the constructor.
   */
  public static Factory<TimeCoinPresenterImpl> create(
      MembersInjector<TimeCoinPresenterImpl> timeCoinPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TimeCoinPresenterImpl_Factory(timeCoinPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
