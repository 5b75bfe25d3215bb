/*
 * Presenter that loads one page of the store list through RetrofitHelper and hands the list to the
 * view. It picks one of two view callbacks depending on whether the caller is loading more.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.home.ActionBean;
import com.meltevik.android.mvp.contract.action.AllActionContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AllActionPresenterImpl extends RxPresenter<AllActionContract.View> implements AllActionContract.Presenter<AllActionContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AllActionPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }
    /**
     * @param pagenum : store Num
     */

    @Override
    public void getStoreList(int pagenum, boolean isloadmore) {
        // pagenum goes straight to getStore with no bounds check. Failures are left to
        // BaseObjectSubscriber, since only onSuccess is overridden.
        BaseObjectSubscriber<List<ActionBean>> subscribe = mRetrofitHelper.getStore(pagenum)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<ActionBean>>(mView) {
                @Override
                public void onSuccess(List<ActionBean> actionBean) {
                    // isloadmore is captured when the request starts, so a load-more call for page
                    // 2 ends in updateStoreBeanLMoadore even if another request starts meanwhile.
                    if (isloadmore) {
                        mView.updateStoreBeanLMoadore(actionBean);
                    } else {
                        mView.updateStoreBean(actionBean);
                    }
                }
            });
            addSubscribe(subscribe);
        }

}
