/*
 * Builds ShenGouStarPagePresenterImpl for Dagger. Each get() takes a RetrofitHelper from its
 * provider, constructs a new presenter with it, then runs the members injector over that instance
 * and returns it. create() is a static shortcut to the constructor.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShenGouStarPagePresenterImpl_Factory implements Factory<ShenGouStarPagePresenterImpl> {
  private final MembersInjector<ShenGouStarPagePresenterImpl> shenGouStarPagePresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShenGouStarPagePresenterImpl_Factory(
      MembersInjector<ShenGouStarPagePresenterImpl> shenGouStarPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert shenGouStarPagePresenterImplMembersInjector != null;
    this.shenGouStarPagePresenterImplMembersInjector = shenGouStarPagePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ShenGouStarPagePresenterImpl get() {
    return MembersInjectors.injectMembers(
        shenGouStarPagePresenterImplMembersInjector,
        new ShenGouStarPagePresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<ShenGouStarPagePresenterImpl> create(
      MembersInjector<ShenGouStarPagePresenterImpl> shenGouStarPagePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShenGouStarPagePresenterImpl_Factory(
        shenGouStarPagePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
