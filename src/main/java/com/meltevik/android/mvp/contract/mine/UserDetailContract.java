/*
 * Declares the user detail contract. The Presenter's uploadImgs takes a File, and it also has
 * getMine, getCity and getSex. The View has updateBean overloaded for MineBean and LoginBean, plus
 * LoginBean callbacks for city and sex.
 */
package com.meltevik.android.mvp.contract.mine;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.LoginBean;
import com.meltevik.android.bean.mine.MineBean;

import java.io.File;

public class UserDetailContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateBean(MineBean bean);

        void updateBean(LoginBean bean);

        void updateCity(LoginBean bean);

        void updatesex(LoginBean bean);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void uploadImgs(File file);

        void getMine();

        void getCity(String city);

        void getSex(String sex);
    }
}
