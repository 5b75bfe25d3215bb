/*
 * Sets MyBaseActivity's mPresenter from a Provider, either through injectMembers after a null
 * check or through the static injectMPresenter without one.
 */
package com.meltevik.android.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseActivity_MembersInjector<T extends BaseContract.BasePresenter>
    implements MembersInjector<MyBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MyBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {  
    // Checked only when the runtime enables assertions.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter> MembersInjector<MyBaseActivity<T>> create(
      Provider<T> mPresenterProvider) {  
    return new MyBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here. Java evaluates the right side before testing the target, so with
   * a null instance the provider is still called and only then is a NullPointerException thrown.
   */
  public static <T extends BaseContract.BasePresenter> void injectMPresenter(
      MyBaseActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
