/*
 * Gives SetPayActivity its presenter from a Dagger Provider, handing the field assignment to
 * MyBaseActivity_MembersInjector. A null activity is rejected with NullPointerException, and
 * injection must happen before the login button uses mPresenter.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayActivity_MembersInjector implements MembersInjector<SetPayActivity> {
  private final Provider<RegistPresenterImpl> mPresenterProvider;

  public SetPayActivity_MembersInjector(Provider<RegistPresenterImpl> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayActivity> create(
      Provider<RegistPresenterImpl> mPresenterProvider) {
    return new SetPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
