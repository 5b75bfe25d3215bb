/*
 * Fills the fragment's presenter from a Dagger Provider. create wraps the provider, and
 * injectMembers rejects a null fragment before passing the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.star.presenter.AllStarPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllStarFragment_MembersInjector implements MembersInjector<AllStarFragment> {
  private final Provider<AllStarPresenterImpl> mPresenterProvider;

  public AllStarFragment_MembersInjector(Provider<AllStarPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllStarFragment> create(
      Provider<AllStarPresenterImpl> mPresenterProvider) {
    return new AllStarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllStarFragment instance) {
    // A null target fails at once with a NullPointerException instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
