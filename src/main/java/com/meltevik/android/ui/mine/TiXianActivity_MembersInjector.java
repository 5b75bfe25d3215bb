/*
 * Dagger injector that fills TiXianActivity's presenter from a provider. create wraps the
 * provider. injectMembers passes it to MyBaseActivity_MembersInjector.injectMPresenter, so the
 * field that gets set is the one declared on the base activity.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.TiXianActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianActivity_MembersInjector
    implements MembersInjector<TiXianActivity> {
  private final Provider<TiXianActivityPresenterImpl> mPresenterProvider;

  public TiXianActivity_MembersInjector(Provider<TiXianActivityPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiXianActivity> create(
      Provider<TiXianActivityPresenterImpl> mPresenterProvider) {
    return new TiXianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiXianActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter is looked up.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
