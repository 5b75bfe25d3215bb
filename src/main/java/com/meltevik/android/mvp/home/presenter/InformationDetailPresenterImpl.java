/*
 * Presenter for the information detail screen that only stores the injected RetrofitHelper. It
 * declares no methods beyond its constructor, so any behaviour it has comes from RxPresenter.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.home.InformationDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;

import javax.inject.Inject;

public class InformationDetailPresenterImpl extends RxPresenter<InformationDetailContract.View> implements InformationDetailContract.Presenter<InformationDetailContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public InformationDetailPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;

    }
}
