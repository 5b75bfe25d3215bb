/*
 * Dagger member injector that sets the presenter on a StarDetailPageActivity from the provider it
 * is created with.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.star.presenter.StarDetailPagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarDetailPageActivity_MembersInjector implements MembersInjector<StarDetailPageActivity> {
  private final Provider<StarDetailPagePresenterImpl> mPresenterProvider;

  public StarDetailPageActivity_MembersInjector(
      Provider<StarDetailPagePresenterImpl> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StarDetailPageActivity> create(
      Provider<StarDetailPagePresenterImpl> mPresenterProvider) {
    return new StarDetailPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StarDetailPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection is delegated to the base activity's injector, which fills the inherited presenter
    // field from the provider.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
