/*
 * Presenter for a search screen with two requests: a search by name that returns a list of stars,
 * and a hot-word request. Both use BaseObjectSubscriber with the view, apply the RxUtils scheduler
 * transformer and register the subscriber with addSubscribe.
 */
package com.meltevik.android.mvp.action.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.bean.star.StarListBean;
import com.meltevik.android.mvp.contract.action.SearchContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenterImpl extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchPresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * @param name : search name
     */
    @Override
    public void getStarList(String name) {
        // name is sent as given, and an empty or null value is not filtered here.
        BaseObjectSubscriber<List<StarListBean>> subscriber = mRetrofitHelper.getSeachList(name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<StarListBean>>(mView) {
                    @Override
                    public void onSuccess(List<StarListBean> starListBeans) {
                        mView.upDateStarListBean(starListBeans);
                        LogUtils.d("BBBBB",starListBeans.toString());
                    }
                    @Override
                    public void onFailure(String code, String msg) {
                            // A refused search shows the code and message joined with no
                            // separator, so code "1001" with message "none" becomes "1001none".
                            mView.showError(code + msg);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getHotstar() {
        // The hot-word request overrides only onSuccess, so its failures get
        // BaseObjectSubscriber's default handling rather than the showError call used for search.
        BaseObjectSubscriber<List<HotWordBean>> subscriber = mRetrofitHelper.getHotSearch()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<HotWordBean>>(mView) {
                    @Override
                    public void onSuccess(List<HotWordBean> hotWordBean) {
                        mView.updateHot(hotWordBean);
                    }
                });
        addSubscribe(subscriber);

    }
}
