/*
 * Dagger factory for BuyPresenterImpl. Its get method takes a RetrofitHelper from the provider and
 * builds a new presenter with it. It then applies the members injector to that presenter before
 * returning it.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyPresenterImpl_Factory implements Factory<BuyPresenterImpl> {
  private final MembersInjector<BuyPresenterImpl> buyPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BuyPresenterImpl_Factory(
      MembersInjector<BuyPresenterImpl> buyPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts are skipped unless assertions are enabled, so with default JVM settings null
    // arguments are accepted silently.
    assert buyPresenterImplMembersInjector != null;
    this.buyPresenterImplMembersInjector = buyPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BuyPresenterImpl get() {
    // No instance is cached; every get returns a new presenter.
    return MembersInjectors.injectMembers(
        buyPresenterImplMembersInjector, new BuyPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Convenience creator that forwards both arguments to the constructor.
   */
  public static Factory<BuyPresenterImpl> create(
      MembersInjector<BuyPresenterImpl> buyPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BuyPresenterImpl_Factory(buyPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
