/*
 * Declares the MVP contract for the star fragment: an empty Model, one argumentless getStarType
 * request and a View taking a StarTypeBean list.
 */
package com.meltevik.android.mvp.contract.star;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.star.StarTypeBean;

import java.util.List;

public class StarFragmentContract {
    public interface Model {
    }

    public interface View extends BaseContract.BaseView {
        void updateStarType(List<StarTypeBean> beans);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getStarType();
    }
}
