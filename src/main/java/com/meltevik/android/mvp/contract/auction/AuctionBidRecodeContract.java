/*
 * MVP contract for paged bid records of one auction. The presenter takes an auction id, a page
 * number and a load-more flag. The view receives a BidRecodeBean either as a refresh or as a
 * further page.
 */
package com.meltevik.android.mvp.contract.auction;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.BidRecodeBean;

public class AuctionBidRecodeContract {

    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateRefreBidRecode(BidRecodeBean bidRecodeBeans);
        void updateMoreBidRecode(BidRecodeBean bidRecodeBeans);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The auction id is a long, the same type AuctionDetailContract.getBidRecode uses.
         */
        void getBidRecode(long auctionId, int currentPage, boolean isloadmore);
    }
}
