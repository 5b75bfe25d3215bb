/*
 * Supplies MineFragmentPresenterImpl objects. get asks the provider for a RetrofitHelper, passes
 * it to the @Inject constructor, and runs the members injector over the result before returning
 * it. Every call yields a distinct presenter. create is a static equivalent of the constructor.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFragmentPresenterImpl_Factory implements Factory<MineFragmentPresenterImpl> {
  private final MembersInjector<MineFragmentPresenterImpl> mineFragmentPresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MineFragmentPresenterImpl_Factory(
      MembersInjector<MineFragmentPresenterImpl> mineFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks exist only under enabled assertions. In normal runs, a missing provider
    // surfaces later as a NullPointerException inside get.
    assert mineFragmentPresenterImplMembersInjector != null;
    this.mineFragmentPresenterImplMembersInjector = mineFragmentPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MineFragmentPresenterImpl get() {
    return MembersInjectors.injectMembers(
        mineFragmentPresenterImplMembersInjector,
        new MineFragmentPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<MineFragmentPresenterImpl> create(
      MembersInjector<MineFragmentPresenterImpl> mineFragmentPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MineFragmentPresenterImpl_Factory(
        mineFragmentPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
