/*
 * Dagger members injector for MpFragment: it keeps a provider of HomeStarCateFragmentPresenterImpl
 * and, in injectMembers, passes it to the base fragment's injector, which fills the fragment's
 * mPresenter field.
 */
package com.meltevik.android.ui.home.fragment;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.home.presenter.HomeStarCateFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MpFragment_MembersInjector implements MembersInjector<MpFragment> {
  private final Provider<HomeStarCateFragmentPresenterImpl> mPresenterProvider;

  public MpFragment_MembersInjector(Provider<HomeStarCateFragmentPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MpFragment> create(
      Provider<HomeStarCateFragmentPresenterImpl> mPresenterProvider) {
    return new MpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MpFragment instance) {
    // A null fragment fails immediately with a NullPointerException rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
