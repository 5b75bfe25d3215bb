/*
 * Presenter for an activity detail screen that sends five kinds of request through the injected
 * RetrofitHelper and passes the replies to the attached view. Each method builds one Rx chain,
 * applies the RxUtils scheduler transformer and subscribes an anonymous subscriber that calls back
 * into mView. It then hands that subscriber to addSubscribe from RxPresenter. The payment path
 * chains two requests with flatMap, while the others are single requests. The hold-time and remind
 * handlers pass a reply on only when its code is "0000" and otherwise just log it.
 */
package com.meltevik.android.mvp.action.presenter;

import com.google.gson.Gson;
import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.PayPassBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.mvp.contract.action.ActionDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class ActionDetailPresenterImpl extends RxPresenter<ActionDetailContract.View> implements ActionDetailContract.Presenter<ActionDetailContract.View> {

    /**
     * Set once by the injected constructor, every request method goes through this helper for its
     * network call.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ActionDetailPresenterImpl(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * @param id : detail action
     */
    @Override
    public void getActionDetail(int id) {
        // Success and failure routing is decided by BaseObjectSubscriber, which receives mView.
        // Only onSuccess is overridden here, so failures get the base class's handling.
        BaseObjectSubscriber<ActionDetailBean> subscriber = mRetrofitHelper.getActionDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<ActionDetailBean>(mView) {
                    @Override
                    public void onSuccess(ActionDetailBean actionDetailBean) {
                        mView.updateActionDetail(actionDetailBean);

                    }
                });
        // Every request method here ends the same way, passing its subscriber to RxPresenter's
        // addSubscribe after subscribing.
        addSubscribe(subscriber);
    }

    @Override
    public void getStarDetail(String starid) {
        BaseObjectSubscriber<StarInfoBean> subscriber1 = mRetrofitHelper.getStarInfo(starid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObjectSubscriber<StarInfoBean>(mView) {
                    @Override
                    public void onSuccess(StarInfoBean starInfoBean) {
                        mView.updateStarDetail(starInfoBean);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed star lookup is only logged, with code and message joined. The
                        // view gets no call on this path.
                        LogUtils.d("BBBBB", code + msg);

                    }
                });
        addSubscribe(subscriber1);
    }

    /**
     * The payment request starts only after the order request emits, and getData() of that
     * LoginBean is sent as its first argument. A refused order is passed on as the payment reply,
     * so its code and message reach updatePayPass. A failed request ends in onError.
     * onComplete is empty, so view.complete() is never called on this path.
     */
    @Override
    public void getPPayPass(int activityId, String paypass) {
        // the order request yields the order number needed for the payment call
        ResourceSubscriber subscriber = mRetrofitHelper.getActionOrder(activityId)
                .flatMap((Function<LoginBean, Publisher<PayPassBean>>) bean ->
                        "0000".equals(bean.getCode())
                                ? mRetrofitHelper.getPayPass(bean.getData(), paypass)
                                : Flowable.just(new Gson().fromJson(new Gson().toJson(bean), PayPassBean.class)))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<PayPassBean>() {
                    // This receives either the real payment reply or the refused order converted
                    // by Gson. The LoginBean is written to JSON and read back as a PayPassBean, so
                    // only fields whose JSON names match are carried over.
                    @Override
                    public void onNext(PayPassBean payPassBean) {
                        LogUtils.d("BBBBB", payPassBean);
                        mView.updatePayPass(payPassBean);

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.d("BBBBB", "支付错误");
                        LogUtils.d("BBBBB", t.toString());
                        // An error in either request ends here, including one thrown inside the
                        // flatMap function. The view gets an empty message, and the detail goes
                        // only to the log.
                        mView.showError("");
                    }


                    @Override
                    public void onComplete() {
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void getHoldStarTime(String starCode) {
        ResourceSubscriber subscriber = mRetrofitHelper.getHoldStarTime(starCode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean.toString());
                        // Only a "0000" reply reaches updateholdtime, and any other code is logged
                        // above and dropped. onComplete still calls complete(), so the view sees
                        // completion with no data.
                        if (loginBean.getCode().equals("0000")) {
                            mView.updateholdtime(loginBean);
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
    public void getSgouRemind(int id) {
        // The remind request for id follows the same pattern as getHoldStarTime: only a "0000"
        // reply goes to updateSgouRemind, and errors and completion go to showError and complete.
        ResourceSubscriber subscriber = mRetrofitHelper.getActionRemind(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        LogUtils.d("BBBBB", loginBean.toString());
                        if (loginBean.getCode().equals("0000")) {
                            mView.updateSgouRemind(loginBean);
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
}
