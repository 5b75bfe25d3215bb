/*
 * Loads lists of TradeDetaileBean and sends order cancellations for a ShengouContract view. Each
 * method calls RetrofitHelper, applies the RxUtils scheduler transformer and hands the live
 * subscriber to RxPresenter's addSubscribe. getTrade and getYugou share their handling: the
 * isloadmore flag decides whether a page goes to the view's load-more update or replaces the list,
 * and a failed load-more also tells the view before the base subscriber's own error handling runs.
 * getChedan uses a plain ResourceSubscriber, so its completion, error and response handling all
 * happen in this class.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.TradeDetaileBean;
import com.meltevik.android.mvp.contract.mine.ShengouContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ShengouPresenterImpl extends RxPresenter<ShengouContract.View> implements ShengouContract.Presenter<ShengouContract.View> {
    /**
     * Set once by the injected constructor and used by every request method.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ShengouPresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * type and page are forwarded unchanged to getTradeDetail. isloadmore is final so the
     * anonymous subscriber can read it when the response arrives later, on the schedulers chosen
     * by rxSchedulerHelper.
     */
    @Override
    public void getTrade(int type, int page, final boolean isloadmore) {
        BaseObjectSubscriber<List<TradeDetaileBean>> baseObjectSubscriber=
        mRetrofitHelper.getTradeDetail(type,page)
                 .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<List<TradeDetaileBean>>(mView) {
            @Override
            public void onSuccess(List<TradeDetaileBean> beanList) {
                LogUtils.d("BBBBB",beanList.toString());
                // A call with isloadmore true hands the new list to updateBeanLMoadore. The same
                // call with false hands it to updateTrade instead.
                if (isloadmore){
                    mView.updateBeanLMoadore(beanList);
                }else {
                    mView.updateTrade(beanList);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Only load-more failures notify the view here; a first-page failure relies only
                // on super.onError. super.onError runs in both cases, so the base subscriber's
                // handling is never skipped.
                if (isloadmore){
                    mView.updateLoadMoreErr();
                }

                super.onError(e);
            }
        });

        // Registers the running subscription with the presenter's other subscriptions through
        // RxPresenter.
        addSubscribe(baseObjectSubscriber);
    }

    @Override
    public void getChedan(String orderNumber) {
        // Sends orderNumber to getStarChedan. Under Reactive Streams, onComplete and onError are
        // exclusive terminal signals, so the view gets either complete() or showError(""), never
        // both. An error carries no detail to the view.
        ResourceSubscriber<LoginBean> resourceSubscriber=      mRetrofitHelper.getStarChedan(orderNumber)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {

                                                                                     @Override
                                                                                     public void onComplete() {
                                                                                         mView.complete();
                                                                                     }

                                                                                     @Override
                                                                                     public void onError(Throwable t) {
                                                                                         mView.showError("");
                                                                                     }

                                                                                     @Override
                                                                                     public void onNext(LoginBean loginBean) {
                                                                                         LogUtils.d("BBBBB",loginBean.toString());
                                                                                         // Only code "0000" updates the view. Any other code
                                                                                         // shows the server's message as a toast.
                                                                                         if (loginBean.getCode().equals("0000")){
                                                                                             mView.updateChedan(loginBean);
                                                                                         }else {
                                                                                             Toasty.normal(AppUtils.getAppContext(), loginBean.getMessage()).show();
                                                                                         }
                                                                                     }
                                                                                 }
                );
        addSubscribe(resourceSubscriber);



    }

    /**
     * Same flow as getTrade, but the request goes to getYugouDetail. Results reach the same two
     * view methods, so the callback alone does not tell the view which list it received.
     */
    @Override
    public void getYugou(int type, int page, final boolean isloadmore) {

        BaseObjectSubscriber<List<TradeDetaileBean>> baseObjectSubscriber=
                mRetrofitHelper.getYugouDetail(type,page)
                        .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<List<TradeDetaileBean>>(mView) {
                    @Override
                    public void onSuccess(List<TradeDetaileBean> beanList) {
                        LogUtils.d("BBBBB",beanList.toString());
                        if (isloadmore){
                            mView.updateBeanLMoadore(beanList);
                        }else {
                            mView.updateTrade(beanList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Mirrors getTrade: a load-more failure is reported first, then
                        // super.onError runs.
                        if (isloadmore){
                            mView.updateLoadMoreErr();
                        }

                        super.onError(e);
                    }
                });

        // Without this registration the subscription would not be held with the presenter's
        // others.
        addSubscribe(baseObjectSubscriber);

    }
}
