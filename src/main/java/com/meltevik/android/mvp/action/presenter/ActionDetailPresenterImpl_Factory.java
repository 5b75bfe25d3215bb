/*
 * Dagger factory that builds ActionDetailPresenterImpl: it asks its provider for a RetrofitHelper,
 * constructs the presenter with it, then runs the members injector on the new instance.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActionDetailPresenterImpl_Factory
    implements Factory<ActionDetailPresenterImpl> {
  private final MembersInjector<ActionDetailPresenterImpl>
      actionDetailPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ActionDetailPresenterImpl_Factory(
      MembersInjector<ActionDetailPresenterImpl> actionDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // without any check.
    assert actionDetailPresenterImplMembersInjector != null;
    this.actionDetailPresenterImplMembersInjector = actionDetailPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ActionDetailPresenterImpl get() {
    // Every call builds a fresh presenter and calls the provider again for the helper, so whether
    // helpers are shared depends only on that provider.
    return MembersInjectors.injectMembers(
        actionDetailPresenterImplMembersInjector,
        new ActionDetailPresenterImpl(retrofitHelperProvider.get()));
  }

  public static Factory<ActionDetailPresenterImpl> create(
      MembersInjector<ActionDetailPresenterImpl> actionDetailPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ActionDetailPresenterImpl_Factory(
        actionDetailPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
