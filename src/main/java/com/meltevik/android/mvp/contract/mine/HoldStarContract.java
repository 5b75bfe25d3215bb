/*
 * Declares a paged list contract for HoldStarBean items. getHoldStar takes a page and a load-more
 * flag, and the View has callbacks for a first list, a load-more list and loadmoreErr.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.HoldStarBean;

import java.util.List;

public class HoldStarContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateBean(List<HoldStarBean> holdStarBeans);

        void updateLoadmoreBean(List<HoldStarBean> holdStarBeans);

        void loadmoreErr();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getHoldStar(int page, boolean isLoadMore);
    }
}
