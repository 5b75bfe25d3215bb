/*
 * Declares the wallet contract: getMine takes no arguments, and the View's own callback,
 * updateBean, receives a MineBean.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MineBean;

public class WalletContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean(MineBean mineBean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMine();
    }
}
