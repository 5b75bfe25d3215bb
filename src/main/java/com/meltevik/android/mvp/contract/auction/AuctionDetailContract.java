/*
 * MVP contract for an auction detail screen. It covers the detail bean, bid records, the user's
 * MineBean, the current price as a ZipBean, raising the price, and getPayEnsureMoney, which takes
 * a product id and a payment password. Model is empty.
 */
package com.meltevik.android.mvp.contract.auction;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.AuctionDetaileBean;
import com.meltevik.android.bean.auction.BidRecodeBean;
import com.meltevik.android.bean.auction.ZipBean;
import com.meltevik.android.bean.mine.MineBean;

public class AuctionDetailContract {

    public interface Model {
    }


    public interface View extends BaseContract.BaseView {

        void updateAuctionDetail(AuctionDetaileBean auctionDetaileBean);
        void updateBidRecode(BidRecodeBean bidRecodeBean);
        void updateBean(MineBean mineBean);
        void updateCurrent(ZipBean zipBean);
        /**
         * updateAddPrice and updatePayEnsureMoney carry no data, while updateEnterPass receives a
         * message string.
         */
        void updateAddPrice();
        void updateEnterPass( String msg);
        void updatePayEnsureMoney();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAuctionDetail(long auctionId);
        void getBidRecode(long auctionId, int currenpage);
        void getMine();
        void getAuctionCurrentPrice(long auctionId);
        /**
         * addPrice is a double, so the raise amount travels as a binary floating-point value
         * rather than an exact decimal.
         */
        void getAddPrice(long auctionId, double addPrice);
        void getPayEnsureMoney(long productId,String payPassword);
    }
}
