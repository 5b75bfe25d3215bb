/*
 * Dagger injector that fills ShengouFragment's presenter from a provider. create wraps the
 * provider. injectMembers passes it to BaseFragment_MembersInjector.injectMPresenter, so the field
 * that gets set is the one declared on the base fragment.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.ShengouPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShengouFragment_MembersInjector
    implements MembersInjector<ShengouFragment> {
  private final Provider<ShengouPresenterImpl> mPresenterProvider;

  public ShengouFragment_MembersInjector(Provider<ShengouPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShengouFragment> create(
      Provider<ShengouPresenterImpl> mPresenterProvider) {
    return new ShengouFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShengouFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
