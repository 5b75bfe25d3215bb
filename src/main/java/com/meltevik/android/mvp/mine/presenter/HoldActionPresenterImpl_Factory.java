/*
 * Builds a HoldActionPresenterImpl on each get call. It takes a RetrofitHelper from the provider,
 * passes it to the constructor, and runs the members injector on the new object before returning
 * it. Nothing is cached, so two calls give two separate presenters that share whatever
 * RetrofitHelper the provider hands out.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoldActionPresenterImpl_Factory implements Factory<HoldActionPresenterImpl> {
  private final MembersInjector<HoldActionPresenterImpl> holdActionPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HoldActionPresenterImpl_Factory(
      MembersInjector<HoldActionPresenterImpl> holdActionPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // as is and shows up as a NullPointerException at the first get call.
    assert holdActionPresenterImplMembersInjector != null;
    this.holdActionPresenterImplMembersInjector = holdActionPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HoldActionPresenterImpl get() {
    return MembersInjectors.injectMembers(
        holdActionPresenterImplMembersInjector,
        new HoldActionPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same two arguments in the same order.
   */
  public static Factory<HoldActionPresenterImpl> create(
      MembersInjector<HoldActionPresenterImpl> holdActionPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HoldActionPresenterImpl_Factory(
        holdActionPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
