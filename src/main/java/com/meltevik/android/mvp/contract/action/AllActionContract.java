/*
 * MVP contract for a paged list of actions. The presenter fetches a page by number, and the view
 * receives ActionBean lists through two update methods. Model is empty.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.home.ActionBean;

import java.util.List;

public class AllActionContract {

    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

        void updateStoreBean(List<ActionBean> actionBeanList);
        void updateStoreBeanLMoadore(List<ActionBean> actionBeanList);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * As in getHoldAuction, the isloadmore flag lets an implementation choose between
         * updateStoreBean and updateStoreBeanLMoadore.
         */
        void getStoreList(int pageNumber, boolean isloadmore);
    }
}
