/*
 * Builds UserDetailPresenterImpl instances for Dagger. get() takes a RetrofitHelper from the
 * provider and constructs the presenter with it. It then runs the members injector on that
 * instance and returns it, so each call yields a new, fully injected presenter.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDetailPresenterImpl_Factory implements Factory<UserDetailPresenterImpl> {
  private final MembersInjector<UserDetailPresenterImpl> userDetailPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserDetailPresenterImpl_Factory(
      MembersInjector<UserDetailPresenterImpl> userDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts only check anything when assertions are enabled at runtime. Otherwise a null
    // dependency is kept and fails later in get().
    assert userDetailPresenterImplMembersInjector != null;
    this.userDetailPresenterImplMembersInjector = userDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserDetailPresenterImpl get() {
    // Construction happens first because injectMembers works on an existing instance.
    return MembersInjectors.injectMembers(
        userDetailPresenterImplMembersInjector, new UserDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static creator that hands both dependencies to a new factory; nothing is resolved until get()
   * is called.
   */
  public static Factory<UserDetailPresenterImpl> create(
      MembersInjector<UserDetailPresenterImpl> userDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserDetailPresenterImpl_Factory(userDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
