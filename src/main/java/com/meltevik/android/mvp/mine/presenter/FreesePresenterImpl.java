/*
 * Presenter for the freese contract. It stores an injected RetrofitHelper but defines no requests,
 * so it relies entirely on what RxPresenter provides.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.mine.FreeseContract;
import com.meltevik.android.network.helper.RetrofitHelper;

import javax.inject.Inject;

public class FreesePresenterImpl extends RxPresenter<FreeseContract.View>
        implements FreeseContract.Presenter<FreeseContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FreesePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

}
