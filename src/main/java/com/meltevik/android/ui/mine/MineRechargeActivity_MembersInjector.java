/*
 * Injects MineRechargeActivity's presenter: the provider is stored once by create or the
 * constructor, and each injectMembers call checks for a null activity before handing the provider
 * to MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.meltevik.android.ui.mine;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.mine.presenter.MineRechargePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MineRechargeActivity_MembersInjector implements MembersInjector<MineRechargeActivity> {
  private final Provider<MineRechargePresenterImpl> mPresenterProvider;

  public MineRechargeActivity_MembersInjector(
      Provider<MineRechargePresenterImpl> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineRechargeActivity> create(
      Provider<MineRechargePresenterImpl> mPresenterProvider) {
    return new MineRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineRechargeActivity instance) {
    // A null activity fails fast with NullPointerException instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
