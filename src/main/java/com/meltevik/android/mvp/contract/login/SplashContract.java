/*
 * Declares the splash View and Presenter. The Presenter offers getsplash by device type and
 * setCountDown, and the View takes a SplashBean in updateSplash and an int count in showCountDown.
 */
package com.meltevik.android.mvp.contract.login;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.mine.SplashBean;

public class SplashContract {

    public interface Model {

    }

    public interface View extends BaseContract.BaseView {
        void updateSplash(SplashBean bean);

        void showCountDown(int mCount);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getsplash(String deviceType);

        void setCountDown();
    }
}
