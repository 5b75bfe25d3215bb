/*
 * Dagger factory for HomeStarCateFragmentPresenterImpl. Each get() builds a new presenter from the
 * RetrofitHelper Provider, then runs the members injector on it before returning it.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeStarCateFragmentPresenterImpl_Factory
    implements Factory<HomeStarCateFragmentPresenterImpl> {
  private final MembersInjector<HomeStarCateFragmentPresenterImpl>
      homeStarCateFragmentPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HomeStarCateFragmentPresenterImpl_Factory(
      MembersInjector<HomeStarCateFragmentPresenterImpl>
          homeStarCateFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The null checks are Java asserts, so they take effect only when assertions are enabled. With
    // them off, a null argument is kept and surfaces only when get() uses it.
    assert homeStarCateFragmentPresenterImplMembersInjector != null;
    this.homeStarCateFragmentPresenterImplMembersInjector =
        homeStarCateFragmentPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HomeStarCateFragmentPresenterImpl get() {
    return MembersInjectors.injectMembers(
        homeStarCateFragmentPresenterImplMembersInjector,
        new HomeStarCateFragmentPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static entry point that returns the new factory typed as Factory. It calls the constructor
   * with the same two arguments and does nothing else.
   */
  public static Factory<HomeStarCateFragmentPresenterImpl> create(
      MembersInjector<HomeStarCateFragmentPresenterImpl>
          homeStarCateFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HomeStarCateFragmentPresenterImpl_Factory(
        homeStarCateFragmentPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
