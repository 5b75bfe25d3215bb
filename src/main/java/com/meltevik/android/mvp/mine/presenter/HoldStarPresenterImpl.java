/*
 * Loads one page of HoldStarBean items through RetrofitHelper and sends it to the view. The
 * isLoadmore flag decides whether the page replaces the list or is appended to it. The request
 * passes through the RxUtils transformer, and its subscriber is registered with addSubscribe from
 * RxPresenter. Errors and server-side failures end in one onError path, so a failed load-more page
 * always also reaches loadmoreErr.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.HoldStarBean;
import com.meltevik.android.mvp.contract.mine.HoldStarContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class HoldStarPresenterImpl extends RxPresenter<HoldStarContract.View> implements HoldStarContract.Presenter<HoldStarContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HoldStarPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getHoldStar(int page, final boolean isLoadmore) {
        BaseObjectSubscriber<List<HoldStarBean>> baseObjectSubscriber = mRetrofitHelper.getHoldStar(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<HoldStarBean>>(mView) {
                    @Override
                    public void onSuccess(List<HoldStarBean> beanList) {

                        LogUtils.d("BBBBB",beanList.toString());
                        // isLoadmore is captured from getHoldStar. True sends the page to
                        // updateLoadmoreBean; false sends it to updateBean as a fresh list.
                        if (isLoadmore) {
                            mView.updateLoadmoreBean(beanList);
                        } else {
                            LogUtils.d("BBBBB","44444");
                            mView.updateBean(beanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The load-more callback runs first, then super.onError still applies the
                        // base error handling. A failed first-page load gets only the base
                        // handling.
                        if (isLoadmore) {
                            mView.loadmoreErr();
                        }
                        super.onError(e);
                    }

                    // A server-side failure is logged and then passed on as an error, so the view
                    // gets the same callbacks as for any other error.
                    @Override
                    public void onFailure(String code, String msg) {
                        LogUtils.d("BBBBB",code+msg);
                        // This calls the overridden onError above, not the base one directly. So a
                        // failure response on a load-more page also triggers loadmoreErr before
                        // the base handling.
                        onError(new Exception(msg));
                    }
                });
        addSubscribe(baseObjectSubscriber);
    }
}
