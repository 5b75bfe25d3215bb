/*
 * Creates PasswordPresenterImpl objects for Dagger. get() makes a new presenter from the
 * provider's RetrofitHelper, runs member injection on it, and returns it. The constructor stores
 * the injector and provider after assert checks, and create only forwards to that constructor.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordPresenterImpl_Factory implements Factory<PasswordPresenterImpl> {
  private final MembersInjector<PasswordPresenterImpl> passwordPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PasswordPresenterImpl_Factory(
      MembersInjector<PasswordPresenterImpl> passwordPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts run only when the JVM has assertions enabled. Otherwise nulls are accepted here,
    // and a null provider throws NullPointerException on the first get().
    assert passwordPresenterImplMembersInjector != null;
    this.passwordPresenterImplMembersInjector = passwordPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Returns a distinct presenter per call, injected through its constructor and then through its
   * members. The provider alone decides whether RetrofitHelper instances repeat.
   */
  @Override
  public PasswordPresenterImpl get() {
    return MembersInjectors.injectMembers(
        passwordPresenterImplMembersInjector,
        new PasswordPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<PasswordPresenterImpl> create(
      MembersInjector<PasswordPresenterImpl> passwordPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PasswordPresenterImpl_Factory(
        passwordPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
