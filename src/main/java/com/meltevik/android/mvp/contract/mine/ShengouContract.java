/*
 * Declares a paged contract over TradeDetaileBean lists. getTrade and getYugou both take a page, a
 * page size and a load-more flag, and getChedan takes a trade id string. The View has first-list,
 * load-more-list and error callbacks, plus a LoginBean callback for updateChedan.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.TradeDetaileBean;

import java.util.List;

public class ShengouContract {


    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateTrade(List<TradeDetaileBean> tradeBeans);

        void updateChedan(LoginBean loginBean);

        void updateBeanLMoadore(List<TradeDetaileBean> tradeList);

        void updateLoadMoreErr();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getTrade(int page, int pageSize, boolean boolea);

        void getChedan(String tradeID);
        void getYugou(int page, int pageSize, boolean boolea);
    }

}
