/*
 * MVP contract for search. getHotstar asks for hot words and getStarList for stars matching a
 * keyword. Results arrive as HotWordBean and StarListBean lists through updateHot and
 * upDateStarListBean. Model is empty.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.star.HotWordBean;
import com.meltevik.android.bean.star.StarListBean;

import java.util.List;

public class SearchContract {
    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

        void updateHot(List<HotWordBean> hotWordBeanList);

        void upDateStarListBean(List<StarListBean> list);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getHotstar();
        void getStarList(String keyword);
    }
}
