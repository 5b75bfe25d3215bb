/*
 * Fills the register screen's presenter when Dagger injects the activity. It holds a provider of
 * the presenter and hands it to the base activity's static injector, which sets the field. Build
 * it through create() or the constructor, then call injectMembers once per activity.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.RegistPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is set through the base activity's injector, which is where mPresenter is filled
 * in.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegistPresenterImpl> mPresenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegistPresenterImpl> mPresenterProvider) {
        // Runs only when assertions are enabled; otherwise a null provider is stored without
        // error.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegistPresenterImpl> mPresenterProvider){
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
