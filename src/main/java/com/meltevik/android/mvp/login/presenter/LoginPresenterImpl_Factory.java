/*
 * Creates LoginPresenterImpl objects for Dagger. get() builds a new presenter from the
 * RetrofitHelper the provider supplies, then runs the members injector on it before returning it.
 * The static create wraps the constructor, which stores both dependencies after assert checks.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and throws NullPointerException only when get() calls it.
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Every call constructs a fresh presenter. Constructor injection happens first and member
   * injection second; whether the RetrofitHelper is shared depends on the provider.
   */
  @Override
  public LoginPresenterImpl get() {
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LoginPresenterImpl_Factory(loginPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
