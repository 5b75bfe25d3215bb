/*
 * Dagger members injector for MineChangePassActivity: it keeps a provider of
 * PasswordPresenterImpl, and injectMembers passes it to
 * MyBaseActivity_MembersInjector.injectMPresenter, which sets the presenter field inherited from
 * MyBaseActivity that the activity's buttons call.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineChangePassActivity_MembersInjector implements MembersInjector<MineChangePassActivity> {
  private final Provider<PasswordPresenterImpl> mPresenterProvider;

  public MineChangePassActivity_MembersInjector(Provider<PasswordPresenterImpl> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider may pass unchecked
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineChangePassActivity> create(
      Provider<PasswordPresenterImpl> mPresenterProvider) {
    // Static factory that just wraps the constructor so callers get the MembersInjector type.
    return new MineChangePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineChangePassActivity instance) {
    // A null activity fails fast with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
