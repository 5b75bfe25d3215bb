/*
 * Sets the presenter on an ActionActionFragment from a Provider. injectMembers rejects a null
 * instance and then passes the provider to the base fragment's injector, which owns the presenter
 * field.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionActionFragment_MembersInjector implements MembersInjector<ActionActionFragment> {
  private final Provider<AllActionPresenterImpl> mPresenterProvider;

  public ActionActionFragment_MembersInjector(Provider<AllActionPresenterImpl> mPresenterProvider) {
    // The assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActionActionFragment> create(
      Provider<AllActionPresenterImpl> mPresenterProvider) {
    return new ActionActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActionActionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base fragment, so its injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
