/*
 * Declares the contract for the TiXian screen. The Presenter requests the MineBean, the
 * PlatFeeBean and getTixian, which takes bank details, a double amount, a double fee and a reason
 * string. The View receives each bean, a TixianBean, and an error message string.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MineBean;
import com.meltevik.android.bean.mine.PlatFeeBean;
import com.meltevik.android.bean.mine.TixianBean;

public class TiXianActivityContract {


    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateBean(MineBean mineBean);

        void updatePlat(PlatFeeBean platFeeBean);

        void getupdateTixian(TixianBean tixianBean);

        void updateTixianErr(String msg);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getMine();

        void getPlatFee();

        void getTixian(String bankName, double actualAmount, String bankNo, String enterpriseName, double fee, String withdrawReason);
    }
}
