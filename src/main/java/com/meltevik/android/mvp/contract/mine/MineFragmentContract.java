/*
 * Declares the contract for the mine screen. getMine takes no arguments, and the View receives
 * either a MineBean or the argument-less updateTokenFail.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MineBean;

public class MineFragmentContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateBean(MineBean bean);

        void updateTokenFail();
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getMine();

    }
}
