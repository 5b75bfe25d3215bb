/*
 * Declares the paged MVP contract for Yuyue order records. getYuyueOrder takes a start index and a
 * load-more flag, and the View has separate first-page and load-more list callbacks.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.star.YuyueOrderBean;

import java.util.List;

public class YuyueRecodeContract {
    public interface Model {
    }

    public interface View extends BaseContract.BaseView {
        void updateOrder(List<YuyueOrderBean> beans);

        void updateOrderMore(List<YuyueOrderBean> beans);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getYuyueOrder(int startIndex, boolean isLoadMore);
    }
}
