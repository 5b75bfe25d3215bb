/*
 * Supplies the presenter to a YuyueRecodeActivity through Dagger. The factory method wraps the
 * provider in a new injector, and injectMembers passes that provider to the shared base activity
 * injector to set the presenter.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.star.presenter.YuyueRecodePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuyueRecodeActivity_MembersInjector implements MembersInjector<YuyueRecodeActivity> {
  private final Provider<YuyueRecodePresenterImpl> mPresenterProvider;

  public YuyueRecodeActivity_MembersInjector(Provider<YuyueRecodePresenterImpl> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so otherwise a null provider is
    // stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuyueRecodeActivity> create(Provider<YuyueRecodePresenterImpl> mPresenterProvider) {
    return new YuyueRecodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuyueRecodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
