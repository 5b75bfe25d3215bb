/*
 * Builds WalletPresenterImpl objects for Dagger. get asks the Provider for a RetrofitHelper,
 * passes it to the constructor, runs the MembersInjector on the new object and returns it. The
 * static create method is a shortcut to the constructor, taking the same two arguments.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenterImpl_Factory implements Factory<WalletPresenterImpl> {
  private final MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WalletPresenterImpl_Factory(
      MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks use assert, so they run only when the JVM has assertions enabled.
    assert walletPresenterImplMembersInjector != null;
    this.walletPresenterImplMembersInjector = walletPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WalletPresenterImpl get() {
    // Each call builds a new presenter and asks the provider for a helper again. Members are
    // injected after construction, so the constructor cannot use injected fields.
    return MembersInjectors.injectMembers(
        walletPresenterImplMembersInjector, new WalletPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<WalletPresenterImpl> create(
      MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WalletPresenterImpl_Factory(walletPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
