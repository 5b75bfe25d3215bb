/*
 * Injects the home fragment's presenter field from a Provider. injectMembers rejects a null
 * fragment, then hands the provider to the base fragment's injector, which sets mPresenter. The
 * constructor's null check is an assert, so it only runs when assertions are enabled.
 */
package com.meltevik.android.home;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.home.presenter.HomeFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NHomeFragment_MembersInjector implements MembersInjector<NHomeFragment> {
  private final Provider<HomeFragmentPresenterImpl> mPresenterProvider;

  public NHomeFragment_MembersInjector(Provider<HomeFragmentPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NHomeFragment> create(
      Provider<HomeFragmentPresenterImpl> mPresenterProvider) {
    return new NHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
