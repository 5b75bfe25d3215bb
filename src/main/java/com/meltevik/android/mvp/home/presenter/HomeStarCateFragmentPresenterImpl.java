/*
 * Fetches the stars of one home category by id through RetrofitHelper, passes the list to
 * mView.updateMpeople and registers the subscriber with the inherited addSubscribe.
 */
package com.meltevik.android.mvp.home.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.home.StarType;
import com.meltevik.android.mvp.contract.home.HomeStarCateFragmentContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class HomeStarCateFragmentPresenterImpl extends RxPresenter<HomeStarCateFragmentContract.View> implements HomeStarCateFragmentContract.Presenter<HomeStarCateFragmentContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HomeStarCateFragmentPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;

    }

    @Override
    public void getStarData(long categoryId) {
        // categoryId goes unchanged to getHomeMpData, and the stream is composed with
        // RxUtils.rxSchedulerHelper(). The BaseObjectSubscriber is built with mView and overrides
        // only onSuccess, so any error path lies in BaseObjectSubscriber.
        BaseObjectSubscriber<List<StarType>> subscriber = mRetrofitHelper.getHomeMpData(categoryId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<StarType>>(mView) {
                    @Override
                    public void onSuccess(List<StarType> starTypes) {
                        // Logs the whole list through toString before the view update.
                        LogUtils.d("BBBBB", starTypes.toString());

                        mView.updateMpeople(starTypes);
                    }

                });
        addSubscribe(subscriber);


    }
}
