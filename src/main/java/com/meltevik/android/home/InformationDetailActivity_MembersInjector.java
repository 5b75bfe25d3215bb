/*
 * Sets the presenter on an InformationDetailActivity from a Provider, reusing
 * MyBaseActivity_MembersInjector for the inherited mPresenter field. create wraps the constructor,
 * and injectMembers requires a non-null activity.
 */
package com.meltevik.android.home;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.home.presenter.InformationDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationDetailActivity_MembersInjector
        implements MembersInjector<InformationDetailActivity> {
    private final Provider<InformationDetailPresenterImpl> mPresenterProvider;

    public InformationDetailActivity_MembersInjector(
            Provider<InformationDetailPresenterImpl> mPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InformationDetailActivity> create(
            Provider<InformationDetailPresenterImpl> mPresenterProvider) {
        return new InformationDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InformationDetailActivity instance) {
        // Fails at once with a NullPointerException instead of injecting into a null reference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
