/*
 * Puts the presenter into MobileLoginActivity: the constructor or create keeps a provider, and
 * injectMembers, reached from initInject through the activity component, rejects a null target and
 * sets the presenter through the base activity's injector.
 */
package com.meltevik.android.ui.login;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.MobileLoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileLoginActivity_MembersInjector implements MembersInjector<MobileLoginActivity> {
    private final Provider<MobileLoginPresenterImpl> mPresenterProvider;

    public MobileLoginActivity_MembersInjector(Provider<MobileLoginPresenterImpl> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MobileLoginActivity> create(Provider<MobileLoginPresenterImpl> mPresenterProvider){
        return new MobileLoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MobileLoginActivity instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mPresenter is declared in MyBaseActivity, so the job is handed to that class's injector.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
