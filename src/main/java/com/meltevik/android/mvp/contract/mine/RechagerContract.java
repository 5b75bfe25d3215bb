/*
 * Declares a paged list contract for RechagerListBean items. getRechager takes a page and a
 * load-more flag, and the View has callbacks for a first list, a load-more list and a load-more
 * error.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.RechagerListBean;

import java.util.List;

public class RechagerContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateRechager(List<RechagerListBean> rechagerListBeans);

        void updateBeanLMoadore(List<RechagerListBean> rechagerList);

        void updateLoadMoreErr();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getRechager(int page, boolean isLoardMore);
    }

}
