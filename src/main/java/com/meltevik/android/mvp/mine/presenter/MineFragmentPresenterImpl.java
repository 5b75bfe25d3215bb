/*
 * Requests a MineBean through RetrofitHelper and hands it to the view's updateBean. It also
 * overrides onTokenFail, so a token failure reported by BaseObjectSubscriber reaches the view's
 * updateTokenFail. All other errors keep the base handling. The request goes through the RxUtils
 * transformer and is registered with addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.MineFragmentContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import javax.inject.Inject;

public class MineFragmentPresenterImpl extends RxPresenter<MineFragmentContract.View> implements MineFragmentContract.Presenter<MineFragmentContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MineFragmentPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void getMine() {
        BaseObjectSubscriber<MineBean> baseObjectSubscriber = mRetrofitHelper.getMine()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
                    @Override
                    public void onSuccess(MineBean mineBean) {
                        LogUtils.d("BBBBB", mineBean);
                        mView.updateBean(mineBean);
                    }

                    @Override
                    public void onTokenFail() {
                        mView.updateTokenFail();
                    }


                });
        // Registered with the RxPresenter base; repeated getMine calls each add another
        // subscriber.
        addSubscribe(baseObjectSubscriber);
    }
}
