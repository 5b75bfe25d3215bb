package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates SplashPresenterImpl objects for Dagger. get() builds a new presenter from the
 * RetrofitHelper the provider returns, applies the members injector, and hands the result back.
 * create forwards to the constructor, which asserts both dependencies are non-null.
 */
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SplashPresenterImpl_Factory(
      MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts hold only when the JVM has assertions enabled. Otherwise nulls are stored, and a
    // null provider surfaces as NullPointerException inside get().
    assert splashPresenterImplMembersInjector != null;
    this.splashPresenterImplMembersInjector = splashPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Constructs a fresh presenter on every call, injecting through the constructor before the
   * members. Whether RetrofitHelper is shared is the provider's choice.
   */
  @Override
  public SplashPresenterImpl get() {
    return MembersInjectors.injectMembers(
        splashPresenterImplMembersInjector,
        new SplashPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<SplashPresenterImpl> create(
      MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SplashPresenterImpl_Factory(
        splashPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
