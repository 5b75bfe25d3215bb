/*
 * Loads a TimeCoinRankBean and paged TimeCoinDetailBean lists for a TimeCoinContract view. Each
 * request goes through RetrofitHelper and the RxUtils scheduler transformer into a
 * BaseObjectSubscriber bound to the view, and each subscription is passed to addSubscribe. Neither
 * method overrides error handling, so failures go only through BaseObjectSubscriber.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.bean.mine.TimeCoinRankBean;
import com.meltevik.android.mvp.contract.mine.TimeCoinContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class TimeCoinPresenterImpl extends RxPresenter<TimeCoinContract.View> implements TimeCoinContract.Presenter<TimeCoinContract.View>{

    /**
     * Assigned once in the injected constructor and used by both request methods.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public TimeCoinPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getRankData() {
        BaseObjectSubscriber<TimeCoinRankBean> BaseObjectSubscriber
                =
                mRetrofitHelper.getTimeCoinRank().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<TimeCoinRankBean>(mView) {
                    @Override
                    public void onSuccess(TimeCoinRankBean timeCoinRankBean) {
                        // The whole rank bean is handed to the view unchanged.
                        mView.updateRankData(timeCoinRankBean);
                    }
                });

        addSubscribe(BaseObjectSubscriber);
    }

    @Override
    public void getDetail(int currePageNumbe, final boolean isLoadmore) {
        BaseObjectSubscriber<List<TimeCoinDetailBean>>timeCoinDetailBeanBaseObjectSubscriber=

            mRetrofitHelper.getTimeCoinDetail(currePageNumbe).compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObjectSubscriber<List<TimeCoinDetailBean>>(mView) {
                        @Override
                        public void onSuccess(List<TimeCoinDetailBean> detailBeans) {
                            // A call with isLoadmore true passes the list to updateMoreDetail for
                            // appending; with false it goes to updateDetail as a fresh list.
                            if (isLoadmore){
                                mView.updateMoreDetail(detailBeans);
                            }else {
                                mView.updateDetail(detailBeans);
                            }

                        }
                    });

        // Keeps the running detail request with the presenter's other subscriptions.
        addSubscribe(timeCoinDetailBeanBaseObjectSubscriber);

    }
}
