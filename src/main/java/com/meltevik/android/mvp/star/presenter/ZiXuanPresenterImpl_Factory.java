/*
 * Supplies ZiXuanPresenterImpl objects to Dagger. get gives a RetrofitHelper from the provider to
 * the presenter constructor, then runs the members injector on the new presenter and returns it.
 * create wraps the same two dependencies in a new factory.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZiXuanPresenterImpl_Factory implements Factory<ZiXuanPresenterImpl> {
  /**
   * Runs after the constructor on each presenter this factory makes.
   */
  private final MembersInjector<ZiXuanPresenterImpl> ziXuanPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ZiXuanPresenterImpl_Factory(
      MembersInjector<ZiXuanPresenterImpl> ziXuanPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Only enforced when assertions are enabled at run time.
    assert ziXuanPresenterImplMembersInjector != null;
    this.ziXuanPresenterImplMembersInjector = ziXuanPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ZiXuanPresenterImpl get() {
    // Every call creates a new presenter and asks the provider again.
    return MembersInjectors.injectMembers(
        ziXuanPresenterImplMembersInjector, new ZiXuanPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<ZiXuanPresenterImpl> create(
      MembersInjector<ZiXuanPresenterImpl> ziXuanPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ZiXuanPresenterImpl_Factory(ziXuanPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
