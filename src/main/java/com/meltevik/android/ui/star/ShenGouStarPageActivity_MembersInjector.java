/*
 * Supplies ShenGouStarPageActivity with its presenter: create wraps a provider, and injectMembers
 * hands that provider to the base activity's injection helper.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.star.presenter.ShenGouStarPagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShenGouStarPageActivity_MembersInjector
    implements MembersInjector<ShenGouStarPageActivity> {
  private final Provider<ShenGouStarPagePresenterImpl> mPresenterProvider;

  public ShenGouStarPageActivity_MembersInjector(
      Provider<ShenGouStarPagePresenterImpl> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may pass unnoticed.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShenGouStarPageActivity> create(
      Provider<ShenGouStarPagePresenterImpl> mPresenterProvider) {
    return new ShenGouStarPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShenGouStarPageActivity instance) {
    // A null activity fails at once rather than at first use of mPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
