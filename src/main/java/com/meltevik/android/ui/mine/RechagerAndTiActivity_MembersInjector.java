/*
 * Sets the presenter on RechagerAndTiActivity. It keeps a provider for RechagerPresenterImpl and,
 * in injectMembers, hands that provider to MyBaseActivity_MembersInjector.injectMPresenter, which
 * fills the mPresenter field inherited from the base activity.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.RechagerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechagerAndTiActivity_MembersInjector
    implements MembersInjector<RechagerAndTiActivity> {
  private final Provider<RechagerPresenterImpl> mPresenterProvider;

  public RechagerAndTiActivity_MembersInjector(
      Provider<RechagerPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechagerAndTiActivity> create(
      Provider<RechagerPresenterImpl> mPresenterProvider) {
    return new RechagerAndTiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechagerAndTiActivity instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
