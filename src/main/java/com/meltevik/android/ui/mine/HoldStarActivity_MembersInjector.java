/*
 * Dagger members injector for HoldStarActivity: it keeps a provider of HoldStarPresenterImpl, and
 * injectMembers hands it to MyBaseActivity_MembersInjector.injectMPresenter, which sets the
 * presenter field the activity inherits from MyBaseActivity.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.HoldStarPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldStarActivity_MembersInjector implements MembersInjector<HoldStarActivity> {
  private final Provider<HoldStarPresenterImpl> mPresenterProvider;

  public HoldStarActivity_MembersInjector(Provider<HoldStarPresenterImpl> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider may pass unchecked
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HoldStarActivity> create(
      Provider<HoldStarPresenterImpl> mPresenterProvider) {
    return new HoldStarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HoldStarActivity instance) {
    // A null activity fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
