/*
 * Dagger members injector for BindPhoneActivity: it keeps a provider of RegistPresenterImpl and,
 * in injectMembers, passes it to the base activity's injector, which sets the activity's
 * mPresenter field.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<RegistPresenterImpl> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<RegistPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<RegistPresenterImpl> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity fails at once, before any presenter is provided.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
