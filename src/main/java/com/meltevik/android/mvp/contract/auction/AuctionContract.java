/*
 * MVP contract for the auction list. The presenter fetches pages of AuctionBean with a load-more
 * flag and requests a reminder for one auction by long id. updateRemind takes no argument, so the
 * view gets no result value from the reminder call.
 */
package com.meltevik.android.mvp.contract.auction;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.AuctionBean;

import java.util.List;

public class AuctionContract {

    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

        void updateRefresh(List<AuctionBean> auctionBeans);
        void updateLoadmore(List<AuctionBean> auctionBeans);
        void updateRemind();

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void getAuctionList(int pageNumber,boolean isloadmore);
        void getAuctionRemind(long auctionId);
    }
}
