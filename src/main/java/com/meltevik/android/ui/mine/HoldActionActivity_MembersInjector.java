/*
 * Injects the presenter into a HoldActionActivity through Dagger. The provider passed to the
 * constructor is kept, and each injectMembers call hands it to the base activity's injector to
 * fill the presenter member.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.HoldActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldActionActivity_MembersInjector implements MembersInjector<HoldActionActivity> {
  private final Provider<HoldActionPresenterImpl> mPresenterProvider;

  public HoldActionActivity_MembersInjector(Provider<HoldActionPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HoldActionActivity> create(Provider<HoldActionPresenterImpl> mPresenterProvider) {
    return new HoldActionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HoldActionActivity instance) {
    // A null activity is rejected here with a NullPointerException instead of being passed on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
