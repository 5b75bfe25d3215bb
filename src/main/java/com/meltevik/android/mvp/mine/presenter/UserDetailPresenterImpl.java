/*
 * Edits a user's profile and loads the user's data for a UserDetailContract view, all through
 * RetrofitHelper and the RxUtils scheduler transformer. uploadImgs, getSex and getCity use plain
 * ResourceSubscribers: each calls complete() on completion or showError("") on error, and passes a
 * response on only when its code is "0000". Any other code is dropped without telling the view.
 * getMine uses BaseObjectSubscriber instead, and every subscription is passed to addSubscribe.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.BaseObjectSubscriber;
import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.mvp.contract.mine.UserDetailContract;
import com.meltevik.android.network.helper.RetrofitHelper;
import com.meltevik.android.rx.RxUtils;
import com.meltevik.android.utils.mine.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class UserDetailPresenterImpl extends RxPresenter<UserDetailContract.View> implements UserDetailContract.Presenter<UserDetailContract.View>{
    /**
     * Set once by the injected constructor and used by all four request methods.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public UserDetailPresenterImpl(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * Chains two requests: the file is uploaded, then an accepted upload's getData() is sent to
     * getUpProtrait. compose comes after flatMap, so the scheduler helper covers both.
     */
    @Override
    public void uploadImgs(File file) {
      ResourceSubscriber<LoginBean> resourceSubscriber=  mRetrofitHelper.uploadImgs(file).flatMap(new Function<LoginBean, Publisher<LoginBean>>() {
            @Override
            public Publisher<LoginBean> apply(LoginBean o) throws Exception {
                // A refused upload is passed on as it is, and no portrait update is sent.
                if (!o.getCode().equals("0000")) {
                    return Flowable.just(o);
                }
                return mRetrofitHelper.getUpProtrait(o.getData());
            }
        }) .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {
                // Runs after the whole chain, whether or not the portrait request was made, so a
                // refused upload still ends in complete().
                @Override
                public void onComplete() {
                    mView.complete();
                }

                // An error from either the upload or the portrait request ends up here, so the
                // view cannot tell which step failed.
                @Override
                public void onError(Throwable t) {
                    mView.showError("");
                }

                @Override
                public void onNext(LoginBean bean) {
                    LogUtils.d("BBBBB","上传图片地址"+bean.toString());
                    if (bean.getCode().equals("0000")){
                        mView.updateBean(bean);
                    }
                }
            });

      addSubscribe(resourceSubscriber);

    }

    @Override
    public void getSex(String sex) {
        // The sex value is forwarded unchanged to getGender. A successful response goes to
        // updatesex, and any other code is ignored.
        ResourceSubscriber<LoginBean> resourceSubscriber
                =mRetrofitHelper.getGender(sex).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {
            @Override
            public void onComplete() {
                mView.complete();
            }

            @Override
            public void onError(Throwable t) {
                mView.showError("");
            }

            @Override
            public void onNext(LoginBean bean) {
                LogUtils.d("BBBBB","更改性别"+bean.toString());
                if (bean.getCode().equals("0000")){
                    mView.updatesex(bean);
                }
            }
        });
        addSubscribe(resourceSubscriber);
    }

    @Override
    public void getCity(String city) {

       // The city value is forwarded unchanged to getCity. Only a "0000" response reaches
       // updateCity.
       ResourceSubscriber<LoginBean> resourceSubscriber=
               mRetrofitHelper.getCity(city).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginBean>() {
                   @Override
                   public void onComplete() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable t) {
                       mView.showError("");
                   }

                   @Override
                   public void onNext(LoginBean bean) {
                       LogUtils.d("BBBBB","更改城市"+bean.toString());
                       if (bean.getCode().equals("0000")){
                           mView.updateCity(bean);
                       }
                   }
               });

           addSubscribe(resourceSubscriber);
    }

    @Override
    public void getMine() {
        // No error override is present, so failures get BaseObjectSubscriber's own handling,
        // unlike the three update methods above.
        BaseObjectSubscriber<MineBean> baseObjectSubscriber=mRetrofitHelper.getMine().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObjectSubscriber<MineBean>(mView) {
            @Override
            public void onSuccess(MineBean mineBean) {
                LogUtils.d("BBBBB","获取用户信息"+mineBean);
                mView.updateBean(mineBean);
            }
        });

        addSubscribe(baseObjectSubscriber);
    }
}
