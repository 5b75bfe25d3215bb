/*
 * Loads the list of star types for the star fragment. getStarType requests the list through
 * RetrofitHelper and applies the shared scheduler transformer from RxUtils. On success it logs the
 * list and passes it to the view's updateStarType. The subscriber is handed to addSubscribe, which
 * is inherited from RxPresenter.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.star.StarTypeBean;
import com.meltevik.android.mvp.contract.star.StarFragmentContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * StarFragment
 */
public class StarFragmentPresenterImpl extends RxPresenter<StarFragmentContract.View>
        implements StarFragmentContract.Presenter<StarFragmentContract.View> {

    /**
     * Set once by the injected constructor and used for every request this presenter makes.
     */
    private RetrofitHelper mRetrofitHelper;

    @Override
    public void getStarType() {
        // onError is not overridden here, so failures go to BaseObjectSubscriber's own handling,
        // which was given the view in its constructor.
        BaseObjectSubscriber<List<StarTypeBean>> baseObjectSubscriber =
                mRetrofitHelper.getStarType().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<List<StarTypeBean>>(mView) {
                    @Override
                    public void onSuccess(List<StarTypeBean> starTypeBeans) {
                        LogUtils.d("BBBBB", starTypeBeans.toString());
                        // The list reaches the view exactly as the request returned it, with no
                        // filtering or copying here.
                        mView.updateStarType(starTypeBeans);
                    }
                });
        addSubscribe(baseObjectSubscriber);

    }

    @Inject
    public StarFragmentPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
