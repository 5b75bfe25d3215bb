/*
 * Drives the splash screen: it fetches splash data from the server and runs a five-second
 * countdown for the view. getsplash and setCountDown build independent streams, each registered
 * with addSubscribe, and both report only through mView callbacks. The countdown is a local
 * Flowable timer, not a network call.
 */
package com.meltevik.android.mvp.login.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.SplashBean;
import com.meltevik.android.mvp.contract.login.SplashContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenterImpl extends RxPresenter<SplashContract.View>
        implements SplashContract.Presenter<SplashContract.View> {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SplashPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * Fetches a SplashBean through getSplash, logs its toString under tag BBBBB, then hands it to
     * updateSplash. Failures follow BaseObjectSubscriber's default handling.
     */
    @Override
    public void getsplash(String versionName) {
        BaseObjectSubscriber<SplashBean> subscriber = mRetrofitHelper.getSplash()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<SplashBean>(mView) {

                    @Override
                    public void onSuccess(SplashBean bean) {
                        LogUtils.d("BBBBB", bean.toString());
                        mView.updateSplash(bean);
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void setCountDown() {
        // Countdown length in seconds. It is a boxed Long, unboxed in the arithmetic below, so
        // take receives the long 6.
        Long RECOMMEND_TIME = 5L;

        // With an initial delay of 0, interval emits 0 at once and then one value per second.
        // Trace: ticks 0 to 5 map to 5 down to 0, so showCountDown receives 5, 4, 3, 2, 1, 0, the
        // last about five seconds after the call, and take then completes the stream.
        Disposable subscribe = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> (RECOMMEND_TIME - aLong))  // 0,1,2,... becomes 5,4,3,...
                .take(RECOMMEND_TIME + 1)    // emits 5 down to 0
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(aLong -> mView.showCountDown(aLong.intValue()));
        addSubscribe(subscribe);
    }
}
