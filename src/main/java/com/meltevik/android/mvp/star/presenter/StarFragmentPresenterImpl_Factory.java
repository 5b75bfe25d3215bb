/*
 * Supplies StarFragmentPresenterImpl objects to Dagger. get builds a presenter around a
 * RetrofitHelper taken from the provider, then runs the members injector on it and returns it.
 * create is a static shortcut that wraps the same two dependencies in a new factory.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarFragmentPresenterImpl_Factory implements Factory<StarFragmentPresenterImpl> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<StarFragmentPresenterImpl> starFragmentPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public StarFragmentPresenterImpl_Factory(
      MembersInjector<StarFragmentPresenterImpl> starFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when assertions are enabled at run time; with assertions off, a null argument
    // is accepted silently.
    assert starFragmentPresenterImplMembersInjector != null;
    this.starFragmentPresenterImplMembersInjector = starFragmentPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StarFragmentPresenterImpl get() {
    // The provider is asked again on every call, and the result feeds a brand-new presenter each
    // time.
    return MembersInjectors.injectMembers(
        starFragmentPresenterImplMembersInjector,
        new StarFragmentPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<StarFragmentPresenterImpl> create(
      MembersInjector<StarFragmentPresenterImpl> starFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new StarFragmentPresenterImpl_Factory(
        starFragmentPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
