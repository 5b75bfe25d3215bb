/*
 * Presenter for the message detail contract that adds no behavior beyond what RxPresenter
 * supplies.
 */
package com.meltevik.android.mvp.mine.presenter;

import com.meltevik.android.base.RxPresenter;
import com.meltevik.android.mvp.contract.mine.MessDetaileContract;

public class MessDetailePresenterImpl extends RxPresenter<MessDetaileContract.View> implements MessDetaileContract.Presenter<MessDetaileContract.View> {
}
