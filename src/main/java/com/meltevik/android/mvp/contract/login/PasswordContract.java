/*
 * Declares the View and Presenter for password changes. getCode takes a mobile number, and
 * getChangePass and getChangeZhiFuPass each take a code plus the new password. Both View callbacks
 * carry no data.
 */
package com.meltevik.android.mvp.contract.login;

import com.meltevik.android.base.BaseContract;

public class PasswordContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean();

        void updateCode();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCode(String mobile);

        void getChangePass(String mobile, String code, String newPassword);

        void getChangeZhiFuPass(String payPassword, String verifyCode, String phone);
    }

}
