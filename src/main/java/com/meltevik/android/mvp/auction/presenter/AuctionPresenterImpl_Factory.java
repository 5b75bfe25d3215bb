/*
 * Produces AuctionPresenterImpl instances for Dagger by pulling a RetrofitHelper from its provider
 * and calling the presenter's constructor. It then runs the members injector on the result before
 * returning it. Each get() call builds a new presenter, and create() just wraps the constructor.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionPresenterImpl_Factory implements Factory<AuctionPresenterImpl> {
  private final MembersInjector<AuctionPresenterImpl> auctionPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AuctionPresenterImpl_Factory(
          MembersInjector<AuctionPresenterImpl> auctionPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    // The null checks are Java asserts, so they run only when assertions are enabled; with them
    // off, a null provider fails only when get() calls it.
    assert auctionPresenterImplMembersInjector != null;
    this.auctionPresenterImplMembersInjector = auctionPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AuctionPresenterImpl get() {
    return MembersInjectors.injectMembers(
      auctionPresenterImplMembersInjector, new AuctionPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<AuctionPresenterImpl> create(
          MembersInjector<AuctionPresenterImpl> auctionPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AuctionPresenterImpl_Factory(auctionPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
