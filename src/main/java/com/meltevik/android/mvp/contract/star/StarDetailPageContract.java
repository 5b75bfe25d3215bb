/*
 * Declares the MVP contract for the star detail page. It repeats every View and Presenter member
 * of DealStarDetailPageContract and adds select add/cancel, star service list and hold-time
 * members. The signatures are repeated, not inherited, so a class implementing one contract does
 * not satisfy the other. The Model is empty, each View update takes one bean, a bean list or an
 * int, and the Presenter requests take int or String ids.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.DefaultBean;
import com.meltevik.android.bean.star.FiveHandBean;
import com.meltevik.android.bean.star.HisKBlineBean;
import com.meltevik.android.bean.star.KlineInfoBean;
import com.meltevik.android.bean.star.StarBuyBean;
import com.meltevik.android.bean.star.StarDetaileBean;
import com.meltevik.android.bean.star.StarServiceBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;

import java.util.List;

public class StarDetailPageContract {

    /**
     * 逻辑处理model层
     */
    public interface Model {


    }

    public interface View extends BaseContract.BaseView {
        void updateStarDetail(StarDetaileBean bean);

        void updateKline(List<KlineInfoBean> beands);

        void updateHisKline(List<HisKBlineBean> beands);

        void updateFiveHand(FiveHandBean bean);

        void updateBuy(ZipShengouBuyBean bean);

        void updateSell(StarBuyBean bean);

        void updateSumbuy(LoginBean bean);

        void updateSumSell(LoginBean bean);

        void updateMorenBuy(DefaultBean bean);

        void updateMorenSell(LoginBean bean);

        void updateAddSelect(LoginBean bean);

        void updateCancleSelect(LoginBean bean);

        void updateStarServiceList(List<StarServiceBean> beans);

        /**
         * Receives a plain int rather than a bean, the same signature that YuyueContract.View
         * declares.
         */
        void updateHoldTime(int value);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getStarDetail(int id);

        void getStarKline(int clientId, int time);

        void getStarHisKline(int clientId, int flag);

        void getFiveHand(int clientId);

        void getsell(String clientId, int time, double mount);

        void getbuy(String clientId, int time, double mount);

        /**
         * This and getStarSumZhuanran take the same four parameters, with count as a String and
         * price as a double, and neither takes a client id.
         */
        void getStarSumBuy(String count, int expireTime, double price, String tradeType);

        void getStarSumZhuanran(String count, int expireTime, double price, String tradeType);

        void getMorenBuy(String clientId);

        void getMorenSell(String clientId);

        void addSelect(int clientId);

        void CancleSelect(int clientId);

        void getStarSerivce(int clientId);

        void getHoldTime(String clientNo);

    }


}
