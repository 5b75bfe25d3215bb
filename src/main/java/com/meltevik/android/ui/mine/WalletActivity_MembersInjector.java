/*
 * Supplies WalletActivity's presenter. It holds a provider of WalletPresenterImpl and, on each
 * injectMembers call, passes the activity and that provider to
 * MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.WalletPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenterImpl> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<WalletPresenterImpl> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider gets through
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<WalletPresenterImpl> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing later inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
