/*
 * Creates AuctionDetailPresenterImpl objects for Dagger: get() takes a RetrofitHelper from the
 * provider and constructs a new presenter with it. It then applies the members injector and
 * returns that same instance. Nothing is cached, so every get() yields a fresh presenter, and
 * create() is a static shortcut to the constructor.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionDetailPresenterImpl_Factory implements Factory<AuctionDetailPresenterImpl> {
  private final MembersInjector<AuctionDetailPresenterImpl> auctionDetailPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AuctionDetailPresenterImpl_Factory(
          MembersInjector<AuctionDetailPresenterImpl> auctionDetailPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    // Null arguments are rejected here only when the JVM runs with assertions enabled.
    assert auctionDetailPresenterImplMembersInjector != null;
    this.auctionDetailPresenterImplMembersInjector = auctionDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AuctionDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
      auctionDetailPresenterImplMembersInjector, new AuctionDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<AuctionDetailPresenterImpl> create(
          MembersInjector<AuctionDetailPresenterImpl> auctionDetailPresenterImplMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AuctionDetailPresenterImpl_Factory(auctionDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
