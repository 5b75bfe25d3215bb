/*
 * Injects the activity's presenter from a Provider. create wraps the provider in a new injector,
 * and injectMembers hands the instance and provider to
 * MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.HoldActionDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldActionDetailActivity_MembersInjector
    implements MembersInjector<HoldActionDetailActivity> {
  private final Provider<HoldActionDetailPresenterImpl> mPresenterProvider;

  public HoldActionDetailActivity_MembersInjector(
      Provider<HoldActionDetailPresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HoldActionDetailActivity> create(
      Provider<HoldActionDetailPresenterImpl> mPresenterProvider) {
    return new HoldActionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HoldActionDetailActivity instance) {
    // A null activity is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
