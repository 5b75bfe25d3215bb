/*
 * Defines the MVP contract for the Shengou star page. The Model is empty. The View has five
 * callbacks taking a detail bean, a rank list, a LoginBean or a ZipShengouBuyBean. The Presenter
 * has five requests keyed by a client id, a rank flag and time, or an id and count.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.star.ShenGouRankBean;
import com.meltevik.android.bean.star.ShengouStarDetailBean;
import com.meltevik.android.bean.star.ZipShengouBuyBean;

import java.util.List;

public class ShenGouStarPageContract {
    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateshengou(ShengouStarDetailBean bean);

        void updateshengouRan(List<ShenGouRankBean> beands);

        void updateRemind(LoginBean bean);

        void updateSgbuy(ZipShengouBuyBean bean);

        void updateCom(LoginBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getShengou(int clientId);

        void getShengouRank(int flag, int time);

        void getRemind(int clientId);

        void getShengouBuy(String id, int count);

        void getShengouOrder(String id, int count, String tradeType);
    }
}
