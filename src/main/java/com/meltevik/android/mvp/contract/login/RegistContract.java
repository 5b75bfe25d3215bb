/*
 * Declares the View and Presenter for registration and phone binding. The Presenter offers code,
 * registration, password-change and two binding requests, and getRegist also carries role and dev
 * as ints and an openid string. The View gets argument-less callbacks, plus a LoginOtherBean
 * through updatebind. Model is empty.
 */
package com.meltevik.android.mvp.contract.login;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginOtherBean;

public class RegistContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean();

        void updateCode();

        void updatebind(LoginOtherBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCode(String code);

        void getRegist(String mobile, String code, String password, String nickName, String invitationCode, int role, int dev, String openid);

        void getChangePass(String mobile, String code, String newPassword);

        void getBindMo(String open, String number);

        void getBindPhone(String mobile, String code, String passWord, String openId);
    }
}
