/*
 * Sets a WellActivity's presenter for Dagger. The Provider of WellPresenterImpl given at
 * construction is passed, with the activity, to the base activity's injector in injectMembers.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.WellPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WellActivity_MembersInjector implements MembersInjector<WellActivity> {
  private final Provider<WellPresenterImpl> mPresenterProvider;

  public WellActivity_MembersInjector(Provider<WellPresenterImpl> mPresenterProvider) {
    // This assert is skipped unless Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WellActivity> create(
      Provider<WellPresenterImpl> mPresenterProvider) {
    return new WellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WellActivity instance) {
    // A null activity fails fast here rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
