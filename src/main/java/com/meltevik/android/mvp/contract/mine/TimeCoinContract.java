/*
 * Declares the time coin rank and detail contract. getRankData feeds a TimeCoinRankBean, and
 * getDetail takes a page and a load-more flag, while the View splits first and further detail
 * lists.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.bean.mine.TimeCoinRankBean;

import java.util.List;

public class TimeCoinContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateRankData(TimeCoinRankBean bean);

        void updateDetail(List<TimeCoinDetailBean> detailList);

        void updateMoreDetail(List<TimeCoinDetailBean> detailList);

    }

    /**
     * The base presenter is bound to TimeCoinContract.View itself, so T is never passed to
     * BasePresenter.
     */
    public interface Presenter<T> extends BaseContract.BasePresenter<TimeCoinContract.View> {

        void getRankData();

        void getDetail(int page, boolean isLoadMore);

    }
}
