/*
 * Declares the MVP contract for the Yuyue screen. The Presenter places a service order from user,
 * client and contact details and fetches hold time by a String client number. The View receives a
 * LoginBean or an int.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;

public class YuyueContract {
    public interface Model {
    }

    public interface View extends BaseContract.BaseView {
        void updateHoldTime(int value);

        void updateService(LoginBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getServiceOrder(long userId, long clientId, String serviceName, String phone, String username, String addressInfo);

        void getHoldTime(String clientNo);
    }

}
