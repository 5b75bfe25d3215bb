/*
 * Declares the MVP contract for a star trading detail page. The Model is empty. The View has one
 * update callback per result the page shows: detail, Kline, historical Kline, five-hand, buy,
 * sell, sum buy/sell and Moren buy/sell. The Presenter lists ten request methods. Both interfaces
 * extend the BaseContract base types, so the Presenter is typed by the View it serves.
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
import com.meltevik.android.bean.star.ZipShengouBuyBean;

import java.util.List;

public class DealStarDetailPageContract {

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

    }

    /**
     * Ids are int for the detail, Kline and five-hand requests but String for the buy, sell and
     * Moren requests. A caller holding one form must convert it for the other. The two sum
     * requests take no client id at all.
     */
    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getStarDetail(int id);

        void getStarKline(int clientId, int time);

        void getStarHisKline(int clientId, int flag);

        void getFiveHand(int clientId);

        void getsell(String clientId, int time, double mount);

        void getbuy(String clientId, int time, double mount);

        void getStarSumBuy(String count, int expireTime, double price, String tradeType);

        void getStarSumZhuanran(String count, int expireTime, double price, String tradeType);

        void getMorenBuy(String clientId);

        void getMorenSell(String clientId);
    }


}
