/*
 * Gives a YuyueRecodeFragment its presenter. The static create method wraps a provider, and
 * injectMembers hands that provider to the common base-fragment injection, which assigns the
 * presenter field.
 */
package com.meltevik.android.ui.mine.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.star.presenter.YuyueRecodePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuyueRecodeFragment_MembersInjector implements MembersInjector<YuyueRecodeFragment> {
  private final Provider<YuyueRecodePresenterImpl> mPresenterProvider;

  public YuyueRecodeFragment_MembersInjector(
      Provider<YuyueRecodePresenterImpl> mPresenterProvider) {
    // This guard runs only when assertions are switched on.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuyueRecodeFragment> create(
      Provider<YuyueRecodePresenterImpl> mPresenterProvider) {
    return new YuyueRecodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuyueRecodeFragment instance) {
    // A null target is rejected at once with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
