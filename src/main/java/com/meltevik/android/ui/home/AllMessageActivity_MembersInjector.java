/*
 * Puts the presenter into AllMessageActivity from a Provider. injectMembers rejects a null
 * activity and then hands the Provider to MyBaseActivity_MembersInjector.injectMPresenter, which
 * sets the only member handled here.
 */
package com.meltevik.android.ui.home;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.AllMessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMessageActivity_MembersInjector implements MembersInjector<AllMessageActivity> {
  private final Provider<AllMessagePresenterImpl> mPresenterProvider;

  public AllMessageActivity_MembersInjector(Provider<AllMessagePresenterImpl> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AllMessageActivity> create(Provider<AllMessagePresenterImpl> mPresenterProvider) {
    return new AllMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllMessageActivity instance) {
    // Fails before delegating so that a null activity gets a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
