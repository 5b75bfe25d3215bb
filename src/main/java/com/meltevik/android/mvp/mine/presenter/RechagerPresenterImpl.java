/*
 * Loads one list of RechagerListBean items through RetrofitHelper for the given current value. The
 * isloadmore flag picks the view callback: true appends through updateBeanLMoadore, false replaces
 * through updateRechager. On error, a load-more request also calls updateLoadMoreErr before the
 * base handling. onFailure is not overridden, so a failure response goes only to
 * BaseObjectSubscriber's own handler.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.RechagerListBean;
import com.meltevik.android.mvp.contract.mine.RechagerContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class RechagerPresenterImpl extends RxPresenter<RechagerContract.View> implements RechagerContract.Presenter<RechagerContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RechagerPresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getRechager(int current, final boolean isloadmore) {
        BaseObjectSubscriber<List<RechagerListBean>> baseObjectSubscriber = mRetrofitHelper.getRechagerList(current)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<RechagerListBean>>(mView) {
                    @Override
                    public void onSuccess(List<RechagerListBean> rechagerListBeans) {
                        LogUtils.d("BBBBB", rechagerListBeans.toString());
                        // isloadmore is captured from the enclosing call. With it true the page is
                        // appended by the view; with it false the view replaces its list.
                        if (isloadmore) {
                            mView.updateBeanLMoadore(rechagerListBeans);
                        } else {
                            mView.updateRechager(rechagerListBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The order matters: updateLoadMoreErr runs first, then super.onError. A
                        // first-page error reaches only the base handler.
                        if (isloadmore) {
                            mView.updateLoadMoreErr();
                        }
                        super.onError(e);
                    }

                });
        // Each call registers its own subscriber through addSubscribe, so quick repeated calls run
        // side by side.
        addSubscribe(baseObjectSubscriber);
    }
}
