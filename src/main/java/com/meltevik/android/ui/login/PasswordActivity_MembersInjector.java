/*
 * Gives PasswordActivity its presenter. It keeps a provider of PasswordPresenterImpl and, for each
 * instance passed to injectMembers, hands that instance and the provider to the base activity's
 * injector for the mPresenter field.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.PasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordPresenterImpl> mPresenterProvider;

  public PasswordActivity_MembersInjector(Provider<PasswordPresenterImpl> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled. Otherwise a null provider is not
    // checked here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordPresenterImpl> mPresenterProvider) {
    return new PasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
