/*
 * Serves a TiXianActivityContract view with three independent requests. getTixian sends the
 * mobile, amount, alipay fields, fee and password; getMine loads a MineBean; getPlatFee loads a
 * PlatFeeBean. Each request goes through RetrofitHelper with the RxUtils scheduler transformer and
 * a BaseObjectSubscriber bound to the view, and its subscription is passed to addSubscribe. The
 * presenter imposes no order between the calls: getTixian sends whatever platFee the caller
 * passes. A caller that wants the loaded fee has to wait for updatePlat before calling getTixian.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.PlatFeeBean;
import com.meltevik.android.bean.mine.TixianBean;
import com.meltevik.android.mvp.contract.mine.TiXianActivityContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import javax.inject.Inject;

public class TiXianActivityPresenterImpl extends RxPresenter<TiXianActivityContract.View> implements TiXianActivityContract.Presenter<TiXianActivityContract.View>{
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public TiXianActivityPresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getTixian(String mobile, double amount, String alipayId, String alipayName, double platFee, String password) {

     // All six arguments are forwarded unchanged to RetrofitHelper.getTixian.
     BaseObjectSubscriber<TixianBean> baseObjectSubscriber=   mRetrofitHelper.getTixian(mobile,amount,alipayId,alipayName,platFee,password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<TixianBean>(mView) {
                    @Override
                    public void onSuccess(TixianBean tixianBean) {
                        LogUtils.d("BBBBB","dsdasasd");
                        mView.getupdateTixian(tixianBean);
                    }

                    // When BaseObjectSubscriber reports a failure with a code and a message, only
                    // the message reaches the view through updateTixianErr. The code is only
                    // logged.
                    @Override
                    public void onFailure(String code, String message) {
                        LogUtils.d("BBBBB",code+message);
                        mView.updateTixianErr(message);
                    }
                });

        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getMine() {
        // onSuccess forwards the MineBean to updateBean. No onError or onFailure is overridden, so
        // failures get BaseObjectSubscriber's own handling.
        BaseObjectSubscriber<MineBean> baseObjectSubscriber=mRetrofitHelper.getMine().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
            @Override
            public void onSuccess(MineBean mineBean) {
                LogUtils.d("BBBBB",mineBean);
                mView.updateBean(mineBean);
            }
        });

        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getPlatFee() {
        // Same pattern as getMine: the PlatFeeBean goes to updatePlat, and failures are left to
        // the base subscriber.
        BaseObjectSubscriber<PlatFeeBean> platFeeBeanBaseObjectSubscriber=
                mRetrofitHelper.getPlatFee()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<PlatFeeBean>(mView) {
                    @Override
                    public void onSuccess(PlatFeeBean platFeeBean) {
                        LogUtils.d("BBBBB",platFeeBean.toString());
                        mView.updatePlat(platFeeBean);
                    }
                });

        addSubscribe(platFeeBeanBaseObjectSubscriber);
    }
}
