/*
 * MVP contract implemented by MyAuctionPresenterImpl. There getHoldAuction sends each page to
 * updateRefreData or updateLoadData depending on isloadmore. getPayEnd ends in updatePayEnd on
 * success or updatePayErr with the server message on failure. Model is empty.
 */
package com.meltevik.android.mvp.contract.auction;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.HoldAuctionBean;

import java.util.List;

public class MyAuctionContract {
    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

        void updateRefreData(List<HoldAuctionBean> holdAuctionBeans);
        void updateLoadData(List<HoldAuctionBean> holdAuctionBeans);
        void updatePayEnd();
        void updatePayErr(String msg);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getHoldAuction(int currePageNumber, boolean isloadmore);
        void getPayEnd(long orderId, String payPassword);
    }
}
