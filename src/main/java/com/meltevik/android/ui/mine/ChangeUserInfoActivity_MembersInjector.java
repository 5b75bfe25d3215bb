/*
 * Fills ChangeUserInfoActivity's presenter from a Provider of ChangeUserInfoPresenterImpl by
 * passing the provider to MyBaseActivity_MembersInjector.injectMPresenter, the activity
 * counterpart of the fragment injector.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.ChangeUserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserInfoActivity_MembersInjector
    implements MembersInjector<ChangeUserInfoActivity> {
  private final Provider<ChangeUserInfoPresenterImpl> mPresenterProvider;

  public ChangeUserInfoActivity_MembersInjector(
      Provider<ChangeUserInfoPresenterImpl> mPresenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeUserInfoActivity> create(
      Provider<ChangeUserInfoPresenterImpl> mPresenterProvider) {
    return new ChangeUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserInfoActivity instance) {
    // A null activity is rejected with NullPointerException before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
