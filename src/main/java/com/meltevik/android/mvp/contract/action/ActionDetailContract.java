/*
 * MVP contract for an action detail screen. The presenter issues requests keyed by session, action
 * or star ids, and the view receives LoginBean, ActionDetailBean, StarInfoBean or PayPassBean
 * results. The Model interface declares nothing.
 */
package com.meltevik.android.mvp.contract.action;

import com.meltevik.android.base.BaseContract;
import com.meltevik.android.bean.action.ActionDetailBean;
import com.meltevik.android.bean.action.PayPassBean;
import com.meltevik.android.bean.action.StarInfoBean;
import com.meltevik.android.bean.mine.LoginBean;

public class ActionDetailContract {
    public interface Model {
    }


    public interface View extends BaseContract.BaseView {
        void updateSgouRemind(LoginBean loginBean);
        void updateActionDetail(ActionDetailBean actionDetailBean);
        void updateStarDetail(StarInfoBean starInfoBean);
        void updateholdtime(LoginBean loginBean);
        void updatePayPass(PayPassBean payPassBean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * Ids are int for the detail, remind and pay-password calls but String for the star and
         * hold-time calls, so callers pass them in those forms.
         */
        void getActionDetail(int actionSessionId);
        void getStarDetail(String ids);
        void getSgouRemind(int actionId);
        void getHoldStarTime(String actionId);
        void getPPayPass(int sessionId,String ppass);
    }
}
