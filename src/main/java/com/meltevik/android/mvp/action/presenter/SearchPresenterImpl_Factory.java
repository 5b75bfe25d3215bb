/*
 * Dagger factory that supplies SearchPresenterImpl, building it from a provided RetrofitHelper and
 * then running the members injector on it.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
  private final MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchPresenterImpl_Factory(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These are asserts only, so the null checks are skipped when assertions are disabled.
    assert searchPresenterImplMembersInjector != null;
    this.searchPresenterImplMembersInjector = searchPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    // Each get() returns a newly built presenter, and nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        searchPresenterImplMembersInjector, new SearchPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static helper that returns a new factory for the same two dependencies.
   */
  public static Factory<SearchPresenterImpl> create(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchPresenterImpl_Factory(searchPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
