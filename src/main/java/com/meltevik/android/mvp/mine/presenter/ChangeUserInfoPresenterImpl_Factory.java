/*
 * Dagger factory for ChangeUserInfoPresenterImpl. Its get method obtains a RetrofitHelper from the
 * provider and constructs the presenter with it. It then runs the members injector on the new
 * instance and returns it.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeUserInfoPresenterImpl_Factory
    implements Factory<ChangeUserInfoPresenterImpl> {
  private final MembersInjector<ChangeUserInfoPresenterImpl>
      changeUserInfoPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ChangeUserInfoPresenterImpl_Factory(
      MembersInjector<ChangeUserInfoPresenterImpl> changeUserInfoPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only with assertions enabled; otherwise null values pass through and fail later,
    // when get uses them.
    assert changeUserInfoPresenterImplMembersInjector != null;
    this.changeUserInfoPresenterImplMembersInjector = changeUserInfoPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ChangeUserInfoPresenterImpl get() {
    // A new presenter is built on every call, so callers wanting one shared instance must scope it
    // elsewhere.
    return MembersInjectors.injectMembers(
        changeUserInfoPresenterImplMembersInjector,
        new ChangeUserInfoPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static creator that simply passes both arguments to the constructor.
   */
  public static Factory<ChangeUserInfoPresenterImpl> create(
      MembersInjector<ChangeUserInfoPresenterImpl> changeUserInfoPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ChangeUserInfoPresenterImpl_Factory(
        changeUserInfoPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
