/*
 * Declares empty Model, View and Presenter interfaces that add nothing to the BaseContract
 * members.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;

public class BuyContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
    }
}
