/*
 * A Dagger MembersInjector for the payment-password screen. It keeps a provider of
 * PasswordPresenterImpl, and on injectMembers it passes that provider to
 * MyBaseActivity_MembersInjector.injectMPresenter, which fills the inherited mPresenter field.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineChangePayPassActivity_MembersInjector implements MembersInjector<MineChangePayPassActivity> {
  private final Provider<PasswordPresenterImpl> mPresenterProvider;

  public MineChangePayPassActivity_MembersInjector(
      Provider<PasswordPresenterImpl> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineChangePayPassActivity> create(
      Provider<PasswordPresenterImpl> mPresenterProvider) {
    return new MineChangePayPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineChangePayPassActivity instance) {
    // A null target is rejected here, before the presenter provider is handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
