/*
 * Creates YuyuePresenterImpl objects for Dagger. It stores a members injector and a RetrofitHelper
 * provider. get builds the presenter from the provider's value and runs the injector on it before
 * returning it, and create forwards both dependencies to the constructor.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YuyuePresenterImpl_Factory implements Factory<YuyuePresenterImpl> {
  /**
   * Run on each presenter after its constructor has finished.
   */
  private final MembersInjector<YuyuePresenterImpl> yuyuePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public YuyuePresenterImpl_Factory(
      MembersInjector<YuyuePresenterImpl> yuyuePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Both asserts do nothing unless assertions are enabled.
    assert yuyuePresenterImplMembersInjector != null;
    this.yuyuePresenterImplMembersInjector = yuyuePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public YuyuePresenterImpl get() {
    // A new presenter is built on every call.
    return MembersInjectors.injectMembers(
        yuyuePresenterImplMembersInjector, new YuyuePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<YuyuePresenterImpl> create(
      MembersInjector<YuyuePresenterImpl> yuyuePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new YuyuePresenterImpl_Factory(yuyuePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
