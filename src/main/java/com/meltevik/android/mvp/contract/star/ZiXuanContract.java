/*
 * Declares the MVP contract for the ZiXuan list. getZiXuanList takes a page number, start index,
 * market and load-more flag. The View offers list, load-more list and load-more-failure callbacks.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.star.ZiXuanBean;

import java.util.List;

public class ZiXuanContract {
    public interface Model {
    }

    public interface View extends BaseContract.BaseView {
        void updateBean(List<ZiXuanBean> beans);

        void updateBeanLMoadore(List<ZiXuanBean> beands);

        void updateLoadMoreErr();

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getZiXuanList(int pagenumber, int startIndex, int market, boolean isLoadmore);
    }

}
