/*
 * Fetches pages of messages and single message details through the injected RetrofitHelper and
 * hands the results to the view inherited from RxPresenter. Each request is moved onto the
 * schedulers that RxUtils.rxSchedulerHelper supplies. It is then consumed by a
 * BaseObjectSubscriber built with that view, so only onSuccess is written here. Every subscription
 * is passed to addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessListBean;
import com.meltevik.android.mvp.contract.mine.AllMessageContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class AllMessagePresenterImpl extends RxPresenter<AllMessageContract.View>
        implements AllMessageContract.Presenter<AllMessageContract.View> {
    /**
     * The only data source here; both request methods read it, and it is set once by the injected
     * constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AllMessagePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getAMessll(int type, int  currePageNumber,final boolean isloadmore) {
        BaseObjectSubscriber<List<MessListBean>> baseObjectSubscriber = mRetrofitHelper
                .getMessDetailList(type, currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<MessListBean>>(mView) {
                    @Override
                    public void onSuccess(List<MessListBean> messListBeans) {
                        LogUtils.d("BBBBB", messListBeans.toString());
                        // The flag picks the view callback. True sends the page to
                        // updateBeanLMoadore and false sends it to updateAllmess, so a single
                        // request method serves both a first load and load more.
                        if (isloadmore){
                            mView.updateBeanLMoadore(messListBeans);
                        }else {
                            mView.updateAllmess(messListBeans);
                        }

                    }

                });
        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getMessDetaile(int msgId) {
        BaseObjectSubscriber<MessDetailBean> baseObjectSubscriber = mRetrofitHelper
                .getMessDetail(msgId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<MessDetailBean>(mView) {
                    @Override
                    public void onSuccess(MessDetailBean messDetailBean) {
                        LogUtils.d("BBBBB", messDetailBean.toString());
                        mView.updateMessDetail(messDetailBean);
                    }
                });
        addSubscribe(baseObjectSubscriber);

    }
}
