/*
 * Injects a MineFragment's presenter from a Dagger provider: create or the constructor stores the
 * provider once, and each injectMembers call rejects a null fragment and then passes that provider
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.MineFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenterImpl> mPresenterProvider;

  public MineFragment_MembersInjector(
      Provider<MineFragmentPresenterImpl> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without any check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenterImpl> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
