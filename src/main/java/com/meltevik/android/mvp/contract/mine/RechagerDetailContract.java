/*
 * Declares the detail contract for one Rechager record. Three Presenter requests take a long id,
 * and getWxPay takes an order number string. The View receives a RechagerDetailBean, a WxBean, or
 * a LoginBean in updateCancleTixian and in updateDeleteRechager.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.RechagerDetailBean;
import com.meltevik.android.bean.mine.WxBean;

public class RechagerDetailContract {


    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateBean(RechagerDetailBean bean);

        void updateCancleTixian(LoginBean bean);

        void updateWx(WxBean loginBean);

        void updateDeleteRechager(LoginBean loginBean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getRechager(long id);

        void getCancleTixian(long id);

        void getDeleteRechager(long id);

        void getWxPay(String orderNo);
    }
}
