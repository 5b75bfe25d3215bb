/*
 * Fills a ShiWuActionFragment's presenter for Dagger. It holds a Provider of
 * AllActionPresenterImpl and, in injectMembers, hands it with the fragment to the base fragment's
 * injector.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiWuActionFragment_MembersInjector
    implements MembersInjector<ShiWuActionFragment> {
  private final Provider<AllActionPresenterImpl> mPresenterProvider;

  public ShiWuActionFragment_MembersInjector(Provider<AllActionPresenterImpl> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShiWuActionFragment> create(
      Provider<AllActionPresenterImpl> mPresenterProvider) {
    return new ShiWuActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShiWuActionFragment instance) {
    // A null fragment is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
