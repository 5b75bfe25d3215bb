/*
 * Creates MobileLoginPresenterImpl objects for Dagger. Each get() constructs a presenter around
 * the RetrofitHelper taken from the provider, then applies the members injector and returns the
 * result. create simply calls the constructor, which asserts both arguments are non-null.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MobileLoginPresenterImpl_Factory implements Factory<MobileLoginPresenterImpl> {
  private final MembersInjector<MobileLoginPresenterImpl>
      mobileLoginPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MobileLoginPresenterImpl_Factory(
      MembersInjector<MobileLoginPresenterImpl> mobileLoginPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only with assertions enabled. Without them a null injector or provider is kept, and
    // a null provider fails with NullPointerException inside get().
    assert mobileLoginPresenterImplMembersInjector != null;
    this.mobileLoginPresenterImplMembersInjector = mobileLoginPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * A new presenter is built on every call, with constructor arguments first and member injection
   * after. Sharing of RetrofitHelper is left to the provider.
   */
  @Override
  public MobileLoginPresenterImpl get() {
    return MembersInjectors.injectMembers(
        mobileLoginPresenterImplMembersInjector,
        new MobileLoginPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<MobileLoginPresenterImpl> create(
      MembersInjector<MobileLoginPresenterImpl> mobileLoginPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MobileLoginPresenterImpl_Factory(
        mobileLoginPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
