/*
 * MVP contract for an information detail screen whose view and presenter add nothing beyond the
 * BaseContract interfaces.
 */
package com.meltevik.android.mvp.contract.home;

import com.meltevik.android.base.BaseContract;

public class InformationDetailContract {

    public interface Model {

    }


    public interface View extends BaseContract.BaseView {

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T>{

    }
}
