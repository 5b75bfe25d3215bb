/*
 * Dagger members injector for the detail screen: injectMembers hands the presenter provider to the
 * base activity's injector, which sets the presenter that initData and onPasswordInput use.
 */
package com.meltevik.android.ui.auction.activity;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.auction.presenter.HoldAuctionDetailePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldAuctionDetaileActivity_MembersInjector implements MembersInjector<HoldAuctionDetaileActivity> {
  private final Provider<HoldAuctionDetailePresenterImpl> mPresenterProvider;

  public HoldAuctionDetaileActivity_MembersInjector(
      Provider<HoldAuctionDetailePresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HoldAuctionDetaileActivity> create(
      Provider<HoldAuctionDetailePresenterImpl> mPresenterProvider) {
    return new HoldAuctionDetaileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HoldAuctionDetaileActivity instance) {
    // A null instance fails at once with a NullPointerException instead of injecting anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
