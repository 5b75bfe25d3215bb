/*
 * MVP contract for one held auction item. The presenter loads its detail by long id and pays for
 * an order with a password. The view receives the detail bean, an error message through
 * updatePayErr, or a no-argument updatePayEnd.
 */
package com.meltevik.android.mvp.contract.auction;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.auction.HoldAuctionDetaileBean;

public class HoldAuctionDetaileContract {

    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateData(HoldAuctionDetaileBean holdAuctionDetaile);
        void updatePayErr(String msg);
        void updatePayEnd();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getHoldAuctionDetaile(long id);
        void getPayEnd(long orderId, String payPsw);
    }
}
