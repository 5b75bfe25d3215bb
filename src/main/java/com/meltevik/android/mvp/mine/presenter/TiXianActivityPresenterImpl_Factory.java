/*
 * Builds TiXianActivityPresenterImpl instances for Dagger. Each get() call asks the provider for a
 * RetrofitHelper, constructs a presenter with it, then runs the members injector on that object
 * before returning it. Constructor injection therefore always precedes field or method injection.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TiXianActivityPresenterImpl_Factory implements Factory<TiXianActivityPresenterImpl> {
  private final MembersInjector<TiXianActivityPresenterImpl> tiXianActivityPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TiXianActivityPresenterImpl_Factory(
      MembersInjector<TiXianActivityPresenterImpl> tiXianActivityPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts are skipped unless enabled at runtime. In that case a null dependency is kept
    // as it is and only causes a failure once get() uses it.
    assert tiXianActivityPresenterImplMembersInjector != null;
    this.tiXianActivityPresenterImplMembersInjector = tiXianActivityPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public TiXianActivityPresenterImpl get() {
    // The helper is taken from the provider at call time, not at factory creation, so each
    // presenter gets whatever the provider supplies then.
    return MembersInjectors.injectMembers(
        tiXianActivityPresenterImplMembersInjector,
        new TiXianActivityPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static factory method that forwards both dependencies to the constructor and does nothing
   * else.
   */
  public static Factory<TiXianActivityPresenterImpl> create(
      MembersInjector<TiXianActivityPresenterImpl> tiXianActivityPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TiXianActivityPresenterImpl_Factory(
        tiXianActivityPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
