/*
 * Presenter for the buy contract. It keeps an injected RetrofitHelper but declares no requests, so
 * all its behavior comes from RxPresenter.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.mine.BuyContract;
import com.meltevik.android.network.helper.RetrofitHelper;

import javax.inject.Inject;

public class BuyPresenterImpl extends RxPresenter<BuyContract.View> implements BuyContract.Presenter<BuyContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public BuyPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }
}
