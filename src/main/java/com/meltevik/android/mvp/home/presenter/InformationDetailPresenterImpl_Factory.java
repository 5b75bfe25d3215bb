/*
 * Dagger factory for InformationDetailPresenterImpl. get() asks the RetrofitHelper Provider for a
 * value, constructs a new presenter with it, and returns it once the members injector has run on
 * it.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationDetailPresenterImpl_Factory
    implements Factory<InformationDetailPresenterImpl> {
  private final MembersInjector<InformationDetailPresenterImpl>
      informationDetailPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InformationDetailPresenterImpl_Factory(
      MembersInjector<InformationDetailPresenterImpl> informationDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts guard both arguments only when assertions are enabled. Otherwise a null is
    // stored and shows up only once get() dereferences it.
    assert informationDetailPresenterImplMembersInjector != null;
    this.informationDetailPresenterImplMembersInjector =
        informationDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InformationDetailPresenterImpl get() {
    // Nothing is cached: every get() call asks the Provider again and yields a separate presenter.
    return MembersInjectors.injectMembers(
        informationDetailPresenterImplMembersInjector,
        new InformationDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<InformationDetailPresenterImpl> create(
      MembersInjector<InformationDetailPresenterImpl> informationDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InformationDetailPresenterImpl_Factory(
        informationDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
