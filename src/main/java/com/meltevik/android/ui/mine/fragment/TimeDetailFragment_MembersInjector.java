package com.meltevik.android.ui.mine.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a TimeDetailFragment's presenter from a Provider of TimeCoinPresenterImpl. The work is
 * done by the BaseFragment injector, which is given that provider.
 */
public final class TimeDetailFragment_MembersInjector implements MembersInjector<TimeDetailFragment> {
  private final Provider<TimeCoinPresenterImpl> mPresenterProvider;

  public TimeDetailFragment_MembersInjector(Provider<TimeCoinPresenterImpl> mPresenterProvider) {
    // Null providers are caught only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeDetailFragment> create(
      Provider<TimeCoinPresenterImpl> mPresenterProvider) {
    return new TimeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeDetailFragment instance) {
    // A null fragment is refused before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
