/*
 * Gives a ZiXuanFragment its presenter by passing the stored provider and the fragment to the base
 * fragment injector.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.star.presenter.ZiXuanPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZiXuanFragment_MembersInjector implements MembersInjector<ZiXuanFragment> {
  private final Provider<ZiXuanPresenterImpl> mPresenterProvider;

  public ZiXuanFragment_MembersInjector(Provider<ZiXuanPresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZiXuanFragment> create(
      Provider<ZiXuanPresenterImpl> mPresenterProvider) {
    return new ZiXuanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZiXuanFragment instance) {
    // A null fragment is rejected with an exception before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
