/*
 * Fills a BaseStarPageFragment's mPresenter from a Provider. create builds the injector, and
 * injectMembers must be given a non-null fragment.
 */
package com.meltevik.android.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStarPageFragment_MembersInjector<T extends BaseContract.BasePresenter>
    implements MembersInjector<BaseStarPageFragment<T>> {
  private final Provider<T> mPresenterProvider;
  public BaseStarPageFragment_MembersInjector(Provider<T> mPresenterProvider) {  
    // Checked only when the runtime enables assertions.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter> MembersInjector<BaseStarPageFragment<T>> create(
      Provider<T> mPresenterProvider) {  
    return new BaseStarPageFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStarPageFragment<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter or get fresh
    // ones depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
