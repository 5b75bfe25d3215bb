/*
 * Declares the recharge View and Presenter. The Presenter requests the MineBean, a Wx payment for
 * a double amount, and a charge by type, token and money. The View receives a MineBean, a WxBean
 * or an id string.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.WxBean;

public class MineRechargeContract {


    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean(MineBean bean);

        void updateWx(WxBean bean);

        void updateRecharge(String id);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMine();

        void getWxPay(double actualAmount);

        void getCharge(String type, String tocken, double money);
    }

}
