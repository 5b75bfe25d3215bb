/*
 * Builds YuyueRecodePresenterImpl objects for Dagger. get pulls a RetrofitHelper from the
 * provider, constructs the presenter with it, runs the members injector on the result and returns
 * it. create offers the same construction as a static call.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YuyueRecodePresenterImpl_Factory implements Factory<YuyueRecodePresenterImpl> {
  /**
   * Applied to every new presenter after construction, so injected members see a fully built
   * object.
   */
  private final MembersInjector<YuyueRecodePresenterImpl> yuyueRecodePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public YuyueRecodePresenterImpl_Factory(
      MembersInjector<YuyueRecodePresenterImpl> yuyueRecodePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when Java assertions are enabled; otherwise nulls pass through.
    assert yuyueRecodePresenterImplMembersInjector != null;
    this.yuyueRecodePresenterImplMembersInjector = yuyueRecodePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public YuyueRecodePresenterImpl get() {
    // No caching here: each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        yuyueRecodePresenterImplMembersInjector,
        new YuyueRecodePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<YuyueRecodePresenterImpl> create(
      MembersInjector<YuyueRecodePresenterImpl> yuyueRecodePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new YuyueRecodePresenterImpl_Factory(
        yuyueRecodePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
