/*
 * Declares the View and Presenter for logging in by phone and code. The Presenter offers getCode
 * and getMobileLogin, and the View receives a token string, an argument-less updateCode, or
 * updateNoRegister.
 */
package com.meltevik.android.mvp.contract.login;

import com.meltevik.android.base.BaseContract;

public class MobileLoginContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean(String token);

        void updateCode();

        void updateNoRegister();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMobileLogin(int loginType, String type, String phone, String code, int device);

        void getCode(String phone);
    }
}
