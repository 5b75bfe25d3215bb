/*
 * Declares the detail View and Presenter for one hold action. getHoldActionDetail takes a long id
 * and getCode takes a string id. The View receives a HoldActionDetailBean or a LoginBean.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.action.HoldActionDetailBean;
import com.meltevik.android.bean.mine.LoginBean;

public class HoldActionDetailContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void UpdateHoldActionDetail(HoldActionDetailBean bean);

        void updateCode(LoginBean loginBean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getHoldActionDetail(long autionId);

        void getCode(String id);
    }
}
