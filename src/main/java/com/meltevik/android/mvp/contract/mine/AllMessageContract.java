/*
 * Declares the message list View and Presenter. getAMessll takes a page, a page size and a
 * load-more flag, and the View has separate callbacks for a first list and a load-more list. It
 * also has updateMessDetail for one message, which the Presenter requests by int id through
 * getMessDetaile.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MessDetailBean;
import com.meltevik.android.bean.mine.MessListBean;

import java.util.List;

public class AllMessageContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateAllmess(List<MessListBean> messListBeans);

        void updateBeanLMoadore(List<MessListBean> messList);

        void updateMessDetail(MessDetailBean bean);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAMessll(int page, int pageSize, boolean isLoadMore);

        void getMessDetaile(int id);
    }
}
