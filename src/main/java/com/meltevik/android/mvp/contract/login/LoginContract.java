/*
 * Pairs a login View with a Presenter: the Presenter declares password login, third-party login by
 * open and union ids, and a Rongyun token request. The View declares callbacks that receive a
 * token string, a LoginOtherBean, or nothing in updateNoRegister. Model declares no methods.
 */
package com.meltevik.android.mvp.contract.login;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginOtherBean;

public class LoginContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateLogin(String token);

        void updateNoRegister();

        void updateRongyunToken(String token);

        void updateOtherLogin(LoginOtherBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getLogin(int device, String type, String phone, String password, int loginType);

        void getLoginOther(String openId, String nickname, String avatar, String unionid,
                           String gender, String access_token, int unionidType, int type);

        void getRongyunToken();
    }
}
