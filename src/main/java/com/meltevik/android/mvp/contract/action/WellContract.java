/*
 * MVP contract with one request, getWell, which takes agentId and actionId as strings. Its single
 * view callback receives a LoginBean. Model declares nothing.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;

public class WellContract {

    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateBean(LoginBean loginBean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getWell(String agentId,String actionId);
    }

}
