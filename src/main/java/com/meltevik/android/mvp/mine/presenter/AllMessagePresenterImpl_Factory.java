/*
 * Dagger factory for AllMessagePresenterImpl. Its get method takes a RetrofitHelper from the
 * provider and constructs a new presenter with it. It then runs the members injector on that
 * instance before returning it.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllMessagePresenterImpl_Factory implements Factory<AllMessagePresenterImpl> {
  private final MembersInjector<AllMessagePresenterImpl> allMessagePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllMessagePresenterImpl_Factory(
      MembersInjector<AllMessagePresenterImpl> allMessagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert allMessagePresenterImplMembersInjector != null;
    this.allMessagePresenterImplMembersInjector = allMessagePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllMessagePresenterImpl get() {
    // Each call builds a fresh presenter, since this factory caches nothing.
    return MembersInjectors.injectMembers(
        allMessagePresenterImplMembersInjector,
        new AllMessagePresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static entry point that just wraps both arguments in a new factory.
   */
  public static Factory<AllMessagePresenterImpl> create(
      MembersInjector<AllMessagePresenterImpl> allMessagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllMessagePresenterImpl_Factory(
        allMessagePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
