/*
 * Supplies MyAuctionActivity with its presenter. injectMembers hands the provider to the base
 * activity's injector, which sets mPresenter, and a null activity throws NullPointerException.
 */
package com.meltevik.android.ui.mine.activity;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.auction.presenter.MyAuctionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAuctionActivity_MembersInjector
    implements MembersInjector<MyAuctionActivity> {
  private final Provider<MyAuctionPresenterImpl> mPresenterProvider;

  public MyAuctionActivity_MembersInjector(
      Provider<MyAuctionPresenterImpl> mPresenterProvider) {
    // Checked only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAuctionActivity> create(
      Provider<MyAuctionPresenterImpl> mPresenterProvider) {
    return new MyAuctionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAuctionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
