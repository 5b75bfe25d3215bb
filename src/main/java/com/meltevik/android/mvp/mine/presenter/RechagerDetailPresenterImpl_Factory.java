/*
 * Creates RechagerDetailPresenterImpl objects. Each get call takes a RetrofitHelper from the
 * provider, constructs the presenter and passes it through the members injector before returning
 * it. Nothing is shared between calls except what the provider returns. create gives the same
 * result as the constructor.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechagerDetailPresenterImpl_Factory implements Factory<RechagerDetailPresenterImpl> {
  private final MembersInjector<RechagerDetailPresenterImpl> rechagerDetailPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RechagerDetailPresenterImpl_Factory(
      MembersInjector<RechagerDetailPresenterImpl> rechagerDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks apply only under enabled assertions. Without them a null provider is stored and
    // fails on the first get call.
    assert rechagerDetailPresenterImplMembersInjector != null;
    this.rechagerDetailPresenterImplMembersInjector = rechagerDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RechagerDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        rechagerDetailPresenterImplMembersInjector,
        new RechagerDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<RechagerDetailPresenterImpl> create(
      MembersInjector<RechagerDetailPresenterImpl> rechagerDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RechagerDetailPresenterImpl_Factory(
        rechagerDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
