/*
 * Fetches the message list through RetrofitHelper, runs it through the RxUtils transformer and
 * passes the result to the view's updateMessList. Only onSuccess is overridden, so errors, failure
 * responses and token failures all fall to BaseObjectSubscriber's own handling for the view given
 * to its constructor.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MessageBean;
import com.meltevik.android.mvp.contract.mine.MessageContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenterImpl extends RxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MessagePresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getMessList() {
        BaseObjectSubscriber<List<MessageBean>> baseObjectSubscriber = mRetrofitHelper.getMessList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<MessageBean>>(mView) {
                    @Override
                    public void onSuccess(List<MessageBean> beanList) {
                        // The whole list is logged before the view update, so an empty list still
                        // reaches updateMessList.
                        LogUtils.d("BBBBB", beanList.toString());
                        mView.updateMessList(beanList);
                    }

                });
        // Each getMessList call starts its own request and registers it through addSubscribe;
        // calling again does not replace the earlier one here.
        addSubscribe(baseObjectSubscriber);
    }
}
