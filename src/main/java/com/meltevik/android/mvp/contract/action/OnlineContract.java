/*
 * MVP contract like OfflineContract but without files: getComInfo sends name, sphone, address and
 * fname as strings. The view receives a LoginBean through updateinfo. Model is empty.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;

public class OnlineContract {
    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateinfo(LoginBean info);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getComInfo(String name,String sphone,String address,String fname);
    }
}
