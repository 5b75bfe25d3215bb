/*
 * Makes a new MineRechargePresenterImpl on every get call. It feeds the provider's RetrofitHelper
 * into the constructor, then MembersInjectors applies the stored injector to the object and
 * returns it. The factory itself keeps only the injector and the provider, both final.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineRechargePresenterImpl_Factory implements Factory<MineRechargePresenterImpl> {
  private final MembersInjector<MineRechargePresenterImpl> mineRechargePresenterImplMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MineRechargePresenterImpl_Factory(
      MembersInjector<MineRechargePresenterImpl> mineRechargePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails at the
    // first get.
    assert mineRechargePresenterImplMembersInjector != null;
    this.mineRechargePresenterImplMembersInjector = mineRechargePresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MineRechargePresenterImpl get() {
    return MembersInjectors.injectMembers(
        mineRechargePresenterImplMembersInjector,
        new MineRechargePresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same arguments.
   */
  public static Factory<MineRechargePresenterImpl> create(
      MembersInjector<MineRechargePresenterImpl> mineRechargePresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MineRechargePresenterImpl_Factory(
        mineRechargePresenterImplMembersInjector, retrofitHelperProvider);
  }
}
