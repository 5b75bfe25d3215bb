/*
 * Drives the DealStarDetailPage view. It loads the star detail, five-hand data, K-line and history
 * K-line data and the default buy and sell values, and it sends buy and zhuanran orders. Single
 * requests use a BaseObjectSubscriber bound to mView that forwards only success. Composite steps
 * use RxJava directly: zip joins two replies into one bean, and flatMap feeds a sum request's data
 * and the password into an order request. Those paths use plain ResourceSubscribers, which report
 * errors as showError("") and end with complete(). Every subscriber goes to addSubscribe.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.DealStarDetailPageContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.LogUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

public class DealStarDetailPagePresenterImpl extends RxPresenter<DealStarDetailPageContract.View> implements DealStarDetailPageContract.Presenter<DealStarDetailPageContract.View> {
    /**
     * Set once by the injected constructor; every request in this class goes through it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public DealStarDetailPagePresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * The single-request loaders here share one shape. Only onSuccess is overridden, so refusals
     * and failures reach the view solely through BaseObjectSubscriber.
     */
    @Override
    public void getStarDetail(int starId) {
        BaseObjectSubscriber<StarDetaileBean> objectSubscriber = mRetrofitHelper.getStarDetail(starId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<StarDetaileBean>(mView) {
                    @Override
                    public void onSuccess(StarDetaileBean starDetaileBean) {
                        LogUtils.d("BBBBB", starDetaileBean.toString());
                        mView.updateStarDetail(starDetaileBean);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    @Override
    public void getFiveHand(int starId) {
        BaseObjectSubscriber<FiveHandBean> objectSubscriber = mRetrofitHelper.getStarFiveHand(starId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<FiveHandBean>(mView) {
                    @Override
                    public void onSuccess(FiveHandBean fiveHandBean) {
                        LogUtils.d("BBBBB", fiveHandBean.toString());
                        mView.updateFiveHand(fiveHandBean);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    /**
     * Keyed by starCode, while the detail, five-hand and K-line loaders take the int starId.
     */
    @Override
    public void getMorenBuy(String starCode) {
        BaseObjectSubscriber<DefaultBean> objectSubscriber = mRetrofitHelper.getStarMorenBuy(starCode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<DefaultBean>(mView) {
                    @Override
                    public void onSuccess(DefaultBean defaultBean) {
                        LogUtils.d("BBBBB", defaultBean.toString());
                        mView.updateMorenBuy(defaultBean);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    @Override
    public void getMorenSell(String starCode) {
        // zip waits for one reply from each request and pairs them. If either request errors, the
        // joined stream ends with onError and no pair is built.
        ResourceSubscriber<LoginBean> subscriber = Flowable.zip(mRetrofitHelper.getStarMorenSell(starCode),
                mRetrofitHelper.getHoldStarTime(starCode), new BiFunction<HttpResponse<DefaultBean>, LoginBean, LoginBean>() {
                    @Override
                    public LoginBean apply(HttpResponse<DefaultBean> sellDefaultPrice, LoginBean bean) throws Exception {
                        // The LoginBean from getHoldStarTime carries the result. The default sell
                        // price and the two price bounds from the first reply's data are copied
                        // onto it before it is passed on.
                        bean.setSellDefaultPrice(sellDefaultPrice.data.price);
                        bean.setHighPrice(sellDefaultPrice.data.highPrice);//漲停
                        bean.setLowPrice(sellDefaultPrice.data.lowPrice);//跌停
                        return bean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.d("BBBBB", bean.toString());
                        // Only code "0000" reaches updateMorenSell. A reply with any other code is
                        // only logged, and onComplete still calls complete() afterwards.
                        if (bean.getCode().equals("0000")) {
                            mView.updateMorenSell(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The Throwable is dropped and the view gets an empty message. After
                        // onError, onComplete does not run, so complete() is not called on this
                        // path.
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        mView.complete();
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getbuy(String starCode, int xiaoliang, double jianjie) {
        // Pairs the buy request with getMine, so the view gets the balance in the same bean as the
        // buy data. zip subscribes to both requests at once, rather than one after the other.
        ResourceSubscriber<ZipShengouBuyBean> subscriber = Flowable.zip(mRetrofitHelper.getStarBuy(starCode, xiaoliang, jianjie),
                mRetrofitHelper.getMine(), new BiFunction<HttpResponse<ZipShengouBuyBean>, HttpResponse<MineBean>, ZipShengouBuyBean>() {
                    @Override
                    public ZipShengouBuyBean apply(HttpResponse<ZipShengouBuyBean> bean1, HttpResponse<MineBean> bean2) throws Exception {
                        // A new bean is built rather than reusing bean1.data, so the outer reply's
                        // code and message travel with the result.
                        ZipShengouBuyBean zipShengouBuyBean = new ZipShengouBuyBean();
                        zipShengouBuyBean.code = bean1.code;
                        zipShengouBuyBean.message = bean1.message;
                        // Only a successful reply carries data; a refusal keeps its code and
                        // message, which onNext shows.
                        if (!"0000".equals(bean1.code)) {
                            return zipShengouBuyBean;
                        }
                        zipShengouBuyBean.name = bean1.data.name;
                        zipShengouBuyBean.starCode = bean1.data.starCode;
                        zipShengouBuyBean.price = bean1.data.price;
                        zipShengouBuyBean.seconds = bean1.data.seconds;
                        zipShengouBuyBean.platFee = bean1.data.platFee;
                        // The balance comes from the second reply, whose own code is not checked
                        // here.
                        zipShengouBuyBean.blanceAmount = bean2.data.getBlanceAmount();
                        return zipShengouBuyBean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<ZipShengouBuyBean>() {
                    @Override
                    public void onNext(ZipShengouBuyBean zipShengouBuyBean) {
                        LogUtils.d("BBBBB", zipShengouBuyBean.toString());
                        if (zipShengouBuyBean.code.equals("0000")) {
                            mView.updateBuy(zipShengouBuyBean);
                        } else {
                            // A refusal is shown as a toast of the server message, using the
                            // application context, and does not go through the view.
                            Toasty.normal(AppUtils.getAppContext(),zipShengouBuyBean.message).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        mView.complete();
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getStarSumBuy(String starCode, int xiaoliang, double jianjie, String password) {
        // The password is not part of the sum request. The flatMap closure holds it and passes it
        // to getStarOrder only after the sum reply has come back.
        ResourceSubscriber<LoginBean> subscriber = mRetrofitHelper.getStarSumBuy(starCode, xiaoliang, jianjie).flatMap(new Function<LoginBean, Flowable<LoginBean>>() {
            @Override
            public Flowable<LoginBean> apply(LoginBean bean) throws Exception {
                // If the first request errors, this call never runs and onError receives the
                // failure. A refused first request is passed on to the view as it is.
                if (!bean.getCode().equals("0000")) {
                    return Flowable.just(bean);
                }
                // The order is built from the sum reply's getData(). Whatever code the order reply
                // carries, it flows on to onNext.
                return mRetrofitHelper.getStarOrder(bean.getData(), password);
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.d("BBBBB", bean.toString());
                        // updateSumbuy receives either the refused sum reply or the order reply,
                        // and gets no separate signal saying which one it is.
                        mView.updateSumbuy(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error detail is dropped here, as in the other composite paths, and
                        // complete() is not called after an error.
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        mView.complete();
                    }
                });
        addSubscribe(subscriber);

    }

    /**
     * This sell step calls getStarZhuanran and reports through updateSell. As with the other
     * single requests, only success is forwarded.
     */
    @Override
    public void getsell(String starCode, int xiaoliang, double jianjie) {
        BaseObjectSubscriber<StarBuyBean> objectSubscriber = mRetrofitHelper.getStarZhuanran(starCode, xiaoliang, jianjie)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<StarBuyBean>(mView) {
                    @Override
                    public void onSuccess(StarBuyBean fiveHandBean) {
                        mView.updateSell(fiveHandBean);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    /**
     * Mirrors getStarSumBuy: it chains getStarSumZhuanran into getStarOrderZhuanran, and either
     * the refused sum reply or the order reply goes to updateSumSell.
     */
    @Override
    public void getStarSumZhuanran(String starCode, int xiaoliang, double jianjie, String password) {
        ResourceSubscriber<LoginBean> subscriber = mRetrofitHelper.getStarSumZhuanran(starCode, xiaoliang, jianjie).flatMap(new Function<LoginBean, Flowable<LoginBean>>() {
            @Override
            public Flowable<LoginBean> apply(LoginBean bean) throws Exception {
                // Runs only after the sum request emits, taking its data and the password. A
                // refused sum request is passed on to the view as it is.
                if (!bean.getCode().equals("0000")) {
                    return Flowable.just(bean);
                }
                return mRetrofitHelper.getStarOrderZhuanran(bean.getData(), password);
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.d("BBBBB", bean.toString());
                        mView.updateSumSell(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showError("");
                    }

                    @Override
                    public void onComplete() {
                        mView.complete();
                    }
                });
        addSubscribe(subscriber);
    }

    /**
     * getStarKline and getStarHisKline both pass starId and time to the request unchanged. They
     * differ only in endpoint, element type and view callback, updateKline or updateHisKline.
     */
    @Override
    public void getStarKline(int starId, int time) {
        BaseObjectSubscriber<List<KlineInfoBean>> objectSubscriber = mRetrofitHelper.getStarKline(starId, time)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<KlineInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<KlineInfoBean> klineInfoBeans) {
                        LogUtils.d("BBBBB", klineInfoBeans.toString());
                        mView.updateKline(klineInfoBeans);
                    }
                });
        addSubscribe(objectSubscriber);
    }

    @Override
    public void getStarHisKline(int starId, int time) {
        BaseObjectSubscriber<List<HisKBlineBean>> objectSubscriber = mRetrofitHelper.getStarHisKline(starId, time)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<List<HisKBlineBean>>(mView) {
                    @Override
                    public void onSuccess(List<HisKBlineBean> klineInfoBeans) {
                        LogUtils.d("BBBBB", klineInfoBeans.toString());
                        mView.updateHisKline(klineInfoBeans);
                    }
                });
        addSubscribe(objectSubscriber);
    }


}
