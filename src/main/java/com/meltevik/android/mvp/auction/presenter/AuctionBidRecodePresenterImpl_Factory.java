/*
 * Supplies AuctionBidRecodePresenterImpl objects to Dagger. get() takes a RetrofitHelper from the
 * stored provider and constructs the presenter with it. It then runs the members injector over the
 * new instance and returns it, so each call creates a separate presenter. create() only forwards
 * its two arguments to the constructor.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionBidRecodePresenterImpl_Factory implements Factory<AuctionBidRecodePresenterImpl> {
  private final MembersInjector<AuctionBidRecodePresenterImpl> auctionBidRecodePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AuctionBidRecodePresenterImpl_Factory(
          MembersInjector<AuctionBidRecodePresenterImpl> auctionBidRecodePresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert auctionBidRecodePresenterImplMembersInjector != null;
    this.auctionBidRecodePresenterImplMembersInjector = auctionBidRecodePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AuctionBidRecodePresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // after the constructor has stored the helper.
    return MembersInjectors.injectMembers(
      auctionBidRecodePresenterImplMembersInjector, new AuctionBidRecodePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<AuctionBidRecodePresenterImpl> create(
          MembersInjector<AuctionBidRecodePresenterImpl> auctionBidRecodePresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AuctionBidRecodePresenterImpl_Factory(
            auctionBidRecodePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
