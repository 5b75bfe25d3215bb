/*
 * Loads the detail of one held item by id and requests a code for an order through RetrofitHelper,
 * posting results to the view inherited from RxPresenter. The detail request uses a
 * BaseObjectSubscriber bound to the view and overrides only success and failure. The code request
 * uses a bare ResourceSubscriber. Its onNext forwards only responses whose code equals "0000", and
 * its error and completion handlers do nothing. Both subscriptions go through addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.action.HoldActionDetailBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.mine.HoldActionDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

public class HoldActionDetailPresenterImpl extends RxPresenter<HoldActionDetailContract.View>
        implements HoldActionDetailContract.Presenter<HoldActionDetailContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HoldActionDetailPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getHoldActionDetail(long id) {
        // The id is passed unchanged to getHoldActionDetail. Success hands the whole bean to
        // UpdateHoldActionDetail.
        BaseObjectSubscriber<HoldActionDetailBean> baseObjectSubscriber
                = mRetrofitHelper.getHoldActionDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<HoldActionDetailBean>(mView) {
                    @Override
                    public void onSuccess(HoldActionDetailBean bean) {
                        LogUtils.d("BBBBB", "你大爷");
                        mView.UpdateHoldActionDetail(bean);
                    }

                    // A failed response is logged, then passed on to BaseObjectSubscriber's
                    // failure handling.
                    @Override
                    public void onFailure(String code, String message) {
                        LogUtils.d("BBBBB", code + message);
                        super.onFailure(code, message);

                    }
                });
        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getCode(String orderSub) {
        // Because onError and onComplete below are empty, the view hears from this request only
        // when a "0000" response arrives. A failure or any other code leaves it without a
        // callback.
        ResourceSubscriber<LoginBean> resourceSubscriber
                = mRetrofitHelper.getHoldActionDetailCode(orderSub)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.d("BBBBB",bean.toString());
                        // Any code other than "0000" is logged above and then ignored.
                        if (bean.getCode().equals("0000")) {
                            mView.updateCode(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(resourceSubscriber);

    }
}
