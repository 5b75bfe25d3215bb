/*
 * Dagger member injector for ZhifuDetaileActivity: it keeps the presenter provider and, in
 * injectMembers, passes it to the base activity's injector, which sets mPresenter. Injecting into
 * a null activity throws NullPointerException.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.RechagerDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhifuDetaileActivity_MembersInjector implements MembersInjector<ZhifuDetaileActivity> {
  private final Provider<RechagerDetailPresenterImpl> mPresenterProvider;

  public ZhifuDetaileActivity_MembersInjector(Provider<RechagerDetailPresenterImpl> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhifuDetaileActivity> create(Provider<RechagerDetailPresenterImpl> mPresenterProvider) {
    return new ZhifuDetaileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZhifuDetaileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
