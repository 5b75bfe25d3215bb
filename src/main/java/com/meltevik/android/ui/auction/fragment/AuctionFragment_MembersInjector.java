/*
 * Puts the presenter into AuctionFragment from a Provider. injectMembers rejects a null fragment
 * and then hands the Provider to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * only member handled here.
 */
package com.meltevik.android.ui.auction.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.auction.presenter.AuctionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionFragment_MembersInjector implements MembersInjector<AuctionFragment> {
  private final Provider<AuctionPresenterImpl> mPresenterProvider;

  public AuctionFragment_MembersInjector(Provider<AuctionPresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AuctionFragment> create(Provider<AuctionPresenterImpl> mPresenterProvider) {
    return new AuctionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuctionFragment instance) {
    // Fails before delegating so that a null fragment gets a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
