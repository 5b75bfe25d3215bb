/*
 * Supplies LoginActivity's presenter from a provider: create() wraps the provider, and
 * injectMembers hands it to the base activity's static injectMPresenter, which sets the field. A
 * null activity is rejected before any injection happens.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is set through the base activity's injector, which is where mPresenter is filled
 * in.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenterImpl> mPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
        // The assert is checked only when assertions are enabled at run time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenterImpl> mPresenterProvider){
        return new LoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, so the presenter instance is obtained inside the base
        // injector.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
