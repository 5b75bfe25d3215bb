/*
 * Groups the three interfaces of one MVP screen for star listings. The Model is empty. The View
 * has list, load-more list and LoadMoreErr callbacks. The Presenter's two requests take a type,
 * keyword, price range, category and load-more flag, or a category id alone.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.star.ShengouListBean;
import com.meltevik.android.bean.star.StarListBean;

import java.util.List;

public class AllStarContract {
    public interface Model {
    }

    public interface View extends BaseContract.BaseView {
        void upDateStarListBean(List<StarListBean> beans);

        void upDateStarListLoadMoreBean(List<StarListBean> beands);

        void upDateShengouListBean(List<ShengouListBean> beans);

        void LoadMoreErr();

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getStarList(int type, String keyWord, int minPrice, int maxPrice, long categoryId, boolean isLoadMore);

        void getShengouList(long categoryId);

    }

}
