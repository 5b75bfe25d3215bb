/*
 * Dagger members injector that sets an NRankFragment's presenter from a provider, delegating to
 * BaseFragment's injector for that field.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.star.presenter.StarFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NRankFragment_MembersInjector implements MembersInjector<NRankFragment> {
  private final Provider<StarFragmentPresenterImpl> mPresenterProvider;

  public NRankFragment_MembersInjector(Provider<StarFragmentPresenterImpl> mPresenterProvider) {  
    // The assert is checked only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NRankFragment> create(Provider<StarFragmentPresenterImpl> mPresenterProvider) {  
      return new NRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NRankFragment instance) {  
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
