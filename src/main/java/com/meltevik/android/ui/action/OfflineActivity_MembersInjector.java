/*
 * A Dagger members injector for OfflineActivity: it keeps the provider given at creation, and
 * injectMembers hands that provider to the base class injector, which fills the presenter field
 * that MyBaseActivity declares.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.OfflinePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineActivity_MembersInjector implements MembersInjector<OfflineActivity> {
  private final Provider<OfflinePresenterImpl> mPresenterProvider;

  public OfflineActivity_MembersInjector(Provider<OfflinePresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineActivity> create(
      Provider<OfflinePresenterImpl> mPresenterProvider) {
    return new OfflineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
