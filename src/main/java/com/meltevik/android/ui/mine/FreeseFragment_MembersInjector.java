/*
 * Fills a FreeseFragment's presenter from the given provider. It delegates to the BaseFragment
 * injector, because the presenter field belongs to the base class.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeseFragment_MembersInjector implements MembersInjector<FreeseFragment> {
  private final Provider<ShengouPresenterImpl> mPresenterProvider;

  public FreeseFragment_MembersInjector(Provider<ShengouPresenterImpl> mPresenterProvider) {  
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeseFragment> create(Provider<ShengouPresenterImpl> mPresenterProvider) {
      return new FreeseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeseFragment instance) {
    // Rejects a null fragment explicitly, before the base injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
