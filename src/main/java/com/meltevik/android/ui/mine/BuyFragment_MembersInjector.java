/*
 * Fills BuyFragment's presenter from a Provider of ShengouPresenterImpl by passing the provider
 * itself to BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does
 * the same as the constructor.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<ShengouPresenterImpl> mPresenterProvider;

  public BuyFragment_MembersInjector(Provider<ShengouPresenterImpl> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyFragment> create(
      Provider<ShengouPresenterImpl> mPresenterProvider) {
    return new BuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    // A null fragment is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
