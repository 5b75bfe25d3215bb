/*
 * Loads one page of Yuyue orders. getYuyueOrder requests the given page through RetrofitHelper and
 * applies the shared scheduler transformer. On success it logs the list and sends it to
 * updateOrderMore when isLoadmore is true, otherwise to updateOrder. The subscriber is registered
 * through addSubscribe.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.star.YuyueOrderBean;
import com.meltevik.android.mvp.contract.star.YuyueRecodeContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 预约记录
 */
public class YuyueRecodePresenterImpl extends RxPresenter<YuyueRecodeContract.View>
        implements YuyueRecodeContract.Presenter<YuyueRecodeContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public YuyueRecodePresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getYuyueOrder(int currePageNumber,boolean isLoadmore) {

        // onError is not overridden, so a failed page, whether first or load-more, is handled only
        // by BaseObjectSubscriber.
        BaseObjectSubscriber<List<YuyueOrderBean>> subscribe = mRetrofitHelper.getYuyueOrder(currePageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<YuyueOrderBean>>(mView) {
                    @Override
                    public void onSuccess(List<YuyueOrderBean> beans) {
                        LogUtils.d("BBBBB", beans.toString());
                        if (isLoadmore){
                            mView.updateOrderMore(beans);
                        }else {
                            mView.updateOrder(beans);
                        }

                    }
                });
        addSubscribe(subscribe);
    }
}
