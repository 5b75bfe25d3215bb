/*
 * Supplies YuyueActivity's dependencies. It holds a provider for the presenter, and injectMembers
 * hands the activity to the base activity's injector, which sets the presenter field from that
 * provider. A null instance is rejected with an explicit NullPointerException; the constructor's
 * assert only runs when assertions are enabled.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.star.presenter.YuyuePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuyueActivity_MembersInjector implements MembersInjector<YuyueActivity> {
  private final Provider<YuyuePresenterImpl> mPresenterProvider;

  public YuyueActivity_MembersInjector(Provider<YuyuePresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuyueActivity> create(Provider<YuyuePresenterImpl> mPresenterProvider) {
    return new YuyueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuyueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
