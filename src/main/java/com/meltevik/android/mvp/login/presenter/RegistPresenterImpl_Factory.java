/*
 * Creates RegistPresenterImpl objects for Dagger. get() constructs a presenter with the provider's
 * RetrofitHelper, then runs the members injector on it before returning it. create wraps the
 * constructor, which keeps both dependencies after assert checks.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistPresenterImpl_Factory implements Factory<RegistPresenterImpl> {
  private final MembersInjector<RegistPresenterImpl> registPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RegistPresenterImpl_Factory(
      MembersInjector<RegistPresenterImpl> registPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Effective only when the JVM has assertions enabled. A null provider otherwise passes here
    // and throws NullPointerException when get() calls it.
    assert registPresenterImplMembersInjector != null;
    this.registPresenterImplMembersInjector = registPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Each call yields a new presenter: constructor injection first, then member injection.
   * RetrofitHelper reuse depends on the provider.
   */
  @Override
  public RegistPresenterImpl get() {
    return MembersInjectors.injectMembers(
        registPresenterImplMembersInjector,
        new RegistPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<RegistPresenterImpl> create(
      MembersInjector<RegistPresenterImpl> registPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RegistPresenterImpl_Factory(
        registPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
