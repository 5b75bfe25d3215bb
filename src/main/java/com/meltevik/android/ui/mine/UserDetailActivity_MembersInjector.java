/*
 * Supplies the presenter to a UserDetailActivity by passing the instance and its presenter
 * provider to MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.UserDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDetailPresenterImpl> mPresenterProvider;

  public UserDetailActivity_MembersInjector(Provider<UserDetailPresenterImpl> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so this check may be skipped at
    // runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(Provider<UserDetailPresenterImpl> mPresenterProvider) {
      return new UserDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // Rejects a null activity before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
