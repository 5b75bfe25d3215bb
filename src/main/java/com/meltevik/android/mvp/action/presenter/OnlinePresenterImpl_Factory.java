/*
 * Dagger factory for OnlinePresenterImpl: each get() constructs the presenter with a
 * RetrofitHelper from the provider, then passes it through the members injector.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlinePresenterImpl_Factory
    implements Factory<OnlinePresenterImpl> {
  private final MembersInjector<OnlinePresenterImpl> onlinePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OnlinePresenterImpl_Factory(
      MembersInjector<OnlinePresenterImpl> onlinePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The null checks here are Java asserts and have no effect unless assertions are enabled.
    assert onlinePresenterImplMembersInjector != null;
    this.onlinePresenterImplMembersInjector = onlinePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OnlinePresenterImpl get() {
    // The members injector runs after construction, so any field injection sees an already built
    // presenter.
    return MembersInjectors.injectMembers(
        onlinePresenterImplMembersInjector, new OnlinePresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * create only wraps the constructor, taking the same injector and provider.
   */
  public static Factory<OnlinePresenterImpl> create(
      MembersInjector<OnlinePresenterImpl> onlinePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OnlinePresenterImpl_Factory(onlinePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
