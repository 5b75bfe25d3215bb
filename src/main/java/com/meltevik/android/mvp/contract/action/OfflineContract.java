/*
 * MVP contract that takes two File objects plus name, sphone, address and fname strings through
 * getComInfo. The view receives a LoginBean back through updateinfo. Model is empty.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;

import java.io.File;

public class OfflineContract {
    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateinfo(LoginBean info);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getComInfo( File file,File file2,String name,String sphone,String address,String fname);
    }
}
