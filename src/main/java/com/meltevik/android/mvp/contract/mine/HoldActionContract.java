/*
 * Declares a paged list contract for HoldActionBean items. getHoldAction takes a page and a
 * load-more flag, and the View has callbacks for a first list, a load-more list and LoadMoreErr.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.action.HoldActionBean;

import java.util.List;

public class HoldActionContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateBean(List<HoldActionBean> holdActionBeans);

        void updateBeanLMoadore(List<HoldActionBean> holdActionBeans);

        void LoadMoreErr();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getHoldAction(int page, boolean isLoadMore);
    }
}
