/*
 * Dagger factory that builds a HomeFragmentPresenterImpl. Each get() takes a RetrofitHelper from
 * its Provider, passes it to the constructor, runs the members injector on the new object and
 * returns it.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentPresenterImpl_Factory implements Factory<HomeFragmentPresenterImpl> {
  private final MembersInjector<HomeFragmentPresenterImpl> homeFragmentPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HomeFragmentPresenterImpl_Factory(
      MembersInjector<HomeFragmentPresenterImpl> homeFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These are Java asserts, so they only run when assertions are enabled. Otherwise a null
    // argument is stored and surfaces only once get() uses it.
    assert homeFragmentPresenterImplMembersInjector != null;
    this.homeFragmentPresenterImplMembersInjector = homeFragmentPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HomeFragmentPresenterImpl get() {
    // A new presenter is built on every call, and the Provider is asked again each time, so this
    // factory caches nothing.
    return MembersInjectors.injectMembers(
        homeFragmentPresenterImplMembersInjector,
        new HomeFragmentPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<HomeFragmentPresenterImpl> create(
      MembersInjector<HomeFragmentPresenterImpl> homeFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HomeFragmentPresenterImpl_Factory(
        homeFragmentPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
