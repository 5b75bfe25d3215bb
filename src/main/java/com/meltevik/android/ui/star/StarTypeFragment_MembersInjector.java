/*
 * Supplies a StarTypeFragment with its presenter for Dagger. injectMembers passes the stored
 * presenter provider to BaseFragment_MembersInjector.injectMPresenter, and create is a factory for
 * the constructor.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.star.presenter.AllStarPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarTypeFragment_MembersInjector
    implements MembersInjector<StarTypeFragment> {
  private final Provider<AllStarPresenterImpl> mPresenterProvider;

  public StarTypeFragment_MembersInjector(Provider<AllStarPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StarTypeFragment> create(
      Provider<AllStarPresenterImpl> mPresenterProvider) {
    return new StarTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StarTypeFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
