/*
 * Supplies the splash screen's presenter when Dagger injects the activity. It keeps a provider of
 * the presenter and passes it on to the base activity's static injector, which sets the field.
 * Instances come from create() or the constructor, and injectMembers sets only that one member.
 */
package com.meltevik.android.ui.splash;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.login.presenter.SplashPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is set through the base activity's injector, which is where mPresenter is filled
 * in.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenterImpl> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenterImpl> mPresenterProvider) {
        // Checked only with assertions enabled; otherwise a null provider is stored silently.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenterImpl> mPresenterProvider){
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
