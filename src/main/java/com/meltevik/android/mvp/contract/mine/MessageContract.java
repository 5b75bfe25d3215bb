/*
 * Declares a one-call contract: the Presenter's getMessList takes no arguments, and the View's
 * updateMessList receives a list of MessageBean items.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.MessageBean;

import java.util.List;

public class MessageContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {

        void updateMessList(List<MessageBean> messageBeens);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getMessList();
    }
}
