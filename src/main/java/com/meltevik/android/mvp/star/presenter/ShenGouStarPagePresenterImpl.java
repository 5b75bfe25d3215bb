/*
 * Backs one star page: each public method starts a request through the injected RetrofitHelper,
 * sends the result to the view held in mView, and passes its subscriber to addSubscribe. Plain
 * lookups use BaseObjectSubscriber, typed on the payload, so its onSuccess gets the bean without
 * its HttpResponse wrapper. Calls that return a bare LoginBean, or that combine requests, use a
 * ResourceSubscriber and report errors and completion to the view themselves. getShengouBuy runs
 * two requests together with Flowable.zip. getShengouOrder chains two requests with flatMap, so
 * the second depends on the first.
 */
package com.meltevik.android.mvp.star.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouBuyBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;
import com.meltevik.android.mvp.contract.star.ShenGouStarPageContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.network.response.HttpResponse;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ShenGouStarPagePresenterImpl extends RxPresenter<ShenGouStarPageContract.View> implements ShenGouStarPageContract.Presenter<ShenGouStarPageContract.View> {


    /**
     * The only source of requests in this class; it is assigned once, by the constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Dagger calls this with the RetrofitHelper. mView comes from RxPresenter and is not set here,
     * yet every callback below dereferences it.
     */
    @Inject
    public ShenGouStarPagePresenterImpl(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Loads one star's detail by id and hands the unwrapped ShengouStarDetailBean to
     * updateshengou. How failed responses reach the view is left to BaseObjectSubscriber, which is
     * given mView.
     */
    @Override
    public void getShengou(int starId) {
        BaseObjectSubscriber<ShengouStarDetailBean> observable =
                mRetrofitHelper.getShengouStarDetail(starId)
                        .compose(RxUtils.<HttpResponse<ShengouStarDetailBean>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<ShengouStarDetailBean>(mView) {
                            @Override
                            public void onSuccess(ShengouStarDetailBean shengouBean) {
                                mView.updateshengou(shengouBean);
                            }
                        });
        addSubscribe(observable);
    }

    /**
     * Fetches one page of the ranking for a star. page and starId go to the request unchanged, and
     * each page's list is forwarded whole to updateshengouRan; nothing here merges pages.
     */
    @Override
    public void getShengouRank(int page, int starId) {
        BaseObjectSubscriber<List<ShenGouRankBean>> observable =
                mRetrofitHelper.getSgouList(page, starId)
                        .compose(RxUtils.<HttpResponse<List<ShenGouRankBean>>>rxSchedulerHelper())
                        .subscribeWith(new BaseObjectSubscriber<List<ShenGouRankBean>>(mView) {
                            @Override
                            public void onSuccess(List<ShenGouRankBean> shengrankouBean) {
                                mView.updateshengouRan(shengrankouBean);

                            }
                        });
        addSubscribe(observable);
    }

    /**
     * Requests getSgouRemind for secKillId. The response is a bare LoginBean, not an HttpResponse,
     * so a plain ResourceSubscriber is used. updateRemind gets the bean whatever its code, leaving
     * the code check to the view. Errors go to showError, and completion goes to complete.
     */
    @Override
    public void getRemind(int secKillId) {
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getSgouRemind(secKillId)
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean loginBean) {
                                LogUtils.d("BBBBB", loginBean.toString());
                                mView.updateRemind(loginBean);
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
     * Builds the purchase summary from two requests. zip subscribes to the buy quote for starCode
     * and seconds and to the account data from getMine, waits for one response from each, and
     * merges them into one ZipShengouBuyBean. If either request fails, or a null code makes equals
     * throw inside the zipper, the stream ends in onError and the view gets showError.
     */
    @Override
    public void getShengouBuy(String starCode, int seconds) {
        ResourceSubscriber<ZipShengouBuyBean> subscriber =
                Flowable.zip(mRetrofitHelper.getSgouBuy(starCode, seconds),
                        mRetrofitHelper.getMine(),
                        new BiFunction<HttpResponse<ShengouBuyBean>, HttpResponse<MineBean>, ZipShengouBuyBean>() {
                            @Override
                            public ZipShengouBuyBean apply(HttpResponse<ShengouBuyBean> shengouBuyBean, HttpResponse<MineBean> mine) throws Exception {
                                LogUtils.d("BBBBB", shengouBuyBean.toString());
                                LogUtils.d("BBBBB", mine.toString());
                                ZipShengouBuyBean bean;
                                // Both codes must be "0000" to fill the quote fields and the
                                // balance. For example, a quote coded "0000" paired with an
                                // account response under any other code still takes the else
                                // branch.
                                if (shengouBuyBean.code.equals("0000") && mine.code.equals("0000")) {
                                    bean = new ZipShengouBuyBean();
                                    bean.message = shengouBuyBean.message;
                                    bean.code = shengouBuyBean.code;
                                    bean.name = shengouBuyBean.data.name;
                                    bean.starCode = shengouBuyBean.data.starCode;
                                    bean.price = shengouBuyBean.data.price;
                                    bean.seconds = shengouBuyBean.data.seconds;
                                    bean.platFee = shengouBuyBean.data.platFee;
                                    // The balance is the only value taken from the account
                                    // response.
                                    bean.blanceAmount = mine.data.getBlanceAmount();
                                } else {
                                    bean = new ZipShengouBuyBean();
                                    bean.message = shengouBuyBean.message;
                                    bean.code = shengouBuyBean.code;
                                }
                                return bean;
                            }
                        })
                        .compose(RxUtils.<ZipShengouBuyBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<ZipShengouBuyBean>() {
                            @Override
                            public void onNext(ZipShengouBuyBean buylistBean) {
                                LogUtils.d("BBBBB", buylistBean.toString());
                                // updateSgbuy runs for both branches of the zipper, so the view
                                // tells success from refusal by the bean's code.
                                mView.updateSgbuy(buylistBean);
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
    public void getShengouOrder(String starCode, int seconds, final String paypassword) {
        // Two-step order. flatMap starts getSgouCom only after getSgouSub emits, and an error from
        // either call ends in onError. The view sees the second call's response, or a refused
        // first one.
        ResourceSubscriber<LoginBean> subscriber =
                mRetrofitHelper.getSgouSub(starCode, seconds)
                        .flatMap(new Function<LoginBean, Flowable<LoginBean>>() {
                            @Override
                            public Flowable<LoginBean> apply(LoginBean loginBean) throws Exception {
                                // The first response's data is forwarded with the pay password
                                // as-is; a refused first response goes to the view instead.
                                if (!loginBean.getCode().equals("0000")) {
                                    return Flowable.just(loginBean);
                                }
                                return mRetrofitHelper.getSgouCom(loginBean.getData(), paypassword);
                            }
                        })
                        .compose(RxUtils.<LoginBean>rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginBean>() {
                            @Override
                            public void onNext(LoginBean stringHttpResponse) {
                                LogUtils.d("BBBBB", stringHttpResponse.toString());
                                mView.updateCom(stringHttpResponse);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Errors from either step of the chain arrive here alike, so the
                                // view cannot tell which request failed.
                                mView.showError("");
                            }


                            @Override
                            public void onComplete() {
                                mView.complete();
                            }
                        });
        addSubscribe(subscriber);
    }
}
