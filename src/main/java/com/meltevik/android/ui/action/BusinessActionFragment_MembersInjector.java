/*
 * Sets the presenter on a BusinessActionFragment from a Provider of AllActionPresenterImpl, by
 * handing that provider to the shared base-fragment injector.
 */
package com.meltevik.android.ui.action;

import com.meltevik.android.base.BaseFragment_MembersInjector;
import com.meltevik.android.mvp.action.presenter.AllActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessActionFragment_MembersInjector implements MembersInjector<BusinessActionFragment> {
    private final Provider<AllActionPresenterImpl> mPresenterProvider;

    public BusinessActionFragment_MembersInjector(Provider<AllActionPresenterImpl> mPresenterProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider is stored as
        // it is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that only wraps the constructor.
     */
    public static MembersInjector<BusinessActionFragment> create(Provider<AllActionPresenterImpl> mPresenterProvider) {
        return new BusinessActionFragment_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(BusinessActionFragment instance) {
        // A null fragment is rejected with NullPointerException before the base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
