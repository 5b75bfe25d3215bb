package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for HoldActionDetailPresenterImpl. get() builds a new instance on every call.
 */
public final class HoldActionDetailPresenterImpl_Factory
    implements Factory<HoldActionDetailPresenterImpl> {
  private final MembersInjector<HoldActionDetailPresenterImpl>
      holdActionDetailPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HoldActionDetailPresenterImpl_Factory(
      MembersInjector<HoldActionDetailPresenterImpl> holdActionDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks run only with assertions enabled. Otherwise a null injector or provider is kept
    // and fails later, when get() runs.
    assert holdActionDetailPresenterImplMembersInjector != null;
    this.holdActionDetailPresenterImplMembersInjector =
        holdActionDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HoldActionDetailPresenterImpl get() {
    // The presenter is constructed first and then passed through member injection.
    return MembersInjectors.injectMembers(
        holdActionDetailPresenterImplMembersInjector,
        new HoldActionDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<HoldActionDetailPresenterImpl> create(
      MembersInjector<HoldActionDetailPresenterImpl> holdActionDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HoldActionDetailPresenterImpl_Factory(
        holdActionDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
