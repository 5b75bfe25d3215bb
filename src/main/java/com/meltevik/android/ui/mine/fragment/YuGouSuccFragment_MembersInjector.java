/*
 * Supplies a YuGouSuccFragment with its presenter. create wraps a presenter provider, and
 * injectMembers passes that provider to the shared base-fragment step, which sets the fragment's
 * presenter field.
 */
package com.meltevik.android.ui.mine.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuGouSuccFragment_MembersInjector implements MembersInjector<YuGouSuccFragment> {
  private final Provider<ShengouPresenterImpl> mPresenterProvider;

  public YuGouSuccFragment_MembersInjector(Provider<ShengouPresenterImpl> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuGouSuccFragment> create(
      Provider<ShengouPresenterImpl> mPresenterProvider) {
    return new YuGouSuccFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuGouSuccFragment instance) {
    // A null fragment fails here with a NullPointerException instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
