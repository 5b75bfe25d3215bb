/*
 * Puts the presenter into an AuctionDetailActivity. The constructor and create only keep the
 * Provider. injectMembers rejects a null activity and then passes the activity and the provider to
 * MyBaseActivity_MembersInjector.injectMPresenter, which fills the base activity's presenter
 * field.
 */
package com.meltevik.android.ui.auction.activity;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.auction.presenter.AuctionDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionDetailActivity_MembersInjector
    implements MembersInjector<AuctionDetailActivity> {
  private final Provider<AuctionDetailPresenterImpl> mPresenterProvider;

  public AuctionDetailActivity_MembersInjector(
      Provider<AuctionDetailPresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; if they are off, a null provider is
    // accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuctionDetailActivity> create(
      Provider<AuctionDetailPresenterImpl> mPresenterProvider) {
    return new AuctionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
