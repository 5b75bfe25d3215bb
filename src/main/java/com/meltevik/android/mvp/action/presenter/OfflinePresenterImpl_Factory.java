package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds OfflinePresenterImpl for Dagger. It constructs the presenter with the provided
 * RetrofitHelper, then runs the members injector.
 */
public final class OfflinePresenterImpl_Factory
    implements Factory<OfflinePresenterImpl> {
  private final MembersInjector<OfflinePresenterImpl> offlinePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OfflinePresenterImpl_Factory(
      MembersInjector<OfflinePresenterImpl> offlinePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts apply only with assertions enabled. Otherwise nulls are accepted here.
    assert offlinePresenterImplMembersInjector != null;
    this.offlinePresenterImplMembersInjector = offlinePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OfflinePresenterImpl get() {
    // Each get() call yields a new presenter instance.
    return MembersInjectors.injectMembers(
        offlinePresenterImplMembersInjector,
        new OfflinePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<OfflinePresenterImpl> create(
      MembersInjector<OfflinePresenterImpl> offlinePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OfflinePresenterImpl_Factory(
        offlinePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
