/*
 * Dagger factory for MyAuctionPresenterImpl. get builds a new presenter from the RetrofitHelper
 * the provider returns, then runs the members injector on it before returning it. create is the
 * static way to wire both dependencies into a factory.
 */
package com.meltevik.android.mvp.auction.presenter;

import com.meltevik.android.network.helper.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAuctionPresenterImpl_Factory
        implements Factory<MyAuctionPresenterImpl> {
    private final MembersInjector<MyAuctionPresenterImpl> myAuctionPresenterImplMembersInjector;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public MyAuctionPresenterImpl_Factory(
            MembersInjector<MyAuctionPresenterImpl> myAuctionPresenterImplMembersInjector,
            Provider<RetrofitHelper> retrofitHelperProvider) {
        // These asserts reject null dependencies only when Java assertions are enabled; otherwise
        // a null is stored as given.
        assert myAuctionPresenterImplMembersInjector != null;
        this.myAuctionPresenterImplMembersInjector = myAuctionPresenterImplMembersInjector;
        assert retrofitHelperProvider != null;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public MyAuctionPresenterImpl get() {
        // Every get call creates a fresh presenter and asks the provider again, so the factory
        // itself caches nothing.
        return MembersInjectors.injectMembers(
                myAuctionPresenterImplMembersInjector,
                new MyAuctionPresenterImpl(retrofitHelperProvider.get()));
    }

    public static Factory<MyAuctionPresenterImpl> create(
            MembersInjector<MyAuctionPresenterImpl> myAuctionPresenterImplMembersInjector,
            Provider<RetrofitHelper> retrofitHelperProvider) {
        return new MyAuctionPresenterImpl_Factory(
                myAuctionPresenterImplMembersInjector, retrofitHelperProvider);
    }
}
