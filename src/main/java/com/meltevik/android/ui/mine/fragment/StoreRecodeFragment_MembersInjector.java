/*
 * Fills a StoreRecodeFragment's presenter from a Provider of HoldActionPresenterImpl. The work is
 * passed to the BaseFragment injector together with that provider.
 */
package com.meltevik.android.ui.mine.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.HoldActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRecodeFragment_MembersInjector implements MembersInjector<StoreRecodeFragment> {
  private final Provider<HoldActionPresenterImpl> mPresenterProvider;

  public StoreRecodeFragment_MembersInjector(
      Provider<HoldActionPresenterImpl> mPresenterProvider) {
    // The provider must be non-null, but the check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreRecodeFragment> create(
      Provider<HoldActionPresenterImpl> mPresenterProvider) {
    return new StoreRecodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreRecodeFragment instance) {
    // A null fragment is rejected up front, before the base injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as it is, so the BaseFragment injector decides when the
    // presenter instance is obtained.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
