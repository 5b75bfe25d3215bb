/*
 * Lets Dagger fill ActionDedailActivity's presenter. It holds a Provider of
 * ActionDetailPresenterImpl, and injectMembers passes that provider with the activity to
 * MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.ActionDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDedailActivity_MembersInjector
    implements MembersInjector<ActionDedailActivity> {
  private final Provider<ActionDetailPresenterImpl> mPresenterProvider;

  public ActionDedailActivity_MembersInjector(
      Provider<ActionDetailPresenterImpl> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActionDedailActivity> create(
      Provider<ActionDetailPresenterImpl> mPresenterProvider) {
    return new ActionDedailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActionDedailActivity instance) {
    // Rejects a null activity before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
