/*
 * Loads pages of held items through RetrofitHelper and sends them to the view inherited from
 * RxPresenter. A BaseObjectSubscriber bound to the view handles the response, and the isLoadMore
 * flag routes both success and error. The subscription is registered directly with addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.action.HoldActionBean;
import com.meltevik.android.mvp.contract.mine.HoldActionContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class HoldActionPresenterImpl extends RxPresenter<HoldActionContract.View>
        implements HoldActionContract.Presenter<HoldActionContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HoldActionPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getHoldAction(int currePageNumber, final boolean isLoadMore) {
        // The subscriber returned by subscribeWith is registered inline rather than stored in a
        // local variable first.
        addSubscribe(mRetrofitHelper.getHoldAction(currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<HoldActionBean>>(mView) {
                    @Override
                    public void onSuccess(List<HoldActionBean> holdActionBeans) {
                        // True sends the page to updateBeanLMoadore and false sends it to
                        // updateBean, matching whether this is a later page or a first load.
                        if (isLoadMore){
                            mView.updateBeanLMoadore(holdActionBeans);
                        }else {
                            mView.updateBean(holdActionBeans);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more calls LoadMoreErr. super.onError then runs
                        // BaseObjectSubscriber's own error handling in both cases, so a failed
                        // first load gets only that handling.
                        if (isLoadMore) {
                            mView.LoadMoreErr();
                        }
                        super.onError(e);
                    }
                }));
    }
}
