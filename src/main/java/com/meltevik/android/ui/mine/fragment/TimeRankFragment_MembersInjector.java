package com.meltevik.android.ui.mine.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.TimeCoinPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a TimeRankFragment's presenter from a Provider of TimeCoinPresenterImpl. The work is
 * passed to the BaseFragment injector, which takes that provider.
 */
public final class TimeRankFragment_MembersInjector implements MembersInjector<TimeRankFragment> {
  private final Provider<TimeCoinPresenterImpl> mPresenterProvider;

  public TimeRankFragment_MembersInjector(Provider<TimeCoinPresenterImpl> mPresenterProvider) {
    // The non-null check on the provider works only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeRankFragment> create(
      Provider<TimeCoinPresenterImpl> mPresenterProvider) {
    return new TimeRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeRankFragment instance) {
    // A null fragment is refused with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
