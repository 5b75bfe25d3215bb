/*
 * Fills the activity's presenter from a Provider. injectMembers rejects a null activity with a
 * NullPointerException and then passes the stored Provider to
 * MyBaseActivity_MembersInjector.injectMPresenter. initInject triggers this through the activity
 * component, and it must run before initData uses mPresenter.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.star.presenter.DealStarDetailPagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealStarDetailPageActivity_MembersInjector implements MembersInjector<DealStarDetailPageActivity> {
  private final Provider<DealStarDetailPagePresenterImpl> mPresenterProvider;

  public DealStarDetailPageActivity_MembersInjector(
      Provider<DealStarDetailPagePresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealStarDetailPageActivity> create(
      Provider<DealStarDetailPagePresenterImpl> mPresenterProvider) {
    return new DealStarDetailPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealStarDetailPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
