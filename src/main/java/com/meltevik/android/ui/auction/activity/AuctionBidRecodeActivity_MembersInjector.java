/*
 * Puts the presenter into an AuctionBidRecodeActivity. The constructor and create only store the
 * Provider. injectMembers does the work by passing the activity and the provider to
 * MyBaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared in the
 * base activity.
 */
package com.meltevik.android.ui.auction.activity;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.auction.presenter.AuctionBidRecodePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionBidRecodeActivity_MembersInjector implements MembersInjector<AuctionBidRecodeActivity> {
  private final Provider<AuctionBidRecodePresenterImpl> mPresenterProvider;

  public AuctionBidRecodeActivity_MembersInjector(
      Provider<AuctionBidRecodePresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; if they are off, a null provider is
    // stored without any error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionBidRecodeActivity> create(
      Provider<AuctionBidRecodePresenterImpl> mPresenterProvider) {
    return new AuctionBidRecodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionBidRecodeActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
