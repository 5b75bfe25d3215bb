/*
 * Backs a star's detail page: each public method issues one or two requests through the injected
 * RetrofitHelper and pushes the outcome to the view in mView, passing every subscriber to
 * addSubscribe. Plain lookups, such as the detail, five-hand data, K-line lists and services, use
 * BaseObjectSubscriber, which receives the payload unwrapped from HttpResponse. Calls answered by
 * a bare LoginBean use a ResourceSubscriber, and most of them forward only code "0000".
 * getMorenSell and getbuy merge two requests with Flowable.zip. getStarSumBuy and
 * getStarSumZhuanran chain a first request to an order request with flatMap.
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
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.StarDetailPageContract;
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

public class StarDetailPagePresenterImpl extends RxPresenter<StarDetailPageContract.View> implements StarDetailPageContract.Presenter<StarDetailPageContract.View> {


    /**
     * The only source of requests here; it is assigned once, by the constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Called by Dagger with the RetrofitHelper. mView is inherited from RxPresenter and is
     * dereferenced by every callback below.
     */
    @Inject
    public StarDetailPagePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Loads the star's detail by its numeric code, logs it, and passes the unwrapped
     * StarDetaileBean to updateStarDetail. Handling of failed responses is left to
     * BaseObjectSubscriber, which receives mView.
     */
    @Override
    public void getStarDetail(int starCode) {
        BaseObjectSubscriber<StarDetaileBean> observable =
                mRetrofitHelper.getStarDetail(starCode)
                        .compose(RxUtils.<HttpResponse<StarDetaileBean>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<StarDetaileBean>(mView) {
                            @Override
                            public void onSuccess(StarDetaileBean starDetaileBean) {
                                LogUtils.d("BBBBB", starDetaileBean.toString());
                                mView.updateStarDetail(starDetaileBean);
                            }
                        });
        addSubscribe(observable);
    }

    /**
     * Same flow as getStarDetail for getStarFiveHand, ending in updateFiveHand.
     */
    @Override
    public void getFiveHand(int starCode) {
        BaseObjectSubscriber<FiveHandBean> observable =
                mRetrofitHelper.getStarFiveHand(starCode)
                        .compose(RxUtils.<HttpResponse<FiveHandBean>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<FiveHandBean>(mView) {
                            @Override
                            public void onSuccess(FiveHandBean fiveHandBean) {
                                LogUtils.d("BBBBB", fiveHandBean.toString());
                                mView.updateFiveHand(fiveHandBean);
                            }
                        });
        addSubscribe(observable);
    }

    /**
     * Sends getZixuan for this id. Only a "0000" code reaches updateAddSelect; any other code is
     * dropped without telling the view. The stream then completes, so the view still gets
     * complete().
     */
    @Override
    public void addSelect(int id) {
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getZixuan(id)
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean loginBean) {
                                LogUtils.d("BBBBB", loginBean.toString());
                                if (loginBean.getCode().equals("0000")){
                                    mView.updateAddSelect(loginBean);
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

    /**
     * Mirrors addSelect with getCZixuan and updateCancleSelect. Codes other than "0000" are
     * ignored, errors reach showError, and complete runs when the request ends without error.
     */
    @Override
    public void CancleSelect(int id) {
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getCZixuan(id)
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean loginBean) {
                                LogUtils.d("BBBBB", loginBean.toString());
                                if (loginBean.getCode().equals("0000")){
                                    mView.updateCancleSelect(loginBean);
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

    /**
     * Fetches the default buy values for starCode and forwards the unwrapped DefaultBean to
     * updateMorenBuy.
     */
    @Override
    public void getMorenBuy(String starCode) {
        BaseObjectSubscriber<DefaultBean> observable =
                mRetrofitHelper.getStarMorenBuy(starCode)
                        .compose(RxUtils.<HttpResponse<DefaultBean>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<DefaultBean>(mView) {
                            @Override
                            public void onSuccess(DefaultBean defaultBean) {
                                LogUtils.d("BBBBB", defaultBean.toString());
                                mView.updateMorenBuy(defaultBean);
                            }
                        });
        addSubscribe(observable);
    }

    /**
     * Combines two requests with zip: the default sell values for starCode and getHoldStarTime for
     * the same star. The zipper copies price, highPrice and lowPrice from the first response onto
     * the LoginBean from the second and emits that bean, so one callback gets both. If either
     * request fails, or the price response has null data so the copy throws, the stream ends in
     * onError.
     */
    @Override
    public void getMorenSell(final String starCode) {
        ResourceSubscriber<LoginBean> subscriber =
                Flowable.zip(mRetrofitHelper.getStarMorenSell(starCode),
                        mRetrofitHelper.getHoldStarTime(starCode),
                        new BiFunction<HttpResponse<DefaultBean>, LoginBean, LoginBean>() {
                            @Override
                            public LoginBean apply(HttpResponse<DefaultBean> sellDefaultPrice, LoginBean star) throws Exception {
                                // The hold-time bean is changed and emitted again rather than
                                // replaced, so its own code, not the price response's, decides
                                // below whether the view is updated.
                                star.setSellDefaultPrice(sellDefaultPrice.data.price);
                                star.setHighPrice(sellDefaultPrice.data.highPrice);
                                star.setLowPrice(sellDefaultPrice.data.lowPrice);
                                return star;
                            }
                        })
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean sellBean) {
                                LogUtils.d("BBBBB", sellBean.toString());
                                // A refused hold-time response is dropped without a view update,
                                // though complete still follows.
                                if (sellBean.getCode().equals("0000")){
                                    mView.updateMorenSell(sellBean);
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

    /**
     * Quotes a purchase and reads the account with zip, merging both into one ZipShengouBuyBean.
     * Unlike getShengouBuy, the bean always takes the quote's code and message, copies the quote
     * fields only when the quote has data, and always reads the balance.
     */
    @Override
    public void getbuy(String starCode, final int seconds, double secFee) {
        ResourceSubscriber<ZipShengouBuyBean> subscriber =
                Flowable.zip(mRetrofitHelper.getStarBuy(starCode, seconds, secFee),
                        mRetrofitHelper.getMine(),
                        new BiFunction<HttpResponse<ZipShengouBuyBean>, HttpResponse<MineBean>, ZipShengouBuyBean>() {
                            @Override
                            public ZipShengouBuyBean apply(HttpResponse<ZipShengouBuyBean> shengouBuyBean, HttpResponse<MineBean> mine) throws Exception {
                                ZipShengouBuyBean bean = new ZipShengouBuyBean();
                                bean.code = shengouBuyBean.code;
                                bean.message = shengouBuyBean.message;
                                // A refused quote with no data still yields a bean carrying its
                                // code and message, so the toast below has text to show.
                                if (shengouBuyBean.data != null) {
                                    bean.name = shengouBuyBean.data.name;
                                    bean.starCode = shengouBuyBean.data.starCode;
                                    bean.price = shengouBuyBean.data.price;
                                    bean.seconds = shengouBuyBean.data.seconds;
                                    bean.platFee = shengouBuyBean.data.platFee;
                                }
                                // An account response with null data throws here, ending the
                                // stream in onError.
                                bean.blanceAmount = mine.data.getBlanceAmount();
                                return bean;
                            }
                        })
                        .compose(RxUtils.<ZipShengouBuyBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<ZipShengouBuyBean>() {
                            @Override
                            public void onNext(ZipShengouBuyBean buylistBean) {
                                LogUtils.d("BBBBB", buylistBean.toString());
                                // A "0000" code goes to updateBuy. Any other code shows the
                                // quote's server message as a toast on the application context
                                // instead of calling the view, and the stream completes
                                // afterwards.
                                if (buylistBean.code.equals("0000")) {
                                    mView.updateBuy(buylistBean);
                                } else {
                                    Toasty.normal(AppUtils.getAppContext(), buylistBean.message).show();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Failure of either request, or an exception in the zipper, lands
                                // here with a fixed error message.
                                mView.showError("网络异常，请检查网络");
                            }

                            @Override
                            public void onComplete() {
                                mView.complete();
                            }
                        });
        addSubscribe(subscriber);

    }

    /**
     * Places a buy in two steps. getStarSumBuy runs first and, on code "0000", its data and pass
     * are sent to getStarOrder. flatMap starts the order only after the first response, and a
     * first response with any other code is emitted unchanged. updateSumbuy receives whichever
     * LoginBean comes out, so it must check the code.
     */
    @Override
    public void getStarSumBuy(String starCode, int seconds, double secFee, final String pass) {
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getStarSumBuy(starCode, seconds, secFee)
                        .flatMap(new Function<LoginBean, Flowable<LoginBean>>() {
                            @Override
                            public Flowable<LoginBean> apply(LoginBean data) throws Exception {
                                if (!data.getCode().equals("0000")) {
                                    return Flowable.just(data);
                                }
                                return mRetrofitHelper.getStarOrder(data.getData(), pass);
                            }
                        })
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean stringHttpResponse) {
                                LogUtils.d("BBBBB", stringHttpResponse.toString());
                                mView.updateSumbuy(stringHttpResponse);
                            }

                            @Override
                            public void onError(Throwable t) {
                                mView.showError("网络异常，请检查网络");
                            }

                            @Override
                            public void onComplete() {
                                mView.complete();
                            }
                        });
        addSubscribe(subscriber);
    }

    /**
     * Requests getStarZhuanran for starCode, seconds and secFee and hands the unwrapped
     * StarBuyBean to updateSell. Unlike getbuy, it does not read the account balance.
     */
    @Override
    public void getsell(String starCode, int seconds, double secFee) {
        BaseObjectSubscriber<StarBuyBean> observable =
                mRetrofitHelper.getStarZhuanran(starCode, seconds, secFee)
                        .compose(RxUtils.<HttpResponse<StarBuyBean>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<StarBuyBean>(mView) {
                            @Override
                            public void onSuccess(StarBuyBean starBuyBean) {
                                mView.updateSell(starBuyBean);
                            }
                        });
        addSubscribe(observable);
    }

    @Override
    public void getStarSumZhuanran(String starCode, int seconds, double secFee, final String pass) {
        // Two-step transfer. The first response's data and pass feed getStarOrderZhuanran, and
        // only the second response reaches updateSumSell, unless the first step fails.
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getStarSumZhuanran(starCode, seconds, secFee)
                        .flatMap(new Function<LoginBean, Flowable<LoginBean>>() {
                            @Override
                            public Flowable<LoginBean> apply(LoginBean data) throws Exception {
                                if (!data.getCode().equals("0000")) {
                                    return Flowable.just(data);
                                }
                                return mRetrofitHelper.getStarOrderZhuanran(data.getData(), pass);
                            }
                        })
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean sumZhuanranBean) {
                                LogUtils.d("BBBBB", sumZhuanranBean.toString());
                                mView.updateSumSell(sumZhuanranBean);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Network errors from either step, and exceptions thrown in the
                                // flatMap function, all reach this one handler.
                                mView.showError("网络异常，请检查网络");
                            }

                            @Override
                            public void onComplete() {
                                mView.complete();
                            }
                        });
        addSubscribe(subscriber);
    }

    /**
     * Loads K-line entries for the star. type is passed to the request unchanged, and the whole
     * list goes to updateKline.
     */
    @Override
    public void getStarKline(int starcode, int type) {
        BaseObjectSubscriber<List<KlineInfoBean>> baseObjectSubscriber =
                mRetrofitHelper.getStarKline(starcode, type)
                        .compose(RxUtils.<HttpResponse<List<KlineInfoBean>>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<List<KlineInfoBean>>(mView) {
                            @Override
                            public void onSuccess(List<KlineInfoBean> list) {
                                LogUtils.d("BBBBB", list.toString());
                                mView.updateKline(list);
                            }
                        });
        addSubscribe(baseObjectSubscriber);
    }

    /**
     * Same flow as getStarKline against getStarHisKline, ending in updateHisKline.
     */
    @Override
    public void getStarHisKline(int starcode, int type) {
        BaseObjectSubscriber<List<HisKBlineBean>> baseObjectSubscriber =
                mRetrofitHelper.getStarHisKline(starcode, type)
                        .compose(RxUtils.<HttpResponse<List<HisKBlineBean>>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<List<HisKBlineBean>>(mView) {
                            @Override
                            public void onSuccess(List<HisKBlineBean> list) {
                                LogUtils.d("BBBBB", list.toString());
                                mView.updateHisKline(list);
                            }
                        });
        addSubscribe(baseObjectSubscriber);
    }

    /**
     * Requests getHoldStarTime for starCode. Only when the code is "0000" is the string data
     * parsed to an int for updateHoldTime; for example, "120" becomes 120. Errors and completion
     * are ignored here, so unlike the other calls the view gets neither showError nor complete.
     */
    @Override
    public void getHoldTime(String starCode) {
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getHoldStarTime(starCode)
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean holdBean) {
                                LogUtils.d("BBBBB", holdBean.toString() + "持有艺人");
                                if (holdBean.getCode().equals("0000")) {
                                    mView.updateHoldTime(Integer.parseInt(holdBean.getData()));
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
        addSubscribe(subscriber);
    }

    /**
     * Loads the service list for the star id and forwards it whole to updateStarServiceList.
     */
    @Override
    public void getStarSerivce(int starid) {
        BaseObjectSubscriber<List<StarServiceBean>> baseObjectSubscriber =
                mRetrofitHelper.getStarService(starid)
                        .compose(RxUtils.<HttpResponse<List<StarServiceBean>>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<List<StarServiceBean>>(mView) {
                            @Override
                            public void onSuccess(List<StarServiceBean> list) {
                                LogUtils.d("BBBBB", list.toString());
                                mView.updateStarServiceList(list);
                            }
                        });
        addSubscribe(baseObjectSubscriber);
    }
}
