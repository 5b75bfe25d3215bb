/*
 * Declares the View and Presenter for editing the nickname and info text. Each Presenter request
 * takes one string, and each View callback receives a LoginBean.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;

public class ChangeUserInfoContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updatename(LoginBean bean);

        void updateInfo(LoginBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getname(String nickname);

        void getinfo(String info);
    }
}
