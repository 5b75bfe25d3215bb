/*
 * Fetches a page of ZiXuan entries using price and point sort values. On success, load-more calls
 * get the list through updateBeanLMoadore and other calls through updateBean. On failure,
 * load-more calls first receive updateLoadMoreErr, and the error then falls through to
 * BaseObjectSubscriber's handling. The subscriber is registered through addSubscribe.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.star.ZiXuanBean;
import com.meltevik.android.mvp.contract.star.ZiXuanContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class ZiXuanPresenterImpl extends RxPresenter<ZiXuanContract.View>
        implements ZiXuanContract.Presenter<ZiXuanContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ZiXuanPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getZiXuanList(int currePageNumber, int sortPrice, int sortPoint, boolean isLoadmore) {
        BaseObjectSubscriber<List<ZiXuanBean>> bean = mRetrofitHelper.getZiXuanList(currePageNumber, sortPrice, sortPoint)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<ZiXuanBean>>(mView) {
                    @Override
                    public void onSuccess(List<ZiXuanBean> beans) {
                        LogUtils.d("BBBBB", beans.toString());
                        if (isLoadmore) mView.updateBeanLMoadore(beans);
                        else mView.updateBean(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("BBBBB", "ZiXuanBean错误");
                        if (isLoadmore)mView.updateLoadMoreErr();
                        super.onError(e);
                    }
                });
        addSubscribe(bean);

    }
}
