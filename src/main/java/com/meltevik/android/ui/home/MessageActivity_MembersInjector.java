/*
 * Dagger members injector for MessageActivity: it keeps a provider of MessagePresenterImpl and, in
 * injectMembers, passes it to the base activity's injector, which sets the activity's mPresenter
 * field.
 */
package com.meltevik.android.ui.home;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.MessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenterImpl> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenterImpl> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity is rejected right away, before any provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
