/*
 * Supplies HoldAuctionDetailePresenterImpl objects to Dagger. get() first constructs the presenter
 * with a RetrofitHelper taken from the stored provider. It then applies the members injector to
 * that instance and returns it, so injected fields are filled after the constructor runs. Every
 * call makes a new presenter, and create() simply forwards its arguments to the constructor.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoldAuctionDetailePresenterImpl_Factory implements Factory<HoldAuctionDetailePresenterImpl> {
  private final MembersInjector<HoldAuctionDetailePresenterImpl> holdAuctionDetailePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HoldAuctionDetailePresenterImpl_Factory(
          MembersInjector<HoldAuctionDetailePresenterImpl> holdAuctionDetailePresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks are Java asserts and do nothing unless assertions are enabled at runtime.
    assert holdAuctionDetailePresenterImplMembersInjector != null;
    this.holdAuctionDetailePresenterImplMembersInjector = holdAuctionDetailePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HoldAuctionDetailePresenterImpl get() {
    return MembersInjectors.injectMembers(
      holdAuctionDetailePresenterImplMembersInjector, new HoldAuctionDetailePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<HoldAuctionDetailePresenterImpl> create(
          MembersInjector<HoldAuctionDetailePresenterImpl> holdAuctionDetailePresenterImplMembersInjector,
          Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HoldAuctionDetailePresenterImpl_Factory(
            holdAuctionDetailePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
