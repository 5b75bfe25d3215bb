/*
 * Provides the search screen's presenter during Dagger injection. It holds a provider of the
 * presenter and forwards it to the base activity's static injector, which fills the field. Build
 * it through create() or the constructor, then call injectMembers with a non-null activity.
 */
package com.meltevik.android.ui.star;

import com.meltevik.android.base.MyBaseActivity_MembersInjector;
import com.meltevik.android.mvp.action.presenter.SearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is set through the base activity's injector, which is where mPresenter is filled
 * in.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenterImpl> mPresenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchPresenterImpl> mPresenterProvider) {
        // Evaluated only with assertions on; otherwise a null provider is stored without
        // complaint.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchPresenterImpl> mPresenterProvider){
        return new SearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
