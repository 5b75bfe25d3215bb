/*
 * Fetches star lists and Shengou lists through RetrofitHelper and forwards them to the
 * AllStarContract view. Both methods follow one pattern: build the request, apply
 * RxUtils.rxSchedulerHelper, subscribe a BaseObjectSubscriber bound to mView, then register it
 * with addSubscribe. getStarList also chooses between replacing and appending the list, and on
 * error it tells the view that a load-more failed.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.mvp.contract.star.AllStarContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class AllStarPresenterImpl extends RxPresenter<AllStarContract.View> implements AllStarContract.Presenter<AllStarContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AllStarPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * page, name, both sort flags and starTypeId go to the request unchanged. isLoadmore only
     * picks the view callback: false replaces the shown list through upDateStarListBean, and true
     * hands the page to upDateStarListLoadMoreBean.
     */
    @Override
    public void getStarList(int page, String name, int sortPrice, int sortPoint, long starTypeId, boolean isLoadmore) {
        BaseObjectSubscriber<List<StarListBean>> objectSubscriber = mRetrofitHelper.getStarList(page, name, sortPrice, sortPoint, starTypeId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<StarListBean>>(mView) {
                    @Override
                    public void onSuccess(List<StarListBean> starListBeans) {
                        LogUtils.d("BBBBB", starListBeans.toString());
                        if (isLoadmore) {
                            mView.upDateStarListLoadMoreBean(starListBeans);
                        } else {
                            mView.upDateStarListBean(starListBeans);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // Code and message are joined with no separator, so code "E1" with message
                        // "bad page" shows as "E1bad page".
                        mView.showError(errorCode + errorMessage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a load-more request reports LoadMoreErr. super.onError then still
                        // runs BaseObjectSubscriber's own error handling in both cases.
                        if (isLoadmore) {
                            mView.LoadMoreErr();
                        }
                        super.onError(e);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    @Override
    public void getShengouList(long starTypeId) {
        // Unlike getStarList, this method does not override onError, so transport errors go only
        // to BaseObjectSubscriber.
        BaseObjectSubscriber<List<ShengouListBean>> objectSubscriber = mRetrofitHelper.getShengouList(starTypeId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<ShengouListBean>>(mView) {
                    @Override
                    public void onSuccess(List<ShengouListBean> starListBeans) {
                        // Logs only the list size, not its contents.
                        LogUtils.d("BBBBB", starListBeans.size() + "ShengouListBean");
                        mView.upDateShengouListBean(starListBeans);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        mView.showError(errorCode + errorMessage);
                    }
                });
        addSubscribe(objectSubscriber);
    }
}
