/*
 * Creates a MessagePresenterImpl per get call. The constructor receives a RetrofitHelper from the
 * provider, and MembersInjectors then runs the stored injector on the fresh object and returns it.
 * No instance is kept between calls.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterImpl_Factory implements Factory<MessagePresenterImpl> {
  private final MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MessagePresenterImpl_Factory(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // With assertions disabled these checks do nothing, and a null provider only fails once get
    // calls it.
    assert messagePresenterImplMembersInjector != null;
    this.messagePresenterImplMembersInjector = messagePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MessagePresenterImpl get() {
    return MembersInjectors.injectMembers(
        messagePresenterImplMembersInjector,
        new MessagePresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Convenience static form of the constructor with identical arguments.
   */
  public static Factory<MessagePresenterImpl> create(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MessagePresenterImpl_Factory(
        messagePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
