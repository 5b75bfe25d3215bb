/*
 * Supplies an OnlineActivity with its presenter for Dagger. A Provider of OnlinePresenterImpl is
 * held from construction, and injectMembers passes it with the activity to the base activity's
 * injector.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.OnlinePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineActivity_MembersInjector implements MembersInjector<OnlineActivity> {
  private final Provider<OnlinePresenterImpl> mPresenterProvider;

  public OnlineActivity_MembersInjector(Provider<OnlinePresenterImpl> mPresenterProvider) {
    // The Java assert only runs when assertions are enabled, so without them a null provider
    // passes here and fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineActivity> create(
      Provider<OnlinePresenterImpl> mPresenterProvider) {
    return new OnlineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
