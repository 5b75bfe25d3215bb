/*
 * MVP contract for a star category screen. The presenter requests star data for a long id, and the
 * view receives a list of StarType through updateMpeople. Model is empty.
 */
package com.meltevik.android.mvp.contract.home;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.home.StarType;

import java.util.List;

public class HomeStarCateFragmentContract {


    public interface Model{

    }
    public interface View extends BaseContract.BaseView {

        void updateMpeople(List<StarType> mStarTypeBeans);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getStarData(long id);

    }
}
