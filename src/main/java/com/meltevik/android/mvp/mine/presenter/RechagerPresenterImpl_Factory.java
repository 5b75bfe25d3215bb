/*
 * Builds RechagerPresenterImpl instances through Dagger's Factory interface. get() first asks the
 * RetrofitHelper provider for a helper and passes it to the constructor. It then runs the members
 * injector on the new object and returns it, so constructor injection always comes before member
 * injection. Each get() call constructs a new presenter.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechagerPresenterImpl_Factory implements Factory<RechagerPresenterImpl> {
  private final MembersInjector<RechagerPresenterImpl> rechagerPresenterImplMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RechagerPresenterImpl_Factory(
      MembersInjector<RechagerPresenterImpl> rechagerPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as it is and shows up only later, inside get().
    assert rechagerPresenterImplMembersInjector != null;
    this.rechagerPresenterImplMembersInjector = rechagerPresenterImplMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RechagerPresenterImpl get() {
    // Order matters here: the object must exist, built with the provided helper, before
    // injectMembers can fill its fields.
    return MembersInjectors.injectMembers(
        rechagerPresenterImplMembersInjector, new RechagerPresenterImpl(retrofitHelperProvider.get()));
  }

  /**
   * Static entry point that only wraps the two dependencies in a new factory. No presenter is
   * built until get() is called.
   */
  public static Factory<RechagerPresenterImpl> create(
      MembersInjector<RechagerPresenterImpl> rechagerPresenterImplMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RechagerPresenterImpl_Factory(rechagerPresenterImplMembersInjector, retrofitHelperProvider);
  }
}
