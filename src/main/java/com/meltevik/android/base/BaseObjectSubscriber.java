package com.meltevik.android.base;

import com.meltevik.android.network.response.HttpResponse;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for the wrapped replies (HttpResponse). It routes each reply by its code: the success
 * code hands the data to onSuccess, the token-failure code calls onTokenFail, any other code calls
 * onFailure with the server's code and message. A failed request (no reply) shows a network
 * message; the end of the stream calls the view's complete().
 */
public abstract class BaseObjectSubscriber<T> extends ResourceSubscriber<HttpResponse<T>> {

    /**
     * The reply codes the app tells apart, sent as strings. "0000" is the success code the
     * screens also test; the code names no token-failure code, so "0086" is this project's
     * choice, and the stand-in server sends it for a missing or unknown token.
     */
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_TOKEN_FAIL = "0086";

    private final BaseContract.BaseView mView;

    public BaseObjectSubscriber(BaseContract.BaseView view) {
        this.mView = view;
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (CODE_SUCCESS.equals(response.code)) {
            onSuccess(response.data);
        } else if (CODE_TOKEN_FAIL.equals(response.code)) {
            onTokenFail();
        } else {
            onFailure(response.code, response.message);
        }
    }

    public abstract void onSuccess(T data);

    /**
     * The server refused the request; by default its message is shown.
     */
    public void onFailure(String code, String msg) {
        mView.showError(msg);
    }

    /**
     * The stored login token is missing or no longer valid; by default the user is told to log in
     * again.
     */
    public void onTokenFail() {
        mView.showError("登录已失效，请重新登录");
    }

    @Override
    public void onError(Throwable t) {
        mView.showError("网络异常，请检查网络");
    }

    @Override
    public void onComplete() {
        mView.complete();
    }
}
